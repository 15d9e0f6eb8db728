package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.stubserver.Store;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The column, classroom, session and account jobs through the app as it joins itself: a user of the data file signs
 * in, and from the home shell reaches the column episodes, the special column, the class study page with its
 * documents and exams, the sign-in code of an offline class, the company switch of the classroom tab, and signs out
 * or cancels the account from the settings; the IM session of the home shell ends when IM puts the user offline; a
 * newer version in the store is offered after sign-in and from the settings, and a current maintenance notice shows.
 */
public class AccountJobsTest extends AppTest {

    @Test
    public void columnChannelListsTheEpisodes() throws Exception {
        Host host = signedIn();
        host.step("click ll_sr_run_more");
        host.settle(3000);
        assertShows(host, "SRchannelActivity", "找准用户痛点", "打造爆款内容");
        // an episode's page; the next episode shows its own comments
        host.tap("第1期 找准用户痛点");
        settleUntil(host, () -> host.shows("播放中"), 10000);
        host.step("click iv_next_audio");
        settleUntil(host, () -> host.shows("爆款内容的三个钩子很好用"), 10000);
        assertShows(host, "SRRunActivity", "第2期 打造爆款内容", "爆款内容的三个钩子很好用", "王芳");
    }

    @Test
    public void specialColumnCatalogListsTheEpisodes() throws Exception {
        Host host = signedIn();
        SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(host.current(), "AUDIO", false);
        host.settle(3000);
        host.report("catalog");
        assertShows(host, "SpecialColumnCatalogActivity", "每日营销笔记", "找准用户痛点");
        // the menu's download page lists the episodes; the user leaves the app and comes back, then picks one
        host.step("click iv_right_image");
        host.step("click item_download_more");
        host.settle(3000);
        assertShows(host, "ColumnDownloadMoreActivity", "找准用户痛点");
        Activity page = host.current();
        Instrumentation system = ShadowInstrumentation.getInstrumentation();
        system.callActivityOnPause(page);
        system.callActivityOnStop(page);
        system.callActivityOnRestart(page);
        system.callActivityOnStart(page);
        system.callActivityOnResume(page);
        host.settle(1000);
        host.tap("找准用户痛点");
        assertShows(host, "ColumnDownloadMoreActivity", "已选择1期");
    }

