package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.start.ShadowRouteClasses;
import com.alnolio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The class exam job through the app as it joins itself: a user of the data file signs in, opens the class study
 * page from the classroom tab, finds the class's exam and questionnaire in its catalogue and opens the exam's H5 page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ExamJobsTest {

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

    /** Taps the shown text {@code text}: the nearest view that reacts to a tap, as a finger on it. */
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

    // job 40
    @Test
    public void classExamOpensItsH5Page() throws Exception {
        Host host = signedIn();
        tab(host, 2);
        assertTrue(texts(host).toString(), has(texts(host), "2026冬季营销训练营"));
        // the class page stacks its catalogue under many blocks: a tall screen shows it without scrolling
        RuntimeEnvironment.setQualifiers("w360dp-h3200dp");
        tap(host, "2026冬季营销训练营");
        host.settle(3000);
        assertShows(host, "NewClassDetailActivity", "第一章 营销基础");
        if (!has(texts(host), "营销基础测验")) {
            // the chapter is folded: the user unfolds it
            tap(host, "第一章 营销基础");
        }
        assertShows(host, "NewClassDetailActivity", "营销基础测验", "未提交", "开营调查问卷");
        tap(host, "营销基础测验");
        Activity page = host.current();
        assertEquals("HtmlShareActivity", page.getClass().getSimpleName());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.example/answer?x_field_1="));
        assertTrue(url, url.contains("cls1,exam1,2026冬季营销训练营"));
        assertEquals("班级课程详情", page.getIntent().getStringExtra("page"));
    }
}
