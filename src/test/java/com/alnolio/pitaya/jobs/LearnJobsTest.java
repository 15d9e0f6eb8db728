package com.alnolio.pitaya.jobs;

import android.graphics.Rect;
import android.view.View;

import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The learning jobs (courses, comments, columns, check-in, downloads) through the app as it joins itself: a user
 * signs in and opens each screen from the home shell the way the app's own openers do.
 */
public class LearnJobsTest extends AppTest {

    @Test
    public void broadcastReplayRoomShowsTheRoom() throws Exception {
        Host host = signedIn();
        ActivityHelper.goNiuShangLive(host.current(), "br2");
        host.settle(5000);
        host.report("broadcast");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity", "周三牛商回放间");
        // off Wi-Fi the replay asks first: the layer over the player shows its "continue" control, which plays the
        // replay (its chat follows the replay's progress)
        View gotoPlay = host.view("tv_goto_play");
        assertTrue(gotoPlay.getGlobalVisibleRect(new Rect()));
        gotoPlay.performClick();
        settleUntil(host, () -> host.shows("00:03"), 8000);
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity", "00:03");
    }

    @Test
    public void microCourseCommentListShowsComments() throws Exception {
        Host host = signedIn();
        RouterHelper.getPostcardWithAnim("/course/MicroCourseCommentListActivity").withString("courseCode", "C1001").navigation(host.current());
        host.settle(5000);
        host.report("microcomments");
        assertShows(host, "com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity", "讲得很实用");
    }

    @Test
    public void checkInHistoryListsPastCheckIns() throws Exception {
        Host host = signedIn();
        ActivityHelper.goStudyHistory(host.current());
        host.settle(4000);
        host.report("history");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.StudyHistoryActivity", "2026-12-01", "打卡成功", "30分钟");
    }

    @Test
    public void myDownloadsOpensTheOfflineLibrary() throws Exception {
        Host host = signedIn();
        host.step("click ll_download_layout");
        host.settle(3000);
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity", "班级", "个人");
    }
}
