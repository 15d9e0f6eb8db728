package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.service.MusicService;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.start.ShadowRouteClasses;
import com.alnolio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The column, classroom and account jobs through the app as it joins itself: a user of the data file signs in, and
 * from the home shell reaches the column episodes, the special column, the class study page with its documents and
 * exams, the sign-in code of an offline class, and signs out or cancels the account from the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AccountJobsTest {

    @Rule
    public TemporaryFolder shots = new TemporaryFolder();

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        CurUserInfoCache.clear();
        // the loading dialog an earlier test left in the app's static belongs to that test's window
        Field loading = CustomProgressDialog.class.getDeclaredField("sDialog");
        loading.setAccessible(true);
        loading.set(null, null);
        // so does the event bus: its subscribers are that test's screens, which would answer this test's events
        Field bus = EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
        server = new StubServer(0, Paths.get("../stubs/server/data.json"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Host signedIn() throws Exception {
        Host host = new Host(shots.getRoot());
        host.pointAt("http://127.0.0.1:" + server.port());
        host.launch();
        host.settle(4000);
        signIn(host, "pass1234");
        assertEquals("MainActivity", screen(host));
        return host;
    }

    private static void signIn(Host host, String password) {
        host.step("type et_phone_number 13800000001");
        host.step("click ll_login_change");
        host.step("type et_psd " + password);
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
    }

    /** Taps a tab of the home shell's bottom bar, as a user's finger on it. */
    private static void tab(Host host, int index) {
        Activity activity = host.current();
        ViewGroup bar = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier("tablayout_bottom", "id", activity.getPackageName()));
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
        host.settle(3000);
        host.report("tab " + index);
    }

    private static String screen(Host host) {
        return host.current().getClass().getSimpleName();
    }

    private static List<String> texts(Host host) {
        return Host.visibleTexts(host.current());
    }

    private static boolean has(List<String> texts, String part) {
        for (String text : texts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Host host, String screen, String... parts) {
        assertEquals(screen, screen(host));
        List<String> shown = texts(host);
        for (String part : parts) {
            assertTrue(part + " not in " + shown, has(shown, part));
        }
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text {@code text} in {@code root}: the nearest view that reacts to a tap, as a finger on it. */
    private static void tap(Host host, View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text + " shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle(3000);
        host.report("tap " + text);
    }

    private static void tap(Host host, String text) {
        tap(host, host.current().getWindow().getDecorView(), text);
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    // job 29
    @Test
    public void columnChannelListsTheEpisodes() throws Exception {
        Host host = signedIn();
        bindable(MusicService.class);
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
        tab(host, 2);
        assertTrue(texts(host).toString(), has(texts(host), "2026冬季营销训练营"));
        // the class page stacks its catalog under many blocks: a tall screen shows it without scrolling
        RuntimeEnvironment.setQualifiers("w360dp-h3200dp");
        tap(host, "2026冬季营销训练营");
        host.settle(3000);
        assertShows(host, "NewClassDetailActivity", "第一章 营销基础");
        if (!has(texts(host), "训练营学习手册")) {
            // the chapter is folded: the user unfolds it
            tap(host, "第一章 营销基础");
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
        tap(host, "训练营学习手册");
        host.settle(2000);
        assertShows(host, "DownLoadPreviewActivity", "训练营学习手册");
    }

    // job 42
    @Test
    public void offlineClassSignInCode() throws Exception {
        Host host = signedIn();
        tab(host, 2);
        host.step("click tv_sign_up");
        host.settle(3000);
        assertEquals("NewLargeClassActivity", screen(host));
        host.step("click iv_sign_in_code");
        host.settle(3000);
        assertShows(host, "SignInCodeActivity", "2026冬季营销训练营");
    }

    // job 56
    @Test
    public void signOutReturnsToSignIn() throws Exception {
        Host host = signedIn();
        tab(host, 3);
        host.step("click iv_setting");
        host.settle(2000);
        host.step("click tv_logout");
        tap(host, dialog().getWindow().getDecorView(), "OK");
        host.settle(4000);
        assertEquals("LoginActivity", screen(host));
        assertFalse(CurUserInfoCache.isAlreadyLogin());
    }

    // job 57
    @Test
    public void deleteAccount() throws Exception {
        Host host = signedIn();
        tab(host, 3);
        host.step("click iv_setting");
        host.settle(2000);
        host.step("click tv_user_logout");
        host.settle(2000);
        assertEquals("LogoutUserActivity", screen(host));
        host.step("click tv_logout_user");
        View code = popupView(host, "tv_verification_code");
        code.performClick();
        host.settle(2000);
        String sent = server.lastSmsCode("13800000001");
        assertNotNull(sent);
        ((TextView) popupView(host, "et_verification_code")).setText(sent);
        popupView(host, "tv_confirm").performClick();
        host.settle(1000);
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).getDialog().findViewById(id(host, "tv_left")).performClick();
            }
        }
        host.settle(4000);
        host.report("after cancel");
        assertEquals("LoginActivity", screen(host));
        signIn(host, "pass1234");
        host.report("after sign-in again");
        assertEquals("LoginActivity", screen(host));
    }

    private static int id(Host host, String name) {
        return host.current().getResources().getIdentifier(name, "id", host.current().getPackageName());
    }

    private static View popupView(Host host, String name) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        View view = popup.getContentView().findViewById(id(host, name));
        assertNotNull("no " + name + " in the popup", view);
        return view;
    }

    /** Lets the app bind to its own {@code service} as Android would: the service is created and its binder handed over. */
    private static void bindable(Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(service).create().get().onBind(new Intent(app, service));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service), binder);
    }
}
