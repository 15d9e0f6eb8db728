package com.alnolio.pitaya.start;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The start and sign-in jobs through the app as it joins itself: signed out, the splash leads to the sign-in
 * screen, and a user of the data file signs in by password or by the SMS code the server sent, into the home shell.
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
}
