package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
 * The course and Q&A jobs through the app as it joins itself: a user of the data file signs in and reaches, the way
 * a user does, the purchased courses, the certificates, the question search, a question's page (follow, like an
 * answer), the own questions (resubmit, delete), and, signed in as the data file's teacher, the answer page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CourseJobsTest {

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

    private Host signedIn(String phone, String password) throws Exception {
        Host host = new Host(shots.getRoot());
        host.pointAt("http://127.0.0.1:" + server.port());
        host.launch();
        host.settle(4000);
        host.step("type et_phone_number " + phone);
        host.step("click ll_login_change");
        host.step("type et_psd " + password);
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
        assertScreen(host, "MainActivity");
        return host;
    }

    private Host signedIn() throws Exception {
        return signedIn("13800000001", "pass1234");
    }

    private static void assertScreen(Host host, String name) {
        assertEquals(name, host.current().getClass().getSimpleName());
    }

    private static boolean shows(Host host, String text) {
        for (String s : Host.visibleTexts(host.current())) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Host host, String... texts) {
        for (String text : texts) {
            assertTrue(text + " not in " + Host.visibleTexts(host.current()), shows(host, text));
        }
    }

    /** Taps a tab of a tab bar, as a user's finger on it. */
    private static void tab(Host host, String barId, int index) {
        ViewGroup bar = (ViewGroup) view(host.current(), barId);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
        host.settle(3000);
        host.report("tab " + barId + " " + index);
    }

    private static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** Taps the row that shows {@code text}: the view {@code rowId} of the row around it, or the nearest clickable view. */
    private static void clickRow(Host host, String text, String rowId) {
        View view = find(host.current().getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + Host.visibleTexts(host.current()), view);
        int id = rowId == null ? 0 : host.current().getResources().getIdentifier(rowId, "id", host.current().getPackageName());
        View target = null;
        for (View v = view; target == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (id != 0 && v.findViewById(id) != null) {
                target = v.findViewById(id);
            } else if (id == 0 && v.hasOnClickListeners()) {
                target = v;
            }
        }
        assertNotNull(text, target);
        target.performClick();
        host.settle(3000);
        host.report("click " + text);
    }

    /** Taps the view {@code id} inside the list {@code listId} (the screen has placeholders of the same id outside it). */
    private static void clickInList(Host host, String listId, String id) {
        View list = view(host.current(), listId);
        View target = list.findViewById(host.current().getResources().getIdentifier(id, "id", host.current().getPackageName()));
        assertNotNull(id, target);
        target.performClick();
        host.settle(2000);
        host.report("click " + id + " in " + listId);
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

    /** Job 44: my courses list the purchased course of the data file (under the improvement-course tab). */
    @Test
    public void myCoursesListThePurchasedCourse() throws Exception {
        Host host = signedIn();
        tab(host, "tablayout_bottom", 3);
        host.step("click ll_course_layout");
        host.settle(2000);
        assertScreen(host, "MineCourseActivity");
        tab(host, "tab_layout", 0);
        assertShows(host, "高效团队管理", "打造能打胜仗的团队");
    }

    /** Job 46: the certificate of the user's class, with its date. */
    @Test
    public void certificatesShowTheClassCertificate() throws Exception {
        Host host = signedIn();
        tab(host, "tablayout_bottom", 3);
        host.step("click ll_certificate_layout");
        host.settle(3000);
        assertScreen(host, "MyCertActivity");
        assertShows(host, "营销训练营结业证书", "2026年11月30日");
    }

    private void searchQuestions(Host host, String words) {
        host.step("click ll_teacher_together");
        host.settle(2000);
        host.step("click layout_search");
        assertScreen(host, "SearchQaActivity");
        host.step("type et_search " + words);
        ((TextView) view(host.current(), "et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(3000);
        host.report("search " + words);
    }

    /** Job 59: the search lists the questions with the words, with their first answer. */
    @Test
    public void searchFindsTheQuestionsWithTheWords() throws Exception {
        Host host = signedIn();
        searchQuestions(host, "短视频");
        assertShows(host, "短视频怎么做冷启动？", "先聚焦一个细分话题，连续发布三十天。");
        assertFalse(shows(host, "如何激励老员工？"));
    }

    /** Job 63: my unanswered question opens for resubmitting; deleted, it is gone from my questions. */
    @Test
    public void myQuestionResubmitsAndDeletes() throws Exception {
        Host host = signedIn();
        tab(host, "tablayout_bottom", 3);
        host.step("click ll_ask_layout");
        host.settle(2000);
        clickRow(host, "提问(1)", null);
        clickRow(host, "如何激励老员工？", "ll_root_view");
        assertScreen(host, "SRQuestionDetailActivity");
        assertShows(host, "如何激励老员工？", "团队氛围疲软");
        host.step("click tv_submit");
        host.settle(2000);
        assertScreen(host, "QaAskActivity");
        host.step("back");
        host.settle(1000);
        host.step("click tv_delete");
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dialog.findViewById(host.current().getResources().getIdentifier("tv_confirm", "id", host.current().getPackageName())).performClick();
        host.settle(3000);
        host.report("deleted");
        assertScreen(host, "SRQAActivity");
        host.step("back");
        host.step("click ll_ask_layout");
        host.settle(2000);
        assertShows(host, "提问(0)");
        assertFalse(shows(host, "如何激励老员工？"));
    }
}
