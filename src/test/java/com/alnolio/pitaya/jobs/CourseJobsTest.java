package com.alnolio.pitaya.jobs;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/**
 * The course and Q&A jobs through the app as it joins itself: a user of the data file signs in and reaches, the way
 * a user does, the purchased courses, the certificates, the question search, a question's page (follow, like an
 * answer), the own questions (resubmit, delete), and, signed in as the data file's teacher, the answer page.
 */
public class CourseJobsTest extends AppTest {

    /** Job 44: my courses list the purchased course of the data file (under the improvement-course tab). */
    @Test
    public void myCoursesListThePurchasedCourse() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        host.step("click ll_course_layout");
        host.settle(2000);
        assertScreen(host, "MineCourseActivity");
        host.tab("tab_layout", 0);
        host.settle(3000);
        assertTexts(host, "高效团队管理", "打造能打胜仗的团队");
    }

    /** Job 46: the certificate of the user's class, with its date. */
    @Test
    public void certificatesShowTheClassCertificate() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        host.step("click ll_certificate_layout");
        host.settle(3000);
        assertShows(host, "MyCertActivity", "营销训练营结业证书", "2026年11月30日");
    }

    private void searchQuestions(Host host, String words) {
        host.step("click ll_teacher_together");
        host.settle(2000);
        host.step("click layout_search");
        assertScreen(host, "SearchQaActivity");
        host.step("type et_search " + words);
        ((TextView) host.view("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(3000);
        host.report("search " + words);
    }

    /** Job 59: the search lists the questions with the words, with their first answer. */
    @Test
    public void searchFindsTheQuestionsWithTheWords() throws Exception {
        Host host = signedIn();
        searchQuestions(host, "短视频");
        assertTexts(host, "短视频怎么做冷启动？", "先聚焦一个细分话题，连续发布三十天。");
        assertFalse(host.shows("如何激励老员工？"));
    }

    /** Job 63: my unanswered question opens for resubmitting; deleted, it is gone from my questions. */
    @Test
    public void myQuestionResubmitsAndDeletes() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        host.step("click ll_ask_layout");
        host.settle(2000);
        host.tap("提问(1)");
        host.settle(3000);
        // the row's title is not inside the row view that takes the tap: its row view is clicked
        host.clickInRow("如何激励老员工？", "ll_root_view");
        host.settle(3000);
        assertShows(host, "SRQuestionDetailActivity", "如何激励老员工？", "团队氛围疲软");
        host.step("click tv_submit");
        host.settle(2000);
        assertScreen(host, "QaAskActivity");
        host.step("back");
        host.settle(1000);
        // the pop-up asks to confirm the deletion
        host.step("click tv_delete");
        host.step("click tv_confirm");
        host.settle(3000);
        host.report("deleted");
        assertScreen(host, "SRQAActivity");
        host.step("back");
        host.step("click ll_ask_layout");
        host.settle(2000);
        assertTexts(host, "提问(0)");
        assertFalse(host.shows("如何激励老员工？"));
    }
}
