package com.alnolio.pitaya.jobs;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.start.ShadowRouteClasses;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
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

import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Q&A jobs, password recovery and the splash's background upload service, through the app as it joins itself:
 * from the launcher, signed in as a user of the data file, to each job's screen the way a user reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class QaJobsTest {

    @Rule
    public TemporaryFolder shots = new TemporaryFolder();

    private StubServer server;

    @Before
    public void startServer() throws Exception {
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

    private void signIn(Host host, String phone, String password) {
        host.step("type et_phone_number " + phone);
        host.step("click ll_login_change");
        host.step("type et_psd " + password);
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
    }

    private Host home() throws Exception {
        Host host = signInScreen();
        signIn(host, "13800000001", "pass1234");
        assertScreen(host, "com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity");
        return host;
    }

    private static void assertScreen(Host host, String name) {
        assertEquals(name, host.current().getClass().getName());
    }

    private static void assertShows(Host host, String... texts) {
        List<String> shown = Host.visibleTexts(host.current());
        for (String text : texts) {
            boolean found = false;
            for (String s : shown) {
                if (s.contains(text)) {
                    found = true;
                    break;
                }
            }
            assertTrue(text + " not in " + shown, found);
        }
    }

    /** Taps the row inside {@code root} that shows {@code text}: the nearest clickable view around it. */
    private static void clickIn(Host host, View root, String text) {
        View view = findLaidOut(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle(1000);
        host.report("click " + text);
    }

    /** The view inside {@code root} that shows {@code text}; a pop-up not laid out yet is laid out at the screen's size first. */
    private static View findLaidOut(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
            view = find(root, text);
        }
        return view;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // job 6
    @Test
    public void recoverPasswordBySmsThenSignInWithTheNewOne() throws Exception {
        Host host = signInScreen();
        host.step("click tv_find_psd");
        assertScreen(host, "com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity");
        host.step("type et_phone_number 13800000002");
        host.step("click tv_send_validate_code");
        host.settle(2000);
        String code = server.lastSmsCode("13800000002");
        assertNotNull(code);
        host.step("type et_sms_code " + code);
        host.step("type et_psd newpass99");
        host.step("type et_psd2 newpass99");
        host.step("click tv_find_psd_2");
        host.settle(3000);
        assertScreen(host, "com.work.srjy.wxapi.LoginActivity");
        signIn(host, "13800000002", "newpass99");
        assertScreen(host, "com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity");
    }

    // job 58
    @Test
    public void qaCommunityShowsCategoriesTeachersAndQuestions() throws Exception {
        Host host = home();
        host.step("click ll_teacher_together");
        host.settle(3000);
        assertScreen(host, "com.alnolio.pitaya.sr.mvp.ui.activity.SRQANewActivity");
        host.report("qa");
        // the question categories and the settled answering teachers of the data file
        assertShows(host, "营销", "张教授");
    }

    // job 60
    @Test
    public void askAQuestionInACategory() throws Exception {
        Host host = home();
        host.step("click ll_teacher_together");
        host.settle(2000);
        host.step("click sr_ask");
        assertScreen(host, "com.alnolio.pitaya.sr.mvp.ui.activity.QaAskActivity");
        host.step("type et_question 怎样做好客户回访？");
        host.step("type et_question_detail 客户回访电话总是没人接听，想知道应该在什么时间段联系比较合适");
        host.step("click tv_submit");
        // no category yet: the app opens its category picker; the user picks one and confirms
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        clickIn(host, picker, "营销");
        picker.findViewById(host.current().getResources().getIdentifier("tv_submit_interesting", "id", host.current().getPackageName())).performClick();
        host.settle(500);
        host.step("click tv_submit");
        host.settle(3000);
        // the server took the question: the app's success pop-up lists the teachers it was offered to
        View done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(done != picker);
        assertNotNull(findLaidOut(done, "张教授"));
    }

    // job 65
    @Test
    public void splashStartsTheProgressUploadService() throws Exception {
        Host host = signInScreen();
        Application app = RuntimeEnvironment.getApplication();
        Intent upload = null;
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(ProgressUploadService.class.getName())) {
                upload = started;
            }
        }
        assertNotNull(upload);
        // the system runs the service the splash asked for: it goes foreground with its notification
        ProgressUploadService service = Robolectric.buildService(ProgressUploadService.class, upload).create().startCommand(0, 1).get();
        host.settle(500);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }
}
