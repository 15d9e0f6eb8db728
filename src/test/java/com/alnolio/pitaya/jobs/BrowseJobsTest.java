package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.start.ShadowRouteClasses;
import com.alnolio.stubserver.StubServer;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browsing jobs through the app as it joins itself: a user signs in, opens course lists and teachers from
 * the home feed, and opens a micro-course from the study records of the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class BrowseJobsTest {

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
        assertEquals("MainActivity", screen(host));
        return host;
    }

    /** Signs in, then opens the study records from the Me tab. */
    private Host studyRecords() throws Exception {
        Host host = home();
        Activity activity = host.current();
        ViewGroup bar = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier("tablayout_bottom", "id", activity.getPackageName()));
        ((ViewGroup) bar.getChildAt(0)).getChildAt(3).performClick();
        host.settle(3000);
        host.step("click rl_study_record");
        host.settle(2000);
        assertEquals("StudyRecordActivity", screen(host));
        return host;
    }

    private static int id(Host host, String name) {
        return host.current().getResources().getIdentifier(name, "id", host.current().getPackageName());
    }

    private static String text(Host host, String idName) {
        return ((TextView) host.current().findViewById(id(host, idName))).getText().toString();
    }

    private static boolean shows(Host host, String text) {
        for (String s : Host.visibleTexts(host.current())) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static String screen(Host host) {
        return host.current().getClass().getSimpleName();
    }

    private static void assertShows(Host host, String screen, String... texts) {
        assertEquals(screen, screen(host));
        List<String> shown = Host.visibleTexts(host.current());
        for (String text : texts) {
            boolean found = false;
            for (String s : shown) {
                found |= s.contains(text);
            }
            assertTrue(text + " not in " + shown, found);
        }
    }

    /** Taps the row that shows {@code text}: the nearest clickable view around it. */
    private static void clickText(Host host, String text) {
        View root = host.current().getWindow().getDecorView();
        View view = find(root, text);
        assertNotNull(text + " not in " + Host.visibleTexts(host.current()), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle(3000);
        host.report("click " + text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Job 11: the free-trial entry of the home feed lists the free course and not the paid one. */
    @Test
    public void freeTrialListShowsTheFreeCourses() throws Exception {
        Host host = home();
        host.step("click rl_free_layout");
        host.settle(3000);
        host.report("free trial");
        assertShows(host, "AllCourseListActivity", "高效团队管理");
        assertFalse(shows(host, "短视频营销实战"));
    }

    /** Job 12: the recommended list shows the top courses, the weekly-new list the newest ones. */
    @Test
    public void recommendedAndWeeklyNewLists() throws Exception {
        Host host = home();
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
    }

    /** Job 13: the teacher list, and a teacher's page with the teacher's courses. */
    @Test
    public void teachersAndATeachersPage() throws Exception {
        Host host = home();
        host.step("click ll_teacher_more");
        host.settle(3000);
        host.report("teachers");
        assertShows(host, "RecommendedTeacherActivity", "张教授", "营销战略专家");
        clickText(host, "张教授");
        host.settle(3000);
        host.report("teacher");
        assertShows(host, "TeacherDetailActivity", "张教授", "短视频营销实战");
    }

    /**
     * Job 26: a PPT micro-course opened from the study records shows its page content; a like and a 4-star rating
     * are sent to the server and shown once it accepts them.
     */
    @Test
    public void microCourseShowsItsContentAndTakesALikeAndARating() throws Exception {
        Host host = studyRecords();
        clickText(host, "五分钟讲清客户画像");
        host.settle(3000);
        host.report("micro");
        assertShows(host, "MicroCoursePlayActivity", "五分钟讲清客户画像", "年龄、职业与购买动机");
        host.step("click rl_praise_layout");
        host.settle(2000);
        assertEquals("6", text(host, "tv_praise_count"));
        host.step("click rl_score_layout");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View score = popup.getContentView();
        ((BaseRatingBar) score.findViewById(id(host, "rb_score"))).setRating(4f);
        score.findViewById(id(host, "btn_score")).performClick();
        host.settle(2000);
        host.report("scored");
        assertEquals("4分", text(host, "tv_score"));
    }

    /** Job 25: an enterprise platform course opened from the study records shows its catalogue. */
    @Test
    public void platformCourseShowsCatalogue() throws Exception {
        Host host = studyRecords();
        clickText(host, "门店数字化运营");
        host.settle(3000);
        host.report("platform");
        assertShows(host, "PlatformCourseActivity", "第一讲 门店引流");
    }
}
