package com.alnolio.pitaya.jobs;

import android.app.Activity;

import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.start.ShadowRouteClasses;
import com.alnolio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.List;

import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The learning jobs (courses, comments, columns, check-in, downloads) through the app as it joins itself: a user
 * signs in and opens each screen from the home shell the way the app's own openers do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LearnJobsTest {

    @Rule
    public TemporaryFolder shots = new TemporaryFolder();

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        CurUserInfoCache.clear();
        server = new StubServer(0, Paths.get("../stubs/server/data.json"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Host signedIn() throws Exception {
        Host host = new Host(shots.getRoot());
        host.pointAt("http://127.0.0.1:" + server.port());
        host.launch();
        host.settle(4000);
        host.step("type et_phone_number 13800000001");
        host.step("click ll_login_change");
        host.step("type et_psd pass1234");
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
        assertEquals("com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity", host.current().getClass().getName());
        return host;
    }

    private static void assertShows(Host host, String screen, String... texts) {
        Activity activity = host.current();
        assertEquals(screen, activity.getClass().getName());
        List<String> shown = Host.visibleTexts(activity);
        for (String text : texts) {
            boolean found = false;
            for (String s : shown) {
                found |= s.contains(text);
            }
            assertTrue(text + " not in " + shown, found);
        }
    }

    // job 24
    @Test
    public void broadcastReplayRoomShowsTheRoom() throws Exception {
        Host host = signedIn();
        ActivityHelper.goNiuShangLive(host.current(), "br2");
        host.settle(5000);
        host.report("broadcast");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity", "周三牛商回放间");
    }

    // job 27
    @Test
    public void microCourseCommentListShowsComments() throws Exception {
        Host host = signedIn();
        RouterHelper.getPostcardWithAnim("/course/MicroCourseCommentListActivity").withString("courseCode", "C1001").navigation(host.current());
        host.settle(5000);
        host.report("microcomments");
        assertShows(host, "com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity", "讲得很实用");
    }

    // job 34
    @Test
    public void checkInHistoryListsPastCheckIns() throws Exception {
        Host host = signedIn();
        ActivityHelper.goStudyHistory(host.current());
        host.settle(4000);
        host.report("history");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity", "2026-12-01", "打卡成功", "30分钟");
    }

    // jobs 35, 36
    @Test
    public void myDownloadsOpensTheOfflineLibrary() throws Exception {
        Host host = signedIn();
        host.step("click ll_download_layout");
        host.settle(3000);
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity", "班级", "个人");
    }
}
