package com.alnolio.pitaya.jobs;

import android.app.Activity;

import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The live and special-column jobs through the app as it joins itself: a user signs in, opens the live lists from
 * the home feed and books a live, and reads a special column's episode and comments on it.
 */
public class LiveJobsTest extends AppTest {

    // job 14
    @Test
    public void upcomingLivesListAndBookingOpensTheBookingPage() throws Exception {
        Host host = signedIn();
        host.step("click ll_live_course");
        host.settle(3000);
        host.report("live course");
        assertShows(host, "LiveCourseActivity", "直播预告", "年终冲刺销售直播", "张教授");
        // the live is not booked yet: its button books it on the booking page
        host.tap("预约");
        host.settle(3000);
        Activity page = host.current();
        assertEquals("HtmlShareActivity", page.getClass().getSimpleName());
        assertEquals("https://h5.example/live/lv1", page.getIntent().getStringExtra("url"));
        assertEquals("直播预约", page.getIntent().getStringExtra("page"));
    }

    // job 14
    @Test
    public void todaysLivesFromTheHomeFeed() throws Exception {
        Host host = signedIn();
        host.step("click ll_free_live_more");
        host.settle(3000);
        host.report("today live");
        assertShows(host, "TodayLiveActivity", "大客户销售直播课");
    }

    // job 30
    @Test
    public void specialColumnEpisodeTakesAComment() throws Exception {
        Host host = signedIn();
        SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(host.current(), "AUDIO", false);
        host.settle(3000);
        host.tap("找准用户痛点");
        host.settle(3000);
        host.report("detail");
        assertShows(host, "SpecialColumnDetailActivity", "找准用户痛点");
        host.step("type et_message_input2 这一期讲得很透彻");
        host.step("click submit");
        host.settle(3000);
        host.report("after comment");
        // the input is cleared on success: the text shown is the server's list of the episode's comments
        assertShows(host, "SpecialColumnDetailActivity", "这一期讲得很透彻", "李明");
    }
}
