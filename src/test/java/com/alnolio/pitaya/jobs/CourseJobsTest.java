package com.alnolio.pitaya.jobs;

import android.content.Context;
import android.os.Parcel;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.unicorn.view.MediaControlView;
import com.alnolio.stubserver.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The course and Q&A jobs through the app as it joins itself: a user of the data file signs in and reaches, the way
 * a user does, a course's page (its lesson playing, its audio, its review and questions, its downloads), a live
 * course's share to WeChat, the purchased courses, the certificates, the question search, a question's page
 * (follow, like an answer), the own questions (resubmit, delete), and, signed in as the data file's teacher, the
 * answer page.
 */
@Config(shadows = CourseJobsTest.WeChat.class)
public class CourseJobsTest extends AppTest {

    /** WeChat, which no device here has: the API that the served OpenSDK's factory makes hands it the app's requests. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class WeChat {
        static final List<BaseReq> received = new ArrayList<>();

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (api, method, args) -> {
                if (method.getName().equals("sendReq")) {
                    received.add((BaseReq) args[0]);
                }
                return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? (Object) 0 : null;
            });
        }
    }


    /** The lessons whose study progress the server stand-in keeps (the entries of its study progress reports). */
    private List<JsonObject> studied() {
        List<JsonObject> lessons = new ArrayList<>();
        try {
            for (JsonObject report : store().records("progress")) {
                if (Store.same(report.get("kind"), "study")) {
                    for (JsonElement lesson : report.getAsJsonArray("studyProgressList")) {
                        lessons.add(lesson.getAsJsonObject());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return lessons;
    }

    /** The entry of lesson {@code lessonId} in the server stand-in's study progress reports, or null. */
    private JsonObject studied(String lessonId) {
        for (JsonObject lesson : studied()) {
            if (lessonId.equals(Store.text(lesson.get("lessonId")))) {
                return lesson;
            }
        }
        return null;
    }

    /** Signs in and opens, from the home feed, the data file's course that the user owns. */
    private Host ownedCourse() throws Exception {
        Host host = signedIn();
        host.tap("高效团队管理");
        settleUntil(host, () -> host.shows("评价问答"), 8000);
        assertScreen(host, "RecordPlayActivity");
        return host;
    }

    /**
     * The lesson plays for the served file's length; the next lesson, which has no saved position, then plays
     * from its start; once the page is left, the progress of both is on the server.
     */
    @Test
    public void recordedCoursePlaysAndUploadsItsProgress() throws Exception {
        Host host = ownedCourse();
        // the catalog, whose second lesson lies below the first
        host.tap("Course catalog");
        ((RecyclerView) host.view("recyclerview_course_catalog")).scrollToPosition(1);
        settleUntil(host, () -> host.shows("00:06"), 15000);
        assertTexts(host, "00:06", "15:00");
        host.tap("第二讲 激励机制");
        settleUntil(host, () -> host.shows("00:05"), 15000);
        host.step("back");
        settleUntil(host, () -> studied("L6") != null, 10000);
        JsonObject next = studied("L6");
        assertNotNull("no progress of L6 on the server", next);
        assertEquals(0, next.get("startProgress").getAsInt());
        int nextPlayed = next.get("duration").getAsInt();
        assertTrue("played " + nextPlayed, nextPlayed == 5 || nextPlayed == 6);
        JsonObject lesson = studied("L3");
        assertEquals("C1002", Store.text(lesson.get("courseId")));
        assertEquals("L3", Store.text(lesson.get("lessonId")));
        assertEquals(900, lesson.get("totalProgress").getAsInt());
        int played = lesson.get("duration").getAsInt();
        assertTrue("played " + played, played == 6 || played == 7);
        // back on the page, the next lesson (a three-second file now) played to its end and then the first:
        // each span played is recorded once
        store().find("lessons", "lessonId", "L6").addProperty("duration", 3);
        host.tap("高效团队管理");
        settleUntil(host, () -> host.shows("评价问答"), 8000);
        host.tap("Confirm play");
        MediaControlView player = (MediaControlView) host.view("media_control_view");
        settleUntil(host, () -> player.getPlayState() == MediaControlView.PlayState.COMPLETE, 15000);
        assertEquals(MediaControlView.PlayState.COMPLETE, player.getPlayState());
        host.settle(2000);
        host.tap("Course catalog");
        ((RecyclerView) host.view("recyclerview_course_catalog")).scrollToPosition(0);
        host.settle(500);
        host.tap("第一讲 目标管理");
        host.settle(2000);
        host.step("back");
        host.settle(5000);
        assertStudySpansApart();
    }

    /** The owned course's lessons as audio; the lesson plays the served file for its length. */
    @Test
    public void courseLessonPlaysAsAudio() throws Exception {
        // a course recommended beside this one has no original price
        store().find("courses", "courseCode", "C2002").remove("originalPrice");
        Host host = ownedCourse();
        // the title bar's audio icon (the player's own bar holds a view of that id too)
        host.view("toolbar").findViewById(R.id.iv_audio_icon).performClick();
        host.settle(2000);
        assertShows(host, "AudioListActivity", "第一讲 目标管理", "陈老师");
        // Android parcels the intent that starts a screen, the course and its recommendations with it
        Parcel parcel = Parcel.obtain();
        host.current().getIntent().writeToParcel(parcel, 0);
        parcel.recycle();
        host.step("click audio_play_fl");
        settleUntil(host, () -> host.shows("/15:00") && !host.shows("00:00/"), 10000);
        assertTexts(host, "/15:00");
        AudioPlayerService player = host.service(AudioPlayerService.class);
        assertTrue(player.isPlaying());
        assertEquals(server.fileBase() + "/media.example/C1002/L3.mp4", player.getAudioUrl());
    }

    /** The user's review of the course, with its stars, then stands in the course's comment list. */
    @Test
    public void courseReviewStandsInTheList() throws Exception {
        Host host = ownedCourse();
        host.tap("评价问答(1)");
        host.step("click tv_comment");
        assertScreen(host, "PlatformCourseCommentActivity");
        host.step("type et_content 目标拆解讲得很清楚");
        host.step("click rb_submit");
        settleUntil(host, () -> host.shows("评价问答(2)"), 5000);
        assertShows(host, "RecordPlayActivity", "评价问答(2)", "5.0评分");
        // the list lies below the score and the questions: a finger moves it up
        host.view("recyclerview_comment").scrollBy(0, 2000);
        host.settle(500);
        host.report("reviewed");
        assertTexts(host, "目标拆解讲得很清楚", "李明");
    }

    /** The comment tab counts the course's questions and opens their list. */
    @Test
    public void courseQuestionsOpenFromTheCommentTab() throws Exception {
        Host host = ownedCourse();
        host.tap("评价问答(1)");
        assertTexts(host, "查看全部1个", "18浏览");
        host.tap("如何激励老员工？");
        settleUntil(host, () -> host.shows("浏览18"), 5000);
        assertShows(host, "CourseQaListActivity", "如何激励老员工？", "管理", "浏览18");
    }

    /**
     * The owned course's poster shared to a WeChat chat and to Moments: the drawn image with its thumbnail; and
     * the live course shared to a chat: a web page with the data's share title, text and URL. Drawn as the start draws
     * (native graphics, whose BitmapFactory reads the poster file's descriptor).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveCourseSharesToWeChat() throws Exception {
        WeChat.received.clear();
        Host host = ownedCourse();
        // the poster is drawn from the course's details
        settleUntil(host, () -> host.shows("860次播放"), 8000);
        host.step("click iv_share");
        host.step("click iv_wechat_friends");
        host.step("click iv_wechat_circle");
        settleUntil(host, () -> WeChat.received.size() == 2, 5000);
        assertEquals(2, WeChat.received.size());
        for (int scene = 0; scene < 2; scene++) {
            SendMessageToWX.Req poster = (SendMessageToWX.Req) WeChat.received.get(scene);
            assertEquals(scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, poster.scene);
            assertTrue(new File(((WXImageObject) poster.message.mediaObject).imagePath).length() > 0);
            assertTrue(poster.message.thumbData.length > 0);
        }
        WeChat.received.clear();
        host.step("click tv_cancel_share");
        host.step("back");
        // the course list's entry (the live carousel's one opens the broadcast room)
        host.tap("大客户销售直播课", 2);
        settleUntil(host, () -> host.shows("直播互动"), 8000);
        assertScreen(host, "LivePlayActivity");
        host.step("click iv_share");
        host.step("click rl_share_wechat");
        assertEquals(1, WeChat.received.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) WeChat.received.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("好课推荐", req.message.title);
        assertEquals("一起来学习这门课程", req.message.description);
        assertEquals("https://h5.example/course/C1003", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    /**
     * The lesson's video, chosen for download on the course page, is fetched whole onto the device and plays
     * there.
     */
    @Test
    public void lessonVideoDownloadsToTheDevice() throws Exception {
        Host host = ownedCourse();
        // the download icon beside the play count under the player
        ((ViewGroup) host.view("media_bottom_show_view")).getChildAt(1).performClick();
        host.settle(500);
        // on mobile data the app asks first
        host.tap("OK");
        assertShows(host, "VideoDownloadMoreActivity", "第一讲 目标管理", "时长10:00");
        // select all picks both lessons and a tap on a lesson takes it out again; select all, then its cancel, clear
        host.step("click ar_select_all");
        assertTexts(host, "已选择2章");
        host.tap("第一讲 目标管理");
        assertTexts(host, "已选择1章");
        host.step("click ar_select_all");
        host.step("click ar_select_all");
        assertTexts(host, "已选择0章");
        host.tap("第一讲 目标管理");
        assertTexts(host, "已选择1章");
        host.step("click tv_sure");
        host.tap("OK");
        settleUntil(host, () -> host.texts().contains("2.00MB"), 15000);
        assertTrue(host.texts().toString(), host.texts().contains("2.00MB"));
        File saved = new File(VideoDownloadTasksManager.getImpl().createPath(server.fileBase() + "/media.example/C1002/L3.mp4"));
        assertEquals(2097152, saved.length());
        // later the app runs anew, in a new process that reads the download library's mark of kept files anew (the
        // first process cached its absence before the library's service made it); once the home shell has switched
        // to the user's company, the Me tab's downloads hold the course and its lesson in their finished tab
        openDownloadsInANewProcess(host);
        host.step("click ll_video");
        host.tap("高效团队管理");
        host.tap("第一讲 目标管理");
        host.step("click ll_play_layout");
        settleUntil(host, () -> host.shows("00:02"), 10000);
        assertShows(host, "VideoPlayerActivity", "00:02", "15:00");
    }

    /**
     * Runs the app anew, in a new process that reads the download library's mark of kept files anew, and opens the Me
     * tab's downloads once the home shell has come back.
     */
    private static void openDownloadsInANewProcess(Host host) throws ReflectiveOperationException {
        AppManager.getAppManager().killAll();
        forget(FileDownloadUtils.class, null, "filenameConverted");
        host.launch();
        settleUntil(host, () -> host.screen().equals("MainActivity"), 15000);
        host.settle(3000);
        host.tab("tablayout_bottom", 3);
        host.step("click ll_download_layout");
    }

    /**
     * The lesson's audio, chosen for download in the course's audio list, is fetched whole onto the device and
     * plays there; a column episode that the company user downloads is found under the downloads' class tab.
     */
    @Test
    public void lessonAudioDownloadsToTheDevice() throws Exception {
        Host host = ownedCourse();
        host.view("toolbar").findViewById(R.id.iv_audio_icon).performClick();
        host.settle(2000);
        // the audio list's download button
        host.step("click iv_right_image");
        assertShows(host, "AudioDownloadMoreActivity", "第一讲 目标管理", "2.00MB");
        host.tap("第一讲 目标管理");
        assertTexts(host, "已选择1期,共2.00MB");
        host.step("click tv_sure");
        host.tap("OK");
        File saved = new File(AudioDownloadTasksManager.getImpl().createPath(server.fileBase() + "/media.example/C1002/L3.mp4"));
        settleUntil(host, () -> saved.length() == 2097152, 15000);
        assertEquals(2097152, saved.length());
        // later, in a new process of the app, the personal downloads' audio set holds the course and its
        // lesson (the audio list keeps its downloads under the user's own account)
        forget(FileDownloadUtils.class, null, "filenameConverted");
        host.step("click rl_go_download");
        host.tap("个人");
        host.step("click ll_audio");
        host.tap("高效团队管理");
        host.tap("第一讲 目标管理");
        AudioPlayerService player = host.service(AudioPlayerService.class);
        settleUntil(host, player::isPlaying, 10000);
        assertEquals(saved.getPath(), player.getAudioUrl());
        // the company user downloads a column's episode from its page (the column's catalog opened as the home
        // banner opens it); the episode is filed under the class downloads, the tab the downloads page opens on
        SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(host.current(), "AUDIO", UnicornDataHelper.isUnicornUser(host.current()));
        host.settle(3000);
        host.tap("找准用户痛点");
        host.settle(3000);
        host.tap("Download");
        host.tap("OK");
        File episode = new File(AudioDownloadTasksManager.getImpl().createPath(server.fileBase() + "/media.example/sp1/ar1.mp3"));
        settleUntil(host, () -> episode.length() == 3774873, 15000);
        // later, in a new process of the app, the Me tab's downloads open on the class tab
        openDownloadsInANewProcess(host);
        host.step("click ll_audio");
        host.tap("音频");
        assertShows(host, "AudioDownloadClassActivity", "第1期 找准用户痛点");
    }

    /**
     * My courses list the purchased course of the data file (under the improvement-course tab), and the member
     * course under the member-course tab.
     */
    @Test
    public void myCoursesListThePurchasedCourse() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        // a tall screen shows each tab's whole list with its end, where the list loads its next page
        RuntimeEnvironment.setQualifiers("w360dp-h3200dp");
        host.step("click ll_course_layout");
        host.settle(2000);
        assertScreen(host, "MineCourseActivity");
        host.tab("tab_layout", 0);
        host.settle(3000);
        assertTexts(host, "高效团队管理", "打造能打胜仗的团队");
        // back under the member-course tab, the member course stands there once
        host.tab("tab_layout", 1);
        host.settle(3000);
        assertEquals(host.texts().toString(), 1, Collections.frequency(host.texts(), "团队复盘工作坊"));
    }

    /** The certificate of the user's class, with its date. */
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

    /** The search lists the questions with the words, with their first answer. */
    @Test
    public void searchFindsTheQuestionsWithTheWords() throws Exception {
        Host host = signedIn();
        searchQuestions(host, "短视频");
        assertTexts(host, "短视频怎么做冷启动？", "先聚焦一个细分话题，连续发布三十天。");
        assertFalse(host.shows("如何激励老员工？"));
    }

    /** My unanswered question opens for resubmitting; deleted, it is gone from my questions. */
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
