package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.service.AudioPlayerService;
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

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live and special-column jobs through the app as it joins itself: a user signs in, opens the live lists from
 * the home feed and books a live, and reads a special column's episode and comments on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class LiveJobsTest {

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
        host.step("type et_phone_number 13800000001");
        host.step("click ll_login_change");
        host.step("type et_psd pass1234");
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
        assertEquals("MainActivity", screen(host));
        return host;
    }

    private static String screen(Host host) {
        return host.current().getClass().getSimpleName();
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
        List<String> shown = Host.visibleTexts(host.current());
        for (String part : parts) {
            assertTrue(part + " not in " + shown, has(shown, part));
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text {@code text}, as a finger on it: the nearest view that takes clicks gets it. */
    private static void tap(Host host, String text) {
        View view = find(host.current().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle(3000);
        host.report("tap " + text);
    }

    /** Lets the app bind to its own {@code service} as Android would: the service is created and its binder handed over. */
    private static void bindable(Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(service).create().get().onBind(new Intent(app, service));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service), binder);
    }

    // job 14
    @Test
    public void upcomingLivesListAndBookingOpensTheBookingPage() throws Exception {
        Host host = signedIn();
        host.step("click ll_live_course");
        host.settle(3000);
        host.report("live course");
        assertShows(host, "LiveCourseActivity", "直播预告", "年终冲刺销售直播", "张教授");
        // the live is not booked yet: its button books it on the booking page
        tap(host, "预约");
        Activity page = host.current();
        assertEquals("HtmlShareActivity", page.getClass().getSimpleName());
        assertEquals("https://h5.example/live/lv1", page.getIntent().getStringExtra("url"));
        assertEquals("直播预约", page.getIntent().getStringExtra("page"));
    }

    // job 14
    @Test
    public void todaysLivesFromTheHomeFeed() throws Exception {
        Host host = signedIn();
        host.step("click ll_free_live_more");
        host.settle(3000);
        host.report("today live");
        assertShows(host, "TodayLiveActivity", "大客户销售直播课");
    }

    // job 30
    @Test
    public void specialColumnEpisodeTakesAComment() throws Exception {
        Host host = signedIn();
        SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity(host.current(), "AUDIO", false);
        host.settle(3000);
        bindable(AudioPlayerService.class);
        tap(host, "找准用户痛点");
        host.report("detail");
        assertShows(host, "SpecialColumnDetailActivity", "找准用户痛点");
        host.step("type et_message_input2 这一期讲得很透彻");
        host.step("click submit");
        host.settle(3000);
        host.report("after comment");
        // the input is cleared on success: the text shown is the server's list of the episode's comments
        assertShows(host, "SpecialColumnDetailActivity", "这一期讲得很透彻", "李明");
    }
}
