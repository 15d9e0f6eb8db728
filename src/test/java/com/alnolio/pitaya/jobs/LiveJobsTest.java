package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.service.MusicService;
import com.alnolio.pitaya.service.music.MusicManager;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.unicorn.service.EducationProgressUploadService;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;
import com.alnolio.stubserver.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The live, video and audio jobs through the app as it joins itself: a user signs in, opens the live lists from
 * the home feed and books a live, chats in a live course's room, plays a class video and opens its cast screen,
 * listens to a column's audio, and reads a special column's episode and comments on it.
 */
public class LiveJobsTest extends AppTest {

    @Test
    public void upcomingLivesListBookingAndABookedLivesWatchingPage() throws Exception {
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
        // a booked open live is entered: the live service signs the user in, its page shows the channel to the user
        // by name, and the server counts the view of the course and its entry
        host.step("back");
        host.tap("进入");
        assertShows(host, "PLVLCCloudClassActivity", "ch2", "李明");
        Store store = store();
        settleUntil(host, () -> store.records("liveEvents").size() == 2, 5000);
        assertEquals("lv2", store.find("liveEvents", "event", "pv").get("courseId").getAsString());
        assertEquals("lv2", store.find("liveEvents", "event", "enter").get("courseId").getAsString());
    }

    @Test
    public void todaysLivesFromTheHomeFeed() throws Exception {
        Host host = signedIn();
        host.step("click ll_free_live_more");
        host.settle(3000);
        host.report("today live");
        assertShows(host, "TodayLiveActivity", "大客户销售直播课", "今晚牛商直播间");
        // the broadcast room of the day opens as a room
        host.tap("今晚牛商直播间");
        settleUntil(host, () -> host.screen().equals("BroadcastRoomActivity"), 5000);
        host.settle(2000);
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity", "今晚牛商直播间");
        // the seconds spent in the room are kept when the user leaves it, and sent for that room when a room opens
        host.step("back");
        host.tap("今晚牛商直播间");
        Store store = store();
        settleUntil(host, () -> store.find("progress", "kind", "unicornLive") != null, 5000);
        assertEquals("br3", store.find("progress", "kind", "unicornLive").get("courseCode").getAsString());
    }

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

    // also a past live lesson's replay
    @Test
    public void liveCourseChatShowsTheRoomsHistoryAndWhatTheUserSent() throws Exception {
        // the data's user who owns the live course: the room lets its owners in
        Host host = signedIn("13800000004", "pass1234");
        host.tap("大客户销售直播课");
        settleUntil(host, () -> host.shows("今晚先讲大客户的分级方法"), 10000);
        host.tap("直播互动");
        assertShows(host, "LivePlayActivity", "老师好，准时来听课", "今晚先讲大客户的分级方法");
        host.step("type et_content 请问分级的标准是什么");
        host.step("click ll_send");
        settleUntil(host, () -> host.shows("赵强"), 10000);
        // the input is cleared once sent: the text shown is the chat's message from the user
        assertShows(host, "LivePlayActivity", "赵强", "请问分级的标准是什么");
        assertEquals("", ((TextView) host.view("et_content")).getText().toString());
        // the course's past live lesson plays its replay, with no count-down to its start
        host.tap("Live course introduce");
        host.tap("直播 大客户谈判");
        LiveMediaControlView player = (LiveMediaControlView) host.view("media_control_view");
        settleUntil(host, player::isVideoPlaying, 10000);
        assertTrue(player.isVideoPlaying());
        assertFalse(host.view("rl_live_count_down").isShown());
        // the controls' row over the player shows the play icon and the replay's played time: a few seconds
        host.settle(3000);
        TextView played = (TextView) host.view("tv_current");
        assertTrue(played.getText().toString(), played.getText().toString().matches("00:(0[1-9]|[1-5]\\d)"));
        assertTrue(played.isShown() && played.getHeight() > 0 && host.view("iv_play_icon").getHeight() > 0);
        // a later visit, whose lesson saved by an earlier one lies past the course's two lessons (it had a third
        // then), opens the course on its first lesson
        host.step("back");
        host.settle(1000);
        UnicornDataHelper.setIntergerSF(host.current(), "C1003", 2);
        ActivityHelper.goLiveOrRecordPage(Constants.LIVE_COURSE, host.current(), "C1003", "大客户销售直播课", "test");
        settleUntil(host, () -> host.shows("今晚先讲大客户的分级方法"), 10000);
        assertScreen(host, "LivePlayActivity");
        assertEquals(0, UnicornDataHelper.getIntergerSF(host.current(), "C1003", -1));
    }

