package com.alnolio.pitaya.jobs;

import android.app.Activity;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home and discovery jobs through the app as it joins itself: a user signs in, lands on the home feed and
 * opens each discovery screen from it by the home feed's own buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeJobsTest {

    private static final String MAIN = "com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity";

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

    /** Signs in by password and waits on the home feed. */
    private Host home() throws Exception {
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
        assertEquals(MAIN, host.current().getClass().getName());
        return host;
    }

    /** Signs in, then clicks the home feed's button {@code id} and waits on the screen it opens. */
    private Host fromHome(String id) throws Exception {
        Host host = home();
        host.step("click " + id);
        host.settle(3000);
        host.report("after " + id);
        return host;
    }

    private static boolean shows(Activity activity, String text) {
        for (String s : Host.visibleTexts(activity)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Host host, String screen, String... texts) {
        Activity activity = host.current();
        assertEquals(screen, activity.getClass().getName());
        List<String> shown = Host.visibleTexts(activity);
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shows(activity, text));
        }
    }

    // job 9
    @Test
    public void homeFeedShowsTheServersNoticeTeachersCoursesAndLives() throws Exception {
        Host host = home();
        assertShows(host, MAIN, "新课程已上线", "张教授", "短视频营销实战", "高效团队管理", "年终冲刺销售直播");
    }

    // job 10
    @Test
    public void searchOffersTheServersCategoriesAndTeachers() throws Exception {
        Host host = fromHome("go_search");
        // Before a search the screen offers the hot words, and the teachers on their tab.
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity", "短视频");
        host.step("click tv_lecturer");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity", "张教授");
    }

    // job 15
    @Test
    public void shortVideoMoreListsTheVideos() throws Exception {
        Host host = fromHome("ll_sr_short_video_more");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.ShortVideoListActivity", "营销", "三招提升转化率");
    }

    // job 16
    @Test
    public void inspirationOpensTheTipTypes() throws Exception {
        Host host = fromHome("iv_inspiration");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SilkBagActivity", "销售话术");
    }

    // job 17
    @Test
    public void niushangMoreListsTheShowcaseArticles() throws Exception {
        Host host = fromHome("ll_niushang_more");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.NiuShangElegantActivity", "制造业", "一家工厂的线上转型");
    }

    // job 18
    @Test
    public void activityMoreListsTheActivities() throws Exception {
        Host host = fromHome("ll_activity_more");
        assertShows(host, "com.alnolio.pitaya.sr.mvp.ui.activity.ExcitingActivity", "年终学习节");
    }

    // job 21
    @Test
    public void activityImageOpensItsWebPage() throws Exception {
        Host host = home();
        host.step("click iv_first_activity");
        assertEquals("com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity", host.current().getClass().getName());
        assertEquals("https://h5.example/activity/1", host.current().getIntent().getStringExtra("url"));
    }
}
