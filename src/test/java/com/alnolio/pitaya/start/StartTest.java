package com.alnolio.pitaya.start;

import android.view.View;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start and sign-in jobs through the app as it joins itself: signed out, the splash leads to the sign-in
 * screen, and a user of the data file signs in by password or by the SMS code the server sent, into the home shell;
 * with no carrier one-tap sign-in here the screen keeps its form, and a WeChat account signs in through WeChat's
 * answer and binds a phone.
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

    // job 4
    @Test
    public void oneTapSignInFallsBackToTheForm() throws Exception {
        // the user has agreed to the privacy terms: the one-tap sign-in starts and finds no carrier sign-in here
        Host host = signInScreen();
        settleUntil(host, () -> host.view("loading_view").getVisibility() == View.GONE, 5000);
        host.report("after one-tap");
        assertScreen(host, "LoginActivity");
        assertEquals(View.GONE, host.view("loading_view").getVisibility());
        assertTrue(host.view("et_phone_number").isShown());
        assertTrue(host.view("et_sms_code").isShown());
    }

    // job 5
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

    // job 5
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
