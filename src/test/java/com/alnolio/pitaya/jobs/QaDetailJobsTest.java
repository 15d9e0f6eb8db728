package com.alnolio.pitaya.jobs;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.google.gson.JsonParser;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A question's page (its answers, follow) and, signed in as the data file's teacher,
 * answering a question, from the launcher through the Q&A search to the question; the
 * pages that a push opens (a teacher; the company Q&A thread and a reply to it).
 */
public class QaDetailJobsTest extends AppTest {

    /** The view {@code id} inside the list {@code recyclerview_course} (the layout has placeholders of the same id outside it). */
    private static View inList(Host host, String id) {
        View target = host.view("recyclerview_course").findViewById(host.current().getResources().getIdentifier(id, "id", host.current().getPackageName()));
        assertNotNull(id + " not in the list; screen shows " + host.texts(), target);
        return target;
    }

    private static void clickInList(Host host, String id) {
        inList(host, id).performClick();
        host.settle(2000);
        host.report("click " + id + " in the list");
    }

    /** Swipes the question's list down to row {@code position} (0 is the question, then its answers). */
    private static void scrollTo(Host host, int position) {
        ((RecyclerView) host.view("recyclerview_course")).scrollToPosition(position);
        host.settle(1000);
        host.report("scroll to " + position);
    }

    /** Swipes through the answers of the question's list and asserts each text showed in one of them. */
    private static void assertAnswersShow(Host host, String... texts) {
        RecyclerView list = (RecyclerView) host.view("recyclerview_course");
        List<String> seen = new ArrayList<>();
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            scrollTo(host, position);
            seen.addAll(host.texts());
        }
        for (String text : texts) {
            boolean found = false;
            for (String s : seen) {
                found |= s.contains(text);
            }
            assertTrue(text + " not in " + seen, found);
        }
    }

    /**
     * The user opens a notification of the push SDK: the SDK's broadcast to the app's receiver with the
     * notification's JSON extras {@code extras}; then it waits on what the app opens.
     */
    private static void openPush(Host host, String title, String extras) {
        String app = host.current().getPackageName();
        host.current().getApplicationContext().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .addCategory(app).setPackage(app)
                .putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        host.settle(3000);
        host.report("open the push " + title);
    }

    /** From the home tab: the Q&A community's search for {@code words}, then the question titled {@code title}. */
    private static void openQuestion(Host host, String words, String title) {
        host.step("click ll_teacher_together");
        host.settle(2000);
        host.step("click layout_search");
        search(host, words);
        openRow(host, title);
    }

    /** On the Q&A search: searches for {@code words}. */
    private static void search(Host host, String words) {
        assertScreen(host, "SearchQaActivity");
        host.step("type et_search " + words);
        ((TextView) host.view("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(3000);
    }

    /** Clicks the search result titled {@code title} (its row view {@code ll_root_view}): the question's page opens. */
    private static void openRow(Host host, String title) {
        host.clickInRow(title, "ll_root_view");
        host.settle(3000);
        assertScreen(host, "SRQaDetailActivity");
    }

    /**
     * The question shows its answer and its likes; followed, the follow is kept by the server on reopening;
     * the answer takes the rating the user picks; the asker's follow-up (追问) on the answer to his question is kept with
     * the answer, no question of its own.
     * (Liking an answer is left out: the app's like animation runs on views the screen never assigns and crashes.)
     */
    @Test
    public void questionShowsItsAnswerAndKeepsTheFollow() throws Exception {
        // 李明's question with an answer of today, which he may follow up for 7 days
        long now = System.currentTimeMillis() / 1000;
        store().add("questions", JsonParser.parseString("{id:'q9',title:'小微企业怎样合理节税？',identityId:'u1001',answerCount:1,categoryList:['管理'],keywords:[],createTime:" + now + "}").getAsJsonObject());
        store().add("answers", JsonParser.parseString("{id:'an9',questionId:'q9',identityId:'tc1',content:'先用足小型微利企业的所得税优惠。',createTime:" + now + "}").getAsJsonObject());
        Host host = signedIn("13800000001", "pass1234");
        openQuestion(host, "短视频", "短视频怎么做冷启动？");
        assertTexts(host, "短视频怎么做冷启动？", "0 关注");
        clickInList(host, "iv_attention");
        assertTexts(host, "1 关注");
        scrollTo(host, 1);
        assertTexts(host, "先聚焦一个细分话题，连续发布三十天。");
        assertEquals("4", ((TextView) inList(host, "tv_praise")).getText().toString());
        host.step("back");
        host.settle(1000);
        assertScreen(host, "SearchQaActivity");
        openRow(host, "短视频怎么做冷启动？");
        assertTexts(host, "1 关注");
        // the answer rated 一般 with a comment: the reloaded row shows the rating the server keeps
        scrollTo(host, 1);
        clickInList(host, "ll_common_use");
        host.step("type et_comment 方法可行，细节再多一点更好");
        host.step("click tv_submit");
        host.settle(2000);
        assertEquals("一般", ((TextView) inList(host, "tv_comment_text")).getText().toString());
        // 李明's follow-up: the search lists no new question, and his question shows it on reopening
        host.step("back");
        search(host, "节税");
        openRow(host, "小微企业怎样合理节税？");
        scrollTo(host, 1);
        clickInList(host, "tv_continue_ask");
        host.step("type et_comment 个体户也能这样节税吗？");
        host.step("click tv_submit");
        host.settle(2000);
        host.step("back");
        search(host, "节税");
        assertEquals(1, ((RecyclerView) host.view("recyclerview_course")).getAdapter().getItemCount());
        openRow(host, "小微企业怎样合理节税？");
        scrollTo(host, 1);
        assertEquals("个体户也能这样节税吗？", ((TextView) inList(host, "tv_q_url")).getText().toString());
    }

    /** The teacher answers a question; the question's page then shows the new answer. */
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

    /** A push of a teacher opens the teacher's page with the teacher's descriptions. */
    @Test
    public void teacherPushOpensTheTeachersPage() throws Exception {
        Host host = signedIn();
        openPush(host, "张教授开新课了", "{\"isNotify\":\"1\",\"eventType\":\"TEACHER\",\"eventDate\":\"tc1\"}");
        assertShows(host, "TeacherIntroduceActivity", "二十年企业营销实战经验", "营销战略专家系列课程");
    }

    /**
     * A push of a reply to the user's company question opens its thread with the question, the count and the
     * reply; the reply the user then sends stands in the thread. (The keyboard that shows the send button does not
     * open here: the click goes to the button.)
     */
    @Test
    public void companyQuestionPushOpensTheThreadAndTheReplyStands() throws Exception {
        Host host = signedIn();
        openPush(host, "周店长回复了你的问题", "{\"isNotify\":\"1\",\"eventType\":\"QUESTION_COMMENT\","
                + "\"eventDate\":\"{\\\"questionId\\\":\\\"tq1\\\"}\"}");
        assertShows(host, "QADetailActivity", "门店新员工怎么带？", "全部回复(1)", "先安排老员工一对一带三天", "周店长");
        String reply = "第一周每天下班前复盘十分钟";
        host.step("type et_content " + reply);
        host.step("click ll_release");
        host.settle(2000);
        assertShows(host, "QADetailActivity", "全部回复(2)", reply, "先安排老员工一对一带三天");
    }
}
