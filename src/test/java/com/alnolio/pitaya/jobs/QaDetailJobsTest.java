package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A question's page (job 61: its answers, follow) and, signed in as the data file's teacher,
 * answering a question (job 62), from the launcher through the Q&A search to the question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class QaDetailJobsTest {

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

    private static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    /** The view {@code id} inside the list {@code recyclerview_course} (the layout has placeholders of the same id outside it). */
    private static View inList(Host host, String id) {
        View list = view(host.current(), "recyclerview_course");
        View target = list.findViewById(host.current().getResources().getIdentifier(id, "id", host.current().getPackageName()));
        assertNotNull(id + " not in the list; screen shows " + Host.visibleTexts(host.current()), target);
        return target;
    }

    private static void clickInList(Host host, String id) {
        inList(host, id).performClick();
        host.settle(2000);
        host.report("click " + id + " in the list");
    }

    /** Swipes the question's list down to row {@code position} (0 is the question, then its answers). */
    private static void scrollTo(Host host, int position) {
        ((RecyclerView) view(host.current(), "recyclerview_course")).scrollToPosition(position);
        host.settle(1000);
        host.report("scroll to " + position);
    }

    /** Swipes through the answers of the question's list and asserts each text showed in one of them. */
    private static void assertAnswersShow(Host host, String... texts) {
        RecyclerView list = (RecyclerView) view(host.current(), "recyclerview_course");
        List<String> seen = new ArrayList<>();
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            scrollTo(host, position);
            seen.addAll(Host.visibleTexts(host.current()));
        }
        for (String text : texts) {
            boolean found = false;
            for (String s : seen) {
                found |= s.contains(text);
            }
            assertTrue(text + " not in " + seen, found);
        }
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

    /** From the home tab: the Q&A community's search for {@code words}, then the question titled {@code title}. */
    private static void openQuestion(Host host, String words, String title) {
        host.step("click ll_teacher_together");
        host.settle(2000);
        host.step("click layout_search");
        assertScreen(host, "SearchQaActivity");
        host.step("type et_search " + words);
        ((TextView) view(host.current(), "et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(3000);
        openRow(host, title);
    }

    /** Taps the search result titled {@code title} (its row view {@code ll_root_view}): the question's page opens. */
    private static void openRow(Host host, String title) {
        View text = find(host.current().getWindow().getDecorView(), title);
        assertNotNull(title + " not in " + Host.visibleTexts(host.current()), text);
        int rowId = host.current().getResources().getIdentifier("ll_root_view", "id", host.current().getPackageName());
        View row = null;
        for (View v = text; row == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            row = v.findViewById(rowId);
        }
        assertNotNull(title, row);
        row.performClick();
        host.settle(3000);
        assertScreen(host, "SRQaDetailActivity");
        host.report("question " + title);
    }

    /**
     * Job 61: the question shows its answer and its likes; followed, the follow is kept by the server on reopening.
     * (Liking an answer is left out: the app's like animation runs on views the screen never assigns and crashes.)
     */
    @Test
    public void questionShowsItsAnswerAndKeepsTheFollow() throws Exception {
        Host host = signedIn("13800000001", "pass1234");
        openQuestion(host, "短视频", "短视频怎么做冷启动？");
        assertShows(host, "短视频怎么做冷启动？", "0 关注");
        clickInList(host, "iv_attention");
        assertShows(host, "1 关注");
        scrollTo(host, 1);
        assertShows(host, "先聚焦一个细分话题，连续发布三十天。");
        assertEquals("4", ((TextView) inList(host, "tv_praise")).getText().toString());
        host.step("back");
        host.settle(1000);
        assertScreen(host, "SearchQaActivity");
        openRow(host, "短视频怎么做冷启动？");
        assertShows(host, "1 关注");
    }

    /** Job 62: the teacher answers a question; the question's page then shows the new answer. */
    @Test
    public void teacherAnswersAQuestionAndTheAnswerShows() throws Exception {
        Host host = signedIn("13800000003", "teach1234");
        openQuestion(host, "短视频", "短视频怎么做冷启动？");
        host.step("click tv_answer");
        host.settle(1000);
        assertScreen(host, "SRQAAnswerActivity");
        String answer = "冷启动期先找准目标人群，用三条同题材短片测试完播率，再放大表现最好的那条。";
        host.step("type et_question " + answer);
        host.step("click tv_submit");
        host.settle(3000);
        assertScreen(host, "SRQaDetailActivity");
        assertAnswersShow(host, "先聚焦一个细分话题，连续发布三十天。", answer);
    }
}
