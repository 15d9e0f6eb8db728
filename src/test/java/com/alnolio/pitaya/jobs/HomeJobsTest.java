package com.alnolio.pitaya.jobs;

import android.view.MotionEvent;
import android.view.View;

import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home and discovery jobs through the app as it joins itself: a user signs in, lands on the home feed and
 * opens each discovery screen from it by the home feed's own buttons.
 */
public class HomeJobsTest extends AppTest {

    private static final String MAIN = "com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity";

    /** Signs in, then clicks the home feed's button {@code id} and waits on the screen it opens. */
    private Host fromHome(String id) throws Exception {
        Host host = signedIn();
        host.step("click " + id);
        host.settle(3000);
        host.report("after " + id);
        return host;
    }

    /** From now on the server answers {@code method path} with {@code payload}, before its own route for it. */
    @SuppressWarnings("unchecked")
    private void answer(String method, String path, JsonObject payload) throws Exception {
        Method route = StubServer.class.getDeclaredMethod("route", String.class, String.class, StubServer.Handler.class);
        route.setAccessible(true);
        route.invoke(server, method, path, (StubServer.Handler) c -> payload);
        Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        List<Object> routes = (List<Object>) field.get(server);
        routes.add(0, routes.remove(routes.size() - 1));
    }

    @Test
    public void homeFeedShowsTheServersNoticeTeachersCoursesAndLives() throws Exception {
        // a live whose start time is not set yet shows "--" for its time
        JsonObject untimed = new JsonObject();
        untimed.addProperty("id", "lv9");
        untimed.addProperty("name", "待定时间直播");
        untimed.addProperty("cover", "https://img.example/l/lv1.png");
        untimed.addProperty("teacherName", "张教授");
        untimed.addProperty("categoryId", "3");
        untimed.addProperty("signNum", 0);
        untimed.addProperty("isSign", "0");
        untimed.addProperty("myScene", "1");
        store().add("lives", untimed);
        Host host = signedIn();
        assertShows(host, MAIN, "新课程已上线", "张教授", "短视频营销实战", "高效团队管理", "年终冲刺销售直播");
        assertShows(host, MAIN, "待定时间直播", "服务直播 --");
        // the home's 企业管理 opens the course tab on that category, among the server's categories by name
        host.step("click ll_team_manage");
        host.settle(3000);
        assertShows(host, MAIN, "网络营销", "企业管理", "销售技巧", "门店数字化运营");
        // the home's 技能提升 opens 推广课 on the promoted courses' categories, and the one picked lists its own
        host.tap("首页");
        host.step("click rl_skill");
        host.settle(2000);
        // the jump's loading dialog closes once the courses are answered
        assertFalse(host.textsOver().toString(), host.textsOver().contains("Dialog requesting"));
        host.tap("企业管理");
        host.settle(2000);
        assertShows(host, MAIN, "网络营销", "高效团队管理");
        assertFalse(host.shows("短视频营销实战"));
    }

    @Test
    public void searchOffersTheServersCategoriesAndTeachers() throws Exception {
        Host host = fromHome("go_search");
        // Before a search the screen offers the hot words, and the teachers on their tab.
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity", "短视频");
        host.step("click tv_lecturer");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity", "张教授");
        // a hot word searches; a finger on the results' category filter opens the server's categories, and the one
        // the user picks by its name keeps its course
        host.step("click tv_new");
        host.tap("管理");
        settleUntil(host, () -> host.shows("网络营销"), 3000);
        host.tap("网络营销");
        assertTrue(host.textsOver().toString(), host.textsOver().contains("企业管理"));
        host.tap("企业管理");
        host.settle(2000);
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SearchCourseActivity", "企业管理", "高效团队管理");
    }

    @Test
    public void shortVideoMoreListsTheVideos() throws Exception {
        // the label and the video as the server stamps them: created at a time in milliseconds
        store().find("videoLabels", "id", "lb1").addProperty("createAt", 1584074834000L);
        store().find("shortVideos", "id", "sv1").addProperty("createAt", 1584074834000L);
        Host host = fromHome("ll_sr_short_video_more");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.ShortVideoListActivity", "营销", "三招提升转化率");
        assertTrue(host.texts().toString(), host.texts().contains("营销"));
        // the video plays in its row: once it begins, the app reports the view, which the server counts
        host.tap("三招提升转化率");
        JsonObject video = store().find("shortVideos", "id", "sv1");
        settleUntil(host, () -> video.get("watchCount").getAsInt() == 3401, 5000);
        assertEquals(3401, video.get("watchCount").getAsInt());
        // a finger on the video's label opens the label's list, asked for by the label's id
        View text = host.view("tv_course_introduce");
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        host.settle(3000);
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.LabelShortVideoActivity", "#营销", "三招提升转化率");
    }

    @Test
    public void inspirationOpensTheTipTypes() throws Exception {
        Host host = fromHome("iv_inspiration");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.SilkBagActivity", "销售话术");
    }

    @Test
    public void niushangMoreListsTheShowcaseArticles() throws Exception {
        Host host = fromHome("ll_niushang_more");
        assertShows(host, "com.alnolio.pitaya.mvp.ui.activity.NiuShangElegantActivity", "制造业", "一家工厂的线上转型");
    }

    @Test
    public void activityMoreListsTheActivities() throws Exception {
        Host host = fromHome("ll_activity_more");
        assertShows(host, "com.alnolio.pitaya.sr.mvp.ui.activity.ExcitingActivity", "年终学习节");
        // a pull to refresh whose answer holds no activity list ends, and the rows stay
        answer("GET", "/app/splendid/app/list.do", new JsonObject());
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.view("refreshLayout");
        refresh.autoRefresh();
        host.settle(3000);
        assertFalse(refresh.isRefreshing());
        assertShows(host, "com.alnolio.pitaya.sr.mvp.ui.activity.ExcitingActivity", "年终学习节");
    }

    @Test
    public void activityImageOpensItsWebPage() throws Exception {
        Host host = signedIn();
        host.step("click iv_first_activity");
        assertScreen(host, "com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity");
        assertEquals("https://h5.example/activity/1", host.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void helpOpensTheCustomerServicePageOfTheSystemVariable() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 3);
        host.step("click ll_help_layout");
        assertScreen(host, "com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity");
        // the server's CS_URL_SRJY
        assertEquals("https://h5.example/service", host.current().getIntent().getStringExtra("url"));
        assertEquals("客服与帮助", host.current().getIntent().getStringExtra("page"));
    }
}