    private Host classPage() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 2);
        host.settle(3000);
        assertTrue(host.texts().toString(), host.shows("2026冬季营销训练营"));
        // the class page stacks its catalog under many blocks: a tall screen shows it without scrolling
        RuntimeEnvironment.setQualifiers("w360dp-h3200dp");
        host.tap("2026冬季营销训练营");
        host.settle(3000);
        assertShows(host, "NewClassDetailActivity", "第一章 营销基础");
        if (!host.shows("训练营学习手册")) {
            // the chapter is folded: the user unfolds it
            host.tap("第一章 营销基础");
            host.settle(3000);
        }
        return host;
    }

    // the user has no study records yet: 最近学习 shows its empty page, whose button goes to the courses tab
    @Test
    public void myClassesOpenTheClassStudyPage() throws Exception {
        store().removeWhere("userCourses", "userId", "u1001");
        Host host = classPage();
        assertShows(host, "NewClassDetailActivity", "共3节", "训练营学习手册");
        // the class's live: the live service signs the user in and its page shows him the channel
        host.tap("班级直播");
        host.tap("进入");
        assertShows(host, "PLVLCCloudClassActivity", "ch3", "李明");
        host.step("back");
        host.step("back");
        host.tap("最近学习");
        assertShows(host, "MainActivity", "您还没有学习记录");
        host.step("click tv_go_class");
        assertTexts(host, "推荐课程");
        assertFalse(host.shows("您还没有学习记录"));
    }

    // the document downloads (on mobile data once the user agrees); the device's reader cannot open it, so the
    // page reports the download to the server and offers another app, which the user's tap asks for
    @Test
    public void classDocumentOpensItsPreview() throws Exception {
        Host host = classPage();
        host.tap("训练营学习手册");
        host.settle(2000);
        assertShows(host, "DownLoadPreviewActivity", "训练营学习手册");
        host.step("click tv_open_file");
        host.step("click tv_continue_to_use");
        Store store = store();
        settleUntil(host, () -> !store.records("documentReads").isEmpty(), 8000);
        JsonObject report = store.records("documentReads").get(0);
        assertEquals("doc1", Store.text(report.get("contentId")));
        assertEquals("cls1", Store.text(report.get("scheduleId")));
        assertTexts(host, "用其他应用打开");
        host.view("tv_open_file").performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("handbook.pdf", open.getData().getLastPathSegment());
    }

    @Test
    public void offlineClassSignInCode() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 2);
        host.settle(3000);
        host.step("click tv_sign_up");
        host.settle(3000);
        assertScreen(host, "NewLargeClassActivity");
        host.step("click iv_sign_in_code");
        host.settle(3000);
        assertShows(host, "SignInCodeActivity", "2026冬季营销训练营");
    }

    @Test
    public void signOutReturnsToSignIn() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        host.step("click iv_setting");
        host.settle(2000);
        host.step("click tv_logout");
        // the dialog asks to confirm
        host.tap("OK");
        host.settle(4000);
        assertScreen(host, "LoginActivity");
        assertFalse(CurUserInfoCache.isAlreadyLogin());
    }

    @Test
    public void deleteAccount() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        host.step("click iv_setting");
        host.settle(2000);
        host.step("click tv_user_logout");
        host.settle(2000);
        assertScreen(host, "LogoutUserActivity");
        // the pop-up sends a code, takes it and confirms; the dialog then asks once more
        host.step("click tv_logout_user");
        host.step("click tv_verification_code");
        host.settle(2000);
        String sent = server.lastSmsCode("13800000001");
        assertNotNull(sent);
        host.step("type et_verification_code " + sent);
        host.step("click tv_confirm");
        host.settle(1000);
        host.step("click tv_left");
        host.settle(4000);
        host.report("after cancel");
        assertScreen(host, "LoginActivity");
        signIn(host, "13800000001", "pass1234");
        host.report("after sign-in again");
        assertScreen(host, "LoginActivity");
    }

    @Test
    public void classroomSwitchesToTheFirstJoinedCompany() throws Exception {
        // the user of the data file is a member of two companies, and works in the second
        JsonObject user = store().find("users", "mobile", "13800000001");
        user.addProperty("tenantId", "t02");
        Host host = signedIn();
        // the home shell switches once to the first joined company, on the server and in the app
        settleUntil(host, () -> "t01".equals(UnicornCurUserInfoCache.tenantId), 5000);
        assertEquals("t01", UnicornCurUserInfoCache.tenantId);
        assertEquals("t01", Store.text(user.get("tenantId")));
        assertEquals(Arrays.asList("已切换至企业：晨星科技", "我知道了"), host.textsOver());
        host.tap("我知道了");
        host.tab("tablayout_bottom", 2);
        settleUntil(host, () -> host.textsOver().toString().contains("已切换至企业"), 5000);
        host.report("classroom");
        assertScreen(host, "MainActivity");
        assertTrue(host.textsOver().toString(), host.textsOver().contains("已切换至企业：晨星科技"));
    }

    @Test
    public void forcedOfflineReturnsToSignIn() throws Exception {
        // a new device: no IM session is left from an earlier test
        TIMManager.getInstance().logout(null);
        Host host = signedIn();
        // the sign-in logged in to IM with the userSig that the server issued
        assertEquals(TIMManager.TIM_STATUS_LOGINED, TIMManager.getInstance().getLoginStatus());
        // the user signs in on another device: IM puts this one offline through the listener that the app gave it
        Field config = TIMManager.class.getDeclaredField("userConfig");
        config.setAccessible(true);
        Field listener = TIMUserConfig.class.getDeclaredField("userStatusListener");
        listener.setAccessible(true);
        ((TIMUserStatusListener) listener.get(config.get(TIMManager.getInstance()))).onForceOffline();
        settleUntil(host, () -> host.textsOver().contains("Offline content"), 5000);
        host.report("forced offline");
        assertTrue(host.textsOver().toString(), host.textsOver().contains("Offline content"));
        host.tap("OK");
        settleUntil(host, () -> host.screen().equals("LoginActivity"), 5000);
        assertScreen(host, "LoginActivity");
        assertFalse(CurUserInfoCache.isAlreadyLogin());
    }

    @Test
    public void updateCheckOffersTheNewVersion() throws Exception {
        // the server publishes a new version: the data file's release, with its package as the data file serves it
        JsonObject version = store().find("appVersions", "osName", "ANDROID");
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "2.0");
        version.addProperty("updateContent", "新增离线下载");
        version.addProperty("updateUrl", version.get("updateUrl").getAsString().replace("1.0.apk", "2.0.apk"));
        Host host = signedIn();
        // a second after the home shell opens, the check offers the new version
        settleUntil(host, () -> host.textsOver().contains("新版本V2.0"), 5000);
        host.report("update check");
        assertTrue(host.textsOver().toString(), host.textsOver().contains("新版本V2.0"));
        assertTrue(host.textsOver().toString(), host.textsOver().contains("新增离线下载"));
        // the user puts it off, and checks again from the settings
        host.step("click tv_dialog_left");
        host.tab("tablayout_bottom", 3);
        host.step("click iv_setting");
        settleUntil(host, () -> host.screen().equals("SettingActivity"), 5000);
        host.step("click ll_detect_new_version");
        settleUntil(host, () -> host.textsOver().contains("新版本V2.0"), 5000);
        host.report("settings check");
        assertScreen(host, "SettingActivity");
        assertTrue(host.textsOver().toString(), host.textsOver().contains("新版本V2.0"));
        // the user updates: the package downloads and its installation is offered
        host.step("click tv_dialog_right");
        settleUntil(host, () -> host.textsOver().toString().contains("安装包已就绪"), 10000);
        host.report("install offer");
        assertTrue(host.textsOver().toString(), host.textsOver().toString().contains("安装包已就绪，版本号：2.0"));
    }

    @Test
    public void maintenanceNoticeShowsWhileItIsCurrent() throws Exception {
        long start = System.currentTimeMillis() - 3600 * 1000L;
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonObject notice = new JsonObject();
        notice.addProperty("msgCategory", "2");
        notice.addProperty("titile", "系统维护");
        notice.addProperty("msgContent", "系统维护中，请稍后再试");
        notice.addProperty("msgAbstract", "系统维护");
        notice.addProperty("openType", "0");
        notice.addProperty("priority", "H");
        notice.addProperty("sendStatus", "1");
        notice.addProperty("startTime", minutes.format(new Date(start)));
        notice.addProperty("endTime", minutes.format(new Date(start + 3 * 3600 * 1000L)));
        store().add("notices", notice);
        Host host = signInScreen();
        signIn(host, "13800000001", "pass1234");
        settleUntil(host, () -> host.screen().equals("AppUpdateNoticeActivity"), 5000);
        assertShows(host, "AppUpdateNoticeActivity", "系统维护中，请稍后再试",
                "升级时间: " + new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(start)));
    }
}