    @Test
    public void replayLessonsKeepTheirOwnPart() throws Exception {
        // two replay lessons of the live course, in two parts each
        Store store = store();
        for (String[] lesson : new String[][]{{"L8", "回放 分级方法", "2"}, {"L9", "回放 客户拜访", "2"}}) {
            JsonObject replay = store.find("lessons", "lessonId", "L7").deepCopy();
            replay.addProperty("lessonId", lesson[0]);
            replay.addProperty("lessonName", lesson[1]);
            replay.addProperty("name", lesson[1]);
            replay.addProperty("lessonType", 2);
            for (int i = 1; i < Integer.parseInt(lesson[2]); i++) {
                replay.getAsJsonArray("playInfoList").add(replay.getAsJsonArray("playInfoList").get(0).deepCopy());
            }
            store.add("lessons", replay);
        }
        // and its live lesson is on air
        store.find("lessons", "lessonId", "L7").addProperty("startTime", System.currentTimeMillis() - 5000);
        store.find("lessons", "lessonId", "L7").addProperty("endTime", System.currentTimeMillis() + 3600000);
        Host host = signedIn("13800000004", "pass1234");
        host.tap("大客户销售直播课");
        settleUntil(host, () -> host.shows("回放 分级方法"), 10000);
        host.tap("Live course introduce");
        host.tap("回放 分级方法");
        LiveMediaControlView player = (LiveMediaControlView) host.view("media_control_view");
        settleUntil(host, player::isVideoPlaying, 10000);
        // the user plays its second part, then the other lesson: each lesson keeps its own part
        ((RecyclerView) ((View) player.getParent()).findViewById(R.id.recyclerview)).scrollToPosition(1);
        host.settle(500);
        host.tap("2");
        // on mobile data the pick waits for the prompt; consent plays the picked part
        host.tap("Confirm play");
        settleUntil(host, player::isVideoPlaying, 10000);
        assertTrue(player.isVideoPlaying());
        host.settle(2000);
        host.tap("回放 客户拜访");
        settleUntil(host, player::isVideoPlaying, 10000);
        assertEquals(1, PlaybackRememberInfoCache.loadInfoFromDisk("L8").part);
        assertNull(PlaybackRememberInfoCache.loadInfoFromDisk("L9"));
        // the other lesson's second part, then a pause and its first part: each span played is sent once, for
        // the lesson it was played in
        RecyclerView parts = (RecyclerView) ((View) player.getParent()).findViewById(R.id.recyclerview);
        parts.scrollToPosition(1);
        host.settle(500);
        host.tap("2");
        settleUntil(host, player::isVideoPlaying, 10000);
        host.settle(2000);
        host.step("click iv_play_icon");
        host.settle(1000);
        parts.scrollToPosition(0);
        host.settle(500);
        host.tap("1");
        host.settle(3000);
        List<JsonObject> spans = assertStudySpansApart();
        assertEquals(spans.toString(), 2, spans.stream().filter(r -> r.get("lessonId").getAsString().equals("L9")).count());
        // the live lesson counts its time on air each second until the user leaves the course
        host.tap("直播 大客户谈判");
        Object fragment = read(host.current(), "mLiveVideoPlayFragment");
        host.step("back");
        settleUntil(host, () -> !host.screen().equals("LivePlayActivity"), 5000);
        assertTrue(((Disposable) read(fragment, "mDisposable")).isDisposed());
    }

    @Test
    public void classVideoPlaysAndItsCastButtonOpensTheCastScreen() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 2);
        settleUntil(host, () -> host.shows("2026冬季营销训练营"), 10000);
        host.tap("2026冬季营销训练营");
        settleUntil(host, () -> host.shows("第二章 营销实战"), 10000);
        // the chapter of the video is folded: the user unfolds it and plays the video
        host.tap("第二章 营销实战");
        host.tap("营销定位入门");
        // on mobile data the player asks first
        host.tap("Confirm play");
        settleUntil(host, () -> host.shows("10:00"), 10000);
        assertShows(host, "NewPlatformCourseActivity", "10:00");
        assertNotNull(host.service(EducationProgressUploadService.class));
        // some seconds played, the cast screen lists the TV that the search found
        host.settle(3000);
        host.step("click iv_projection_screen");
        settleUntil(host, () -> host.shows("客厅电视"), 5000);
        assertShows(host, "VideoScreenActivity", "客厅电视");
        Activity screen = host.current();
        String url = server.fileBase() + "/media.example/cls1/vd1.mp4";
        assertEquals(url, screen.getIntent().getStringExtra("VIDEO_URL"));
        // picking it connects and casts the lesson's video from the played position
        host.tap("客厅电视");
        assertEquals("客厅电视", ((TextView) host.view("tv_selected_device")).getText().toString());
        assertTrue(host.view("tv_selected_device").isShown());
        Object tv = read(screen, "mDLNAPlayer");
        String played = screen.getIntent().getStringExtra("PROGRESS");
        assertTrue(played, played.matches("00:(0[1-9]|[1-5]\\d)"));
        assertEquals(url, read(read(tv, "media"), "uri"));
        assertEquals(played, read(tv, "position"));
        assertTrue((boolean) read(tv, "playing"));
        // closing the screen stops the cast
        host.step("click iv_close");
        assertEquals("停止投屏", ShadowToast.getTextOfLatestToast());
        assertFalse((boolean) read(tv, "playing"));
        assertScreen(host, "NewPlatformCourseActivity");
    }

    @Test
    public void columnAudioPlaysOnInItsServiceAndThePlayButtonPausesAndResumesIt() throws Exception {
        Host host = signedIn();
        // the column's page starts the episode's audio in the music service, and its player page shows it playing
        host.tap("第1期 找准用户痛点");
        settleUntil(host, () -> MusicManager.getInstance().isPlaying(), 10000);
        host.tap("第1期 找准用户痛点");
        settleUntil(host, () -> host.shows("08:00"), 10000);
        // the length of the served file
        assertShows(host, "SRRunActivity", "播放中", "08:00");
        assertNotNull(host.service(MusicService.class));
        host.step("click iv_play_btn");
        assertShows(host, "SRRunActivity", "暂停中");
        String paused = currentTime(host);
        host.settle(1000);
        assertEquals(paused, currentTime(host));
        assertFalse(MusicManager.getInstance().isPlaying());
        host.step("click iv_play_btn");
        settleUntil(host, () -> !paused.equals(currentTime(host)), 10000);
        assertShows(host, "SRRunActivity", "播放中");
        assertTrue(MusicManager.getInstance().isPlaying());
        assertTrue(currentTime(host).compareTo(paused) > 0);
    }

    private static String currentTime(Host host) {
        return ((TextView) host.view("tv_current_time")).getText().toString();
    }

    private static Object read(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
