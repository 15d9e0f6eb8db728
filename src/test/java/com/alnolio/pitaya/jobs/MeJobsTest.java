package com.alnolio.pitaya.jobs;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.ImageView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.stubserver.Store;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me-tab jobs through the app as it joins itself: a user of the data file signs in, opens the Me tab of the
 * home shell and from there the screens of its own data (purchased courses, study records, balance, VIP with
 * its membership pay screen, invitations, marketing, settings).
 */
public class MeJobsTest extends AppTest {

    private static Host meTab(Host host) {
        host.tab("tablayout_bottom", 3);
        host.settle(3000);
        return host;
    }

    /**
     * The dashboard shows the user's name and coupon count; my courses opens with its tabs; the bell's
     * message centre lists the user's system notices (a teacher's opens the teacher) and the likes of his comment,
     * which opens the comment with its reply.
     */
    @Test
    public void meTabShowsTheUserAndTheirCourses() throws Exception {
        Host host = meTab(signedIn());
        List<String> me = host.texts();
        assertTrue(me.toString(), me.contains("李明"));
        assertTrue(me.toString(), me.contains("1张"));
        host.step("click ll_course_layout");
        host.settle(2000);
        assertScreen(host, "MineCourseActivity");
        assertTrue(host.texts().toString(), host.texts().contains("会员课"));
        // the category header, which has no list yet, opens an empty one; closing it turns its arrow down again
        View category = host.current().findViewById(R.id.second_select);
        category.findViewById(R.id.item_select).performClick();
        host.settle(300);
        host.step("click root_fl");
        ImageView arrow = category.findViewById(R.id.left_down_arrow);
        assertEquals(R.mipmap.icon_down_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        host.step("back");
        host.step("click iv_notify");
        host.tap("系统通知");
        host.settle(2000);
        assertShows(host, "SystemNotificationActivity", "欢迎加入", "名师入驻");
        host.tap("名师入驻");
        host.settle(2000);
        assertShows(host, "TeacherIntroduceActivity", "张教授");
        host.step("back");
        host.step("back");
        host.tap("赞");
        host.settle(2000);
        assertShows(host, "AllPraiseActivity", "赞了你", "王芳", "第二个钩子最好用");
        host.step("click comment_al");
        host.settle(2000);
        assertShows(host, "CommentDetailActivity", "第二个钩子最好用", "同感，门店已经用上了");
    }

    /**
     * The study records list the course the user studied; when the first load holds only today's and a
     * refresh brings earlier ones too, those are listed as well.
     */
    @Test
    public void studyRecordsListTheStudiedCourse() throws Exception {
        Host host = meTab(signedIn());
        List<JsonObject> earlier = new ArrayList<>();
        for (JsonObject course : store().records("userCourses")) {
            if ("u1001".equals(course.get("userId").getAsString())) {
                earlier.add(course);
                course.addProperty("userId", "none");
            }
        }
        store().add("progress", JsonParser.parseString("{userId:'u1001',courseCode:'C1002',createTime:" + System.currentTimeMillis() / 1000 + "}").getAsJsonObject());
        host.step("click rl_study_record");
        host.settle(2000);
        assertScreen(host, "StudyRecordActivity");
        assertTrue(host.texts().toString(), host.texts().contains("高效团队管理"));
        earlier.forEach(course -> course.addProperty("userId", "u1001"));
        ((SmartRefreshLayout) host.view("refreshLayout")).autoRefresh();
        host.settle(2000);
        assertTrue(host.texts().toString(), host.texts().contains("门店数字化运营"));
    }

    /** My account shows the balance of the data file (50 fen) to top up from. */
    @Test
    public void accountShowsBalanceToTopUp() throws Exception {
        Host host = meTab(signedIn());
        host.step("click ll_account_layout");
        host.settle(2000);
        assertScreen(host, "AccountBalancePayBaseActivity");
        assertFalse(host.texts().toString(), host.shows("404"));
        assertTrue(host.texts().toString(), host.texts().contains("0.50"));
    }

    /**
     * VIP courses list, and the VIP buy button opens the pay screen for the membership product; a user whose
     * balance covers it pays with the balance and is a member.
     */
    @Test
    public void vipCoursesAndMembershipPayScreen() throws Exception {
        Host host = meTab(signedIn("13800000004", "pass1234"));
        // a company without course categories: the category menu gets no list; opened and closed, it turns its arrow
        // down again
        Store store = store();
        for (JsonObject category : store.records("categories")) {
            store.remove("categories", category);
        }
        host.step("click ll_vip");
        host.settle(2000);
        assertShows(host, "VipCourseListActivity", "短视频营销实战");
        View menu = host.current().findViewById(R.id.menu_Course);
        menu.findViewById(R.id.ll_tag_layout).performClick();
        host.settle(300);
        host.step("click rl_root_view");
        ImageView arrow = menu.findViewById(R.id.iv_tag_arrow);
        assertEquals(R.mipmap.sr_icon_down_arrow, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        host.step("back");
        host.step("click fl_vip");
        host.settle(2000);
        // the membership hides the course's order info and shows the product's price
        assertShows(host, "CoursePayPayBaseActivity", "19.99");
        host.step("click rl_r_pay");
        host.step("click tv_go_total");
        settleUntil(host, () -> host.shows("有效时间"), 5000);
        assertShows(host, "VipBuySuccessActivity", "恭喜您成为年度会员");
    }

    /** The invitation record and the marketing toolkit open from the Me tab. */
    @Test
    public void inviteRecordAndMarketingOpen() throws Exception {
        Host host = meTab(signedIn());
        host.step("click ll_vip_invite");
        host.settle(2000);
        assertScreen(host, "VipRecordActivity");
        host.step("back");
        host.step("click ll_market");
        host.settle(2000);
        assertShows(host, "MarketingActivity", "短视频营销实战");
    }

    /**
     * The settings show the signed-in user's name and mobile; the nickname the user saves there stands in the
     * settings and on the Me tab; WeChat, unbound there, is bound again through WeChat's answer.
     */
    @Test
    public void nicknameSavedInSettingsShowsOnTheMeTab() throws Exception {
        Host host = meTab(signedIn());
        host.step("click iv_setting");
        host.settle(2000);
        assertScreen(host, "SettingActivity");
        assertTrue(host.texts().toString(), host.texts().contains("李明"));
        assertTrue(host.texts().toString(), host.texts().contains("13800000001"));
        host.step("click ll_update_personal_name");
        host.settle(1000);
        assertShows(host, "NicknameSettingActivity", "李明");
        host.step("type et_nickname 李明远");
        host.step("click tv_finish");
        // the screen hands back its result a second after the server saved the name
        host.settle(2000);
        assertScreen(host, "SettingActivity");
        assertTrue(host.texts().toString(), host.texts().contains("李明远"));
        host.step("click al_wetchat");
        settleUntil(host, () -> host.shows("未绑定"), 5000);
        assertTexts(host, "未绑定");
        // WeChat is on the device (signed with a key of its own): the app asks it, and it answers with the code of the
        // user's WeChat account
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0a")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        host.step("click al_wetchat");
        answerFromWechat("wx-code-liming", "pitaya_bind_with_wechat");
        settleUntil(host, () -> host.shows("Ready bind mobile"), 5000);
        assertShows(host, "SettingActivity", "Ready bind mobile");
        host.step("back");
        host.settle(2000);
        assertScreen(host, "MainActivity");
        assertTrue(host.texts().toString(), host.texts().contains("李明远"));
    }
}
