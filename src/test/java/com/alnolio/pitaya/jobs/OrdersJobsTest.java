package com.alnolio.pitaya.jobs;

import android.widget.TextView;

import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The message, coupon, order, purchase, cart and offline-class jobs through the app as it joins itself: a user of
 * the data file signs in and reaches each screen from the home feed, the Me tab or a course page.
 */
public class OrdersJobsTest extends AppTest {

    /** Signs in by password as the user of {@code mobile} and opens the Me tab. */
    private Host meTab(String mobile) throws Exception {
        Host host = signedIn(mobile, "pass1234");
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        return host;
    }

    /** Clicks the view {@code idName} that the user sees (list rows repeat their ids) and waits on what it opens. */
    private static void click(Host host, String idName) {
        host.step("click " + idName);
        host.settle(2000);
    }

    /** The message centre lists the user's messages. */
    @Test
    public void messageCentreListsTheUsersMessages() throws Exception {
        Host host = signedIn("13800000001", "pass1234");
        click(host, "fl_message_center");
        assertShows(host, "SRMessageCenterActivity", "欢迎加入", "欢迎开始学习之旅");
    }

    /** My coupons show the unused coupon and the count of each state. */
    @Test
    public void couponsListTheUnusedCoupon() throws Exception {
        Host host = meTab("13800000001");
        click(host, "ll_coupon_layout");
        assertShows(host, "CouponActivity", "未使用(1)", "已使用(0)", "新人立减券");
    }

    /** My orders list both orders; deleting the finished one removes it from the server's store. */
    @Test
    public void deletedOrderIsGoneFromTheOrderList() throws Exception {
        // a payment that is not a multiple of ten fen shows its cents in the list and in the detail
        store().find("orders", "id", "od1").addProperty("realPayment", 9999);
        Host host = meTab("13800000001");
        click(host, "ll_order_layout");
        assertShows(host, "OrderPayBaseActivity", "O2026112001", "高效团队管理", "O2026120101", "大客户销售直播课", "待付款");
        assertTexts(host, "￥99.99");
        click(host, "iv_delete");
        // the pop-up asks to confirm
        click(host, "tv_confirm");
        host.step("back");
        click(host, "ll_order_layout");
        assertShows(host, "OrderPayBaseActivity", "O2026120101");
        assertFalse(host.texts().toString(), host.shows("O2026112001"));
        click(host, "al_item_parent");
        assertShows(host, "OrderDetailActivity", "O2026120101", "￥99.99");
    }

    /**
     * A course bought with the coin balance of a user who has enough: the pay screen shows the course and
     * the balance, the balance payment goes to the server as the app sends it, the result page opens, and the Me tab
     * shows the balance less the price.
     */
    @Test
    public void courseBoughtWithTheBalanceOpensTheResultPage() throws Exception {
        Host host = signedIn("13800000004", "pass1234");
        ActivityHelper.goLiveOrRecordPage(0, host.current(), "C1001", "短视频营销实战", "test");
        host.settle(4000);
        host.report("course page");
        click(host, "tv_purchase");
        assertShows(host, "CoursePayPayBaseActivity", "短视频营销实战", "500.00");
        click(host, "rl_r_pay");
        click(host, "tv_go_total");
        assertScreen(host, "PayResultActivity");
        host.step("back");
        host.step("back");
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        assertShows(host, "MainActivity", "301.00");
    }

    /**
     * A user whose balance (50 fen) falls short of the course taps the course on the home tab and pays
     * with the balance: the recharge page opens with the balance, and back on the pay screen the balance and the
     * amount still needed stay in yuan.
     */
    @Test
    public void shortBalanceOpensTheRechargePageAndThePayScreenKeepsTheBalance() throws Exception {
        Host host = signedIn("13800000001", "pass1234");
        host.tap("短视频营销实战");
        host.settle(3000);
        assertScreen(host, "RecordPlayActivity");
        click(host, "tv_purchase");
        assertShows(host, "CoursePayPayBaseActivity", "短视频营销实战", "Balance 0.50", "Still need 198.5");
        click(host, "rl_r_pay");
        click(host, "tv_go_total");
        assertShows(host, "AccountBalancePayBaseActivity", "0.50", "6.0 yuan");
        host.step("back");
        host.settle(1000);
        assertShows(host, "CoursePayPayBaseActivity", "Balance 0.50", "Still need 198.5");
    }

    /** Buying a finished order again opens the shopping cart with the user's cart line. */
    @Test
    public void reBuyOpensTheShoppingCart() throws Exception {
        Host host = meTab("13800000001");
        click(host, "ll_order_layout");
        // a device whose locale writes a decimal comma counts the cart's total as well
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            click(host, "tv_re_buy");
            assertShows(host, "ShoppingCarActivity", "大客户销售直播课");
            click(host, "ll_select_all");
            assertEquals("99.", ((TextView) host.view("tv_total")).getText().toString());
            assertEquals("00", ((TextView) host.view("tv_total_decimal")).getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The offline sign-up screen lists the course type's sessions to book. */
    @Test
    public void offlineClassesListTheSessionsToBook() throws Exception {
        Host host = signedIn("13800000001", "pass1234");
        click(host, "ll_offline_register");
        host.settle(2000);
        assertShows(host, "NewLargeClassActivity", "营销训练营", "上海市徐汇区培训中心", "新训预约");
        // two more class types of the course type, so that the filters show; the first one's session cannot be booked
        // (can_book_type 1): with all four filters on, only the types whose sessions can be booked stay
        host.step("back");
        for (String[] added : new String[][]{{"2", "营销总裁营", "1"}, {"3", "营销进阶营", "3"}}) {
            JsonObject type = store().records("offlineClassTypes").get(0).deepCopy();
            type.addProperty("id", Integer.parseInt(added[0]));
            type.addProperty("name", added[1]);
            JsonObject course = type.getAsJsonArray("course").get(0).getAsJsonObject();
            course.addProperty("id", 100 + Integer.parseInt(added[0]));
            course.addProperty("can_book_type", Integer.parseInt(added[2]));
            store().add("offlineClassTypes", type);
        }
        click(host, "ll_offline_register");
        host.settle(2000);
        for (String option : new String[]{"tv_option2", "tv_option3", "tv_option4", "tv_option5"}) {
            host.step("click " + option);
        }
        // the list's second type lies below the first
        ((RecyclerView) host.view("recycler_view_order")).scrollToPosition(1);
        host.settle(500);
        assertShows(host, "NewLargeClassActivity", "营销进阶营");
        assertFalse(host.texts().toString(), host.shows("营销总裁营"));
    }
}
