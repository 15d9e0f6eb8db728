package com.alnolio.pitaya.start;

import android.app.Application;
import android.os.Bundle;

import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.service.music.MusicManager;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.stubserver.Store;
import com.alnolio.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.work.srjy.wxapi.WXEntryActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the tests of the app as it joins itself share: the app under Robolectric with the host's shadows, the server
 * stand-in on 127.0.0.1 with stubs/server/data.json, a new device for each test, and a user of the data file
 * signing in from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRouteClasses.class, ShadowServices.class, ShadowServices.Stops.class, ShadowServedMedia.class,
        ShadowTbsReaderView.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public abstract class AppTest {

    @Rule
    public TemporaryFolder shots = new TemporaryFolder();

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // a new device: the sign-in that an earlier test left in the app's static cache is gone, and so is the
        // loading dialog it left in the app's static (it belongs to that test's window)
        CurUserInfoCache.clear();
        forget(CustomProgressDialog.class, null, "sDialog");
        // so does the event bus: its subscribers are that test's screens, which would answer this test's events
        forget(EventBus.class, null, "sDefault");
        // so does the music player's connection: it is bound to that test's service
        forget(MusicManager.class, null, "instance");
        // and no audio service runs: the one an earlier test started is that test's
        forget(AudioPlayerService.class, null, "instance");
        // and the download library opens this device's database (which writes its mark of kept files there) and
        // reads that mark anew, as a new process does
        forget(CustomComponentHolder.class, CustomComponentHolder.getImpl(), "database");
        forget(FileDownloadUtils.class, null, "filenameConverted");
        // and the views' clicks are on: an earlier test's last click left them off until its main looper ran the
        // switch back, and that looper was reset with the test
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        server = new StubServer(0, Paths.get("../stubs/server/data.json"));
        server.start();
    }

    /** The running server's store, where a test adds what the data file does not hold and reads what the app sent. */
    protected Store store() throws ReflectiveOperationException {
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        return (Store) store.get(server);
    }

    /** Empties the field {@code name} of {@code type} in {@code owner} (null: the static one). */
    protected static void forget(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the app, signed out, agrees to the privacy policy and waits on the sign-in screen. */
    protected Host signInScreen() throws Exception {
        Host host = new Host(shots.getRoot());
        host.pointAt("http://127.0.0.1:" + server.port());
        host.launch();
        settleUntil(host, () -> "LoginActivity".equals(host.screen()), 8000);
        host.settle(500);
        // the first launch asks for consent to the agreement and the privacy policy
        host.tap("Agree");
        return host;
    }

    /** Signs in as the data file's first user and waits on the home shell. */
    protected Host signedIn() throws Exception {
        return signedIn("13800000001", "pass1234");
    }

    /** Signs in by password as the user of {@code phone} and waits on the home shell. */
    protected Host signedIn(String phone, String password) throws Exception {
        Host host = signInScreen();
        signIn(host, phone, password);
        assertScreen(host, "MainActivity");
        return host;
    }

    /** On the sign-in screen: the password sign-in of the user of {@code phone}. */
    protected static void signIn(Host host, String phone, String password) {
        host.step("type et_phone_number " + phone);
        host.step("click ll_login_change");
        host.step("type et_psd " + password);
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        settleUntil(host, () -> "MainActivity".equals(host.screen()), 8000);
        host.settle(2500);
    }

    /** WeChat's answer to the app's auth request of {@code state}: a SendAuth.Resp with the code, sent as WeChat does. */
    protected static void answerFromWechat(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
    }

    /** Lets the app run until {@code done} holds, for {@code millis} at most. */
    protected static void settleUntil(Host host, BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            host.settle(100);
        }
    }

    /** The activity on top is {@code name} (its simple name, or its full name). */
    protected static void assertScreen(Host host, String name) {
        Class<?> type = host.current().getClass();
        assertEquals(name, name.contains(".") ? type.getName() : type.getSimpleName());
    }

    /** The activity on top is {@code screen} and each of {@code parts} is in one of its visible texts. */
    protected static void assertShows(Host host, String screen, String... parts) {
        assertScreen(host, screen);
        assertTexts(host, parts);
    }

    /** The study spans that the server received, by start; each begins no earlier than the one before it ended. */
    protected List<JsonObject> assertStudySpansApart() throws ReflectiveOperationException {
        List<JsonObject> spans = store().records("studyReports");
        spans.sort(Comparator.comparingLong((JsonObject r) -> r.get("startTime").getAsLong()).thenComparingLong(r -> r.get("endTime").getAsLong()));
        for (int i = 1; i < spans.size(); i++) {
            assertTrue(spans.toString(), spans.get(i).get("startTime").getAsLong() >= spans.get(i - 1).get("endTime").getAsLong());
        }
        return spans;
    }

    /** Each of {@code parts} is in one of the visible texts of the activity on top. */
    protected static void assertTexts(Host host, String... parts) {
        List<String> shown = host.texts();
        for (String part : parts) {
            assertTrue(part + " not in " + shown, host.shows(part));
        }
    }
}
