package com.alnolio.pitaya.start;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The start and sign-in jobs through the app as it joins itself: signed out, the splash leads to the sign-in
 * screen, and a user of the data file signs in by password or by the SMS code the server sent, into the home shell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StartTest {

    @Rule
    public TemporaryFolder shots = new TemporaryFolder();

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // a new device: the sign-in that an earlier test left in the app's static cache is gone
        CurUserInfoCache.clear();
        server = new StubServer(0, Paths.get("../stubs/server/data.json"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Host signInScreen() throws Exception {
        Host host = new Host(shots.getRoot());
        host.pointAt("http://127.0.0.1:" + server.port());
        host.launch();
        host.settle(4000);
        return host;
    }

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
