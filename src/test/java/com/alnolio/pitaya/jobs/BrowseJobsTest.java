package com.alnolio.pitaya.jobs;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The browsing jobs through the app as it joins itself: a user signs in, opens course lists and teachers from
 * the home feed, and opens a micro-course from the study records of the Me tab.
 */
public class BrowseJobsTest extends AppTest {

    /** Signs in, then opens the study records from the Me tab. */
    private Host studyRecords() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        host.step("click rl_study_record");
        host.settle(2000);
        assertScreen(host, "StudyRecordActivity");
        return host;
    }

    private static String text(Host host, String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }

    /** The free-trial entry of the home feed lists the free course and not the paid one. */
    @Test
    public void freeTrialListShowsTheFreeCourses() throws Exception {
        Host host = signedIn();
        host.step("click rl_free_layout");
        host.settle(3000);
        host.report("free trial");
        assertShows(host, "AllCourseListActivity", "高效团队管理");
        assertFalse(host.shows("短视频营销实战"));
    }

    /** The recommended list shows the top courses, the weekly-new list the newest ones. */
    @Test
    public void recommendedAndWeeklyNewLists() throws Exception {
        Host host = signedIn();
        host.step("click ll_hot_course");
        host.settle(3000);
        host.report("recommend");
        assertShows(host, "RecommendListActivity", "高效团队管理");
        host.step("back");
        host.settle(1000);
        host.step("click ll_new_course");
        host.settle(3000);
        host.report("week");
        assertShows(host, "WeekListActivity", "大客户销售直播课");
        // scrolled to its end and pulled up, the list loads its next page, which repeats none of the first
        RecyclerView list = (RecyclerView) host.view("recyclerview_week");
        int shown = list.getAdapter().getItemCount();
        list.scrollBy(0, 10000);
        host.settle(1000);
        pullUp(host.view("refreshLayout"));
        host.settle(3000);
        host.report("week, next page");
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    /** The user's finger pulls {@code view} up by 1000 pixels from its middle. */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 100 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 1000, 0));
    }

    /** The teacher list, and a teacher's page with the teacher's courses. */
    @Test
    public void teachersAndATeachersPage() throws Exception {
        Host host = signedIn();
        host.step("click ll_teacher_more");
        host.settle(3000);
        host.report("teachers");
        assertShows(host, "RecommendedTeacherActivity", "张教授", "营销战略专家");
        host.tap("张教授");
        host.settle(3000);
        host.report("teacher");
        assertShows(host, "TeacherDetailActivity", "张教授", "短视频营销实战");
    }

    /**
     * A PPT micro-course opened from the study records shows its page content; a like and a 4-star rating
     * are sent to the server and shown once it accepts them; a video micro-course plays.
     */
    @Test
    public void microCourseShowsItsContentAndTakesALikeAndARating() throws Exception {
        Host host = studyRecords();
        host.tap("五分钟讲清客户画像");
        host.settle(3000);
        host.report("micro");
        assertShows(host, "MicroCoursePlayActivity", "五分钟讲清客户画像", "年龄、职业与购买动机");
        host.step("click rl_praise_layout");
        host.settle(2000);
        assertEquals("6", text(host, "tv_praise_count"));
        // the rating pop-up: four stars, then its button
        host.step("click rl_score_layout");
        ((BaseRatingBar) host.view("rb_score")).setRating(4f);
        host.step("click btn_score");
        host.settle(2000);
        host.report("scored");
        assertEquals("4分", text(host, "tv_score"));
        // the video micro-course of the study records plays once the user confirms play on mobile data
        host.step("back");
        host.tap("三分钟看懂私域流量");
        host.settle(3000);
        host.step("click ll_play_layout");
        host.tap("Confirm play");
        settleUntil(host, () -> host.shows("00:02"), 10000);
        assertShows(host, "MicroCoursePlayActivity", "00:02", "03:00");
    }

    /**
     * An enterprise platform course opened from the study records shows its catalogue; its audio lesson plays
     * in the audio player and its image lesson opens its pages.
     */
    @Test
    public void platformCourseShowsCatalogue() throws Exception {
        Host host = studyRecords();
        host.tap("门店数字化运营");
        host.settle(3000);
        host.report("platform");
        assertShows(host, "PlatformCourseActivity", "第一讲 门店引流");
        // the course's homework stays locked below 70% learned: its row shows no time line
        View work = ((RecyclerView) host.view("recyclerview_test")).getChildAt(0);
        assertEquals("门店引流作业", ((TextView) work.findViewById(R.id.tv_test_title)).getText().toString());
        assertFalse(work.findViewById(R.id.tv_test_time).isShown());
        host.tap("第三讲 店长说复购");
        // on mobile data the player asks first
        host.tap("Confirm play");
        settleUntil(host, () -> host.shows("08:00"), 5000);
        assertTrue(host.view("iv_audio_avator").isShown());
        // the play icon, the seek bar and both times stand on the screen, each with its size
        for (String id : new String[] {"iv_play_icon", "seekbar_progress", "tv_current", "tv_total"}) {
            assertTrue(id, host.view(id).getGlobalVisibleRect(new Rect()));
        }
        host.tap("第四讲 陈列图解");
        host.settle(1000);
        host.step("click ll_watch_image");
        host.settle(2000);
        assertShows(host, "WatchImageActivity", "第四讲 陈列图解");
    }
}
