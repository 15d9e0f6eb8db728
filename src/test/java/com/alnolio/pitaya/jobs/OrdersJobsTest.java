package com.alnolio.pitaya.jobs;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.pitaya.app.utils.ActivityHelper;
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

import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message, coupon, order, purchase, cart and offline-class jobs through the app as it joins itself: a user of
 * the data file signs in and reaches each screen from the home feed, the Me tab or a course page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClasses.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OrdersJobsTest {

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

    /** Signs in by password as the user of {@code mobile} and waits on the home shell. */
    private Host signedIn(String mobile) throws Exception {
        Host host = new Host(shots.getRoot());
        host.pointAt("http://127.0.0.1:" + server.port());
        host.launch();
        host.settle(4000);
        host.step("type et_phone_number " + mobile);
        host.step("click ll_login_change");
        host.step("type et_psd pass1234");
        host.step("click ly_read_policy");
        host.step("click tv_login_or_regist");
        host.settle(5000);
        assertEquals("MainActivity", screen(host));
        return host;
    }

    private static Host meTab(Host host) {
        Activity activity = host.current();
        ViewGroup bar = (ViewGroup) activity.findViewById(activity.getResources().getIdentifier("tablayout_bottom", "id", activity.getPackageName()));
        ((ViewGroup) bar.getChildAt(0)).getChildAt(3).performClick();
        host.settle(3000);
        host.report("tab me");
        return host;
    }

    /** Taps the first view with the id name that the user sees under {@code root} (list rows repeat their ids). */
    private static void tap(Host host, View root, String idName) {
        Application app = RuntimeEnvironment.getApplication();
        View view = shown(root, app.getResources().getIdentifier(idName, "id", app.getPackageName()));
        if (view == null) {
            throw new IllegalArgumentException("no shown view " + idName + " on " + screen(host));
        }
        view.performClick();
        host.settle(2000);
        host.report("tap " + idName);
    }

    private static void tap(Host host, String idName) {
        tap(host, host.current().getWindow().getDecorView(), idName);
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String screen(Host host) {
        return host.current().getClass().getSimpleName();
    }

    private static boolean has(Host host, String part) {
        for (String text : Host.visibleTexts(host.current())) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private static void assertShows(Host host, String screen, String... parts) {
        assertEquals(screen, screen(host));
        List<String> texts = Host.visibleTexts(host.current());
        for (String part : parts) {
            assertTrue(part + " not in " + texts, has(host, part));
        }
    }

    /** Job 19: the message centre lists the user's messages. */
    @Test
    public void messageCentreListsTheUsersMessages() throws Exception {
        Host host = signedIn("13800000001");
        tap(host, "fl_message_center");
        assertShows(host, "SRMessageCenterActivity", "欢迎加入", "欢迎开始学习之旅");
    }

    /** Job 47: my coupons show the unused coupon and the count of each state. */
    @Test
    public void couponsListTheUnusedCoupon() throws Exception {
        Host host = meTab(signedIn("13800000001"));
        tap(host, "ll_coupon_layout");
        assertShows(host, "CouponActivity", "未使用(1)", "已使用(0)", "新人立减券");
    }

    /** Job 48: my orders list both orders; deleting the finished one removes it from the server's store. */
    @Test
    public void deletedOrderIsGoneFromTheOrderList() throws Exception {
        Host host = meTab(signedIn("13800000001"));
        tap(host, "ll_order_layout");
        assertShows(host, "OrderPayBaseActivity", "O2026112001", "高效团队管理", "O2026120101", "大客户销售直播课", "待付款");
        tap(host, "iv_delete");
        tap(host, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "tv_confirm");
        host.step("back");
        tap(host, "ll_order_layout");
        assertShows(host, "OrderPayBaseActivity", "O2026120101");
        assertFalse(Host.visibleTexts(host.current()).toString(), has(host, "O2026112001"));
    }

    /**
     * Job 49: a course bought with the coin balance of a user who has enough: the pay screen shows the course and
     * the balance, the balance payment goes to the server as the app sends it, and the result page opens.
     */
    @Test
    public void courseBoughtWithTheBalanceOpensTheResultPage() throws Exception {
        Host host = signedIn("13800000004");
        ActivityHelper.goLiveOrRecordPage(0, host.current(), "C1001", "短视频营销实战", "test");
        host.settle(4000);
        host.report("course page");
        tap(host, "tv_purchase");
        assertShows(host, "CoursePayPayBaseActivity", "短视频营销实战", "500.00");
        tap(host, "rl_r_pay");
        tap(host, "tv_go_total");
        assertEquals("PayResultActivity", screen(host));
    }

    /** Job 50: buying a finished order again opens the shopping cart with the user's cart line. */
    @Test
    public void reBuyOpensTheShoppingCart() throws Exception {
        Host host = meTab(signedIn("13800000001"));
        tap(host, "ll_order_layout");
        tap(host, "tv_re_buy");
        assertShows(host, "ShoppingCarActivity", "大客户销售直播课");
    }

    /** Job 41: the offline sign-up screen lists the course type's sessions to book. */
    @Test
    public void offlineClassesListTheSessionsToBook() throws Exception {
        Host host = signedIn("13800000001");
        tap(host, "ll_offline_register");
        host.settle(2000);
        assertShows(host, "NewLargeClassActivity", "营销训练营", "上海市徐汇区培训中心", "新训预约");
    }
}
