package com.alnolio.pitaya.jobs;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The column, classroom and account jobs through the app as it joins itself: a user of the data file signs in, and
 * from the home shell reaches the column episodes, the special column, the class study page with its documents and
 * exams, the sign-in code of an offline class, and signs out or cancels the account from the settings.
 */
public class AccountJobsTest extends AppTest {

    // job 29
    @Test
    public void columnChannelListsTheEpisodes() throws Exception {
        Host host = signedIn();
        host.step("click ll_sr_run_more");
        host.settle(3000);
        assertShows(host, "SRchannelActivity", "找准用户痛点", "打造爆款内容");
    }

    // job 30
    @Test
    public void specialColumnCatalogListsTheEpisodes() throws Exception {
        Host host = signedIn();
        SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(host.current(), "AUDIO", false);
        host.settle(3000);
        host.report("catalog");
        assertShows(host, "SpecialColumnCatalogActivity", "每日营销笔记", "找准用户痛点");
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

    // job 37
    @Test
    public void myClassesOpenTheClassStudyPage() throws Exception {
        Host host = classPage();
        assertShows(host, "NewClassDetailActivity", "共3节", "训练营学习手册");
    }

    // job 39
    @Test
    public void classDocumentOpensItsPreview() throws Exception {
        Host host = classPage();
        host.tap("训练营学习手册");
        host.settle(2000);
        assertShows(host, "DownLoadPreviewActivity", "训练营学习手册");
    }

    // job 42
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

    // job 56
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

    // job 57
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
}
