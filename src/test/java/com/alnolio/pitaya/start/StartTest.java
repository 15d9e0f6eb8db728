package com.alnolio.pitaya.start;

import android.view.View;

import com.briledex.jgauthlib.JGAuth;
import com.jess.arms.integration.AppManager;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start and sign-in jobs through the app as it joins itself: signed out, the splash leads to the sign-in
 * screen, and a user of the data file signs in by password or by the SMS code the server sent, into the home shell;
 * on a device without a phone number the screen keeps its form, with one the carrier's one-tap page signs that
 * number's user in; a WeChat account signs in through WeChat's answer and binds a phone.
 */
public class StartTest extends AppTest {

    @Test
    public void signedOutSplashLeadsToSignIn() throws Exception {
        assertEquals("com.work.srjy.wxapi.LoginActivity", signInScreen().current().getClass().getName());
    }

    @Test
    public void passwordSignInOpensTheHomeShell() throws Exception {
        Host host = signInScreen();
        host.step("type et_phone_number 13800000001");
        host.step("click ll_login_change");
        host.step("type et_psd pass1234");
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
        assertEquals("com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity", host.current().getClass().getName());
        // the splash ad the home shell kept is taken off the server with its image: started again, the splash can't
        // load the image and goes on to the home shell
        store().removeWhere("ads", "id", "a1");
        AppManager.getAppManager().killAll();
        host.launch();
        settleUntil(host, () -> host.screen().equals("MainActivity"), 8000);
        assertScreen(host, "MainActivity");
    }

    @Test
    public void smsCodeSignInUsesTheCodeTheServerSent() throws Exception {
        Host host = signInScreen();
        host.step("type et_phone_number 13800000002");
        host.step("click tv_send_validate_code");
        host.settle(2000);
        String code = server.lastSmsCode("13800000002");
        assertNotNull(code);
        host.step("type et_sms_code " + code);
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
        assertEquals("com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity", host.current().getClass().getName());
    }

    @Test
    public void oneTapSignInSignsTheDevicesNumberIn() throws Exception {
        // the user has agreed to the privacy terms: the one-tap sign-in starts and, on a device without a phone
        // number, finds no carrier sign-in, so the screen keeps its form
        Host host = signInScreen();
        settleUntil(host, () -> host.view("loading_view").getVisibility() == View.GONE, 5000);
        host.report("after one-tap");
        assertScreen(host, "LoginActivity");
        assertEquals(View.GONE, host.view("loading_view").getVisibility());
        assertTrue(host.view("et_phone_number").isShown());
        assertTrue(host.view("et_sms_code").isShown());
        // with a SIM whose number the carrier knows, the app in a new process opens the carrier's one-tap page, and
        // its button (the terms ticked) signs that number's user in
        AppManager.getAppManager().killAll();
        forget(JGAuth.class, null, "instance");
        host.giveNumber("13800000001");
        host.grantPermissions();
        host.launch();
        settleUntil(host, () -> host.screen().equals("AuthPageActivity"), 8000);
        assertShows(host, "AuthPageActivity", "138****0001");
        host.tap("登录即表示您已阅读且同意");
        host.tap("本机号码一键登录");
        settleUntil(host, () -> host.screen().equals("MainActivity"), 8000);
        assertScreen(host, "MainActivity");
        host.tab("tablayout_bottom", 3);
        settleUntil(host, () -> host.shows("李明"), 5000);
        assertTexts(host, "李明");
    }

    @Test
    public void wechatSignInOfAnUnboundAccountBindsThePhone() throws Exception {
        Host host = signInScreen();
        host.step("click ly_read_policy");
        host.step("click ll_login_by_wechat");
        // the user signs in in WeChat, and WeChat answers the app's SendAuth request to its entry activity
        answerFromWechat("wx-code-zhou", "pitaya_login_with_wechat");
        settleUntil(host, () -> host.screen().equals("BindPhoneActivity"), 5000);
        host.report("WeChat answered");
        assertScreen(host, "BindPhoneActivity");
        host.step("type et_phone_number 13900000009");
        host.step("click tv_send_validate_code");
        settleUntil(host, () -> server.lastSmsCode("13900000009") != null, 5000);
        String code = server.lastSmsCode("13900000009");
        assertNotNull(code);
        host.step("type et_sms_code " + code);
        host.step("click tv_bind_phone");
        settleUntil(host, () -> host.screen().equals("MainActivity"), 5000);
        assertScreen(host, "MainActivity");
        host.tab("tablayout_bottom", 3);
        settleUntil(host, () -> host.shows("小周"), 5000);
        assertTexts(host, "小周");
    }

    @Test
    public void wechatSignInOfABoundAccountOpensTheHomeShell() throws Exception {
        Host host = signInScreen();
        host.step("click ly_read_policy");
        host.step("click ll_login_by_wechat");
        answerFromWechat("wx-code-liming", "pitaya_login_with_wechat");
        settleUntil(host, () -> host.screen().equals("MainActivity"), 5000);
        assertScreen(host, "MainActivity");
        host.tab("tablayout_bottom", 3);
        settleUntil(host, () -> host.shows("李明"), 5000);
        assertTexts(host, "李明");
    }
}
