package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.view.ViewGroup;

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
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Me-tab jobs through the app as it joins itself: a user of the data file signs in, opens the Me tab of the
 * home shell and from there the screens of its own data (purchased courses, study records, balance, VIP with
 * its membership pay screen, invitations, marketing, settings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MeJobsTest {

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
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
        return host;
    }

    /** Taps a tab of a tab bar, as a user's finger on it. */
    private static void tab(Host host, String barId, int index) {
        Activity activity = host.current();
        ViewGroup bar = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier(barId, "id", activity.getPackageName()));
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
        host.settle(3000);
        host.report("tab " + barId + " " + index);
    }

    private static Host meTab(Host host) {
        tab(host, "tablayout_bottom", 3);
        return host;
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

    /** Job 43 and 44: the dashboard shows the user's name and coupon count; my courses opens with its tabs. */
    @Test
    public void meTabShowsTheUserAndTheirCourses() throws Exception {
        Host host = meTab(signedIn());
        List<String> me = texts(host);
        assertTrue(me.toString(), me.contains("李明"));
        assertTrue(me.toString(), me.contains("1张"));
        host.step("click ll_course_layout");
        host.settle(2000);
        assertEquals("MineCourseActivity", screen(host));
        assertTrue(texts(host).toString(), texts(host).contains("会员课"));
    }

    /** Job 45: the study records list the course the user studied. */
    @Test
    public void studyRecordsListTheStudiedCourse() throws Exception {
        Host host = meTab(signedIn());
        host.step("click rl_study_record");
        host.settle(2000);
        assertEquals("StudyRecordActivity", screen(host));
        assertTrue(texts(host).toString(), texts(host).contains("高效团队管理"));
    }

    /** Job 51: my account shows the balance of the data file (50 fen) to top up from. */
    @Test
    public void accountShowsBalanceToTopUp() throws Exception {
        Host host = meTab(signedIn());
        host.step("click ll_account_layout");
        host.settle(2000);
        assertEquals("AccountBalancePayBaseActivity", screen(host));
        assertFalse(texts(host).toString(), has(texts(host), "404"));
        assertTrue(texts(host).toString(), texts(host).contains("0.50"));
    }

    /** Job 52: VIP courses list, and the VIP buy button opens the pay screen for the membership product. */
    @Test
    public void vipCoursesAndMembershipPayScreen() throws Exception {
        Host host = meTab(signedIn());
        host.step("click ll_vip");
        host.settle(2000);
        assertEquals("VipCourseListActivity", screen(host));
        assertTrue(texts(host).toString(), has(texts(host), "短视频营销实战"));
        host.step("back");
        host.step("click fl_vip");
        host.settle(2000);
        assertEquals("CoursePayPayBaseActivity", screen(host));
        // the membership hides the course's order info and shows the product's price
        assertTrue(texts(host).toString(), has(texts(host), "19.99"));
    }

    /** Job 53 and 54: the invitation record and the marketing toolkit open from the Me tab. */
    @Test
    public void inviteRecordAndMarketingOpen() throws Exception {
        Host host = meTab(signedIn());
        host.step("click ll_vip_invite");
        host.settle(2000);
        assertEquals("VipRecordActivity", screen(host));
        host.step("back");
        host.step("click ll_market");
        host.settle(2000);
        assertEquals("MarketingActivity", screen(host));
        assertTrue(texts(host).toString(), has(texts(host), "短视频营销实战"));
    }

    /** Job 55: the settings show the signed-in user's name and mobile. */
    @Test
    public void settingsShowTheUser() throws Exception {
        Host host = meTab(signedIn());
        host.step("click iv_setting");
        host.settle(2000);
        assertEquals("SettingActivity", screen(host));
        assertTrue(texts(host).toString(), texts(host).contains("李明"));
        assertTrue(texts(host).toString(), texts(host).contains("13800000001"));
    }
}
