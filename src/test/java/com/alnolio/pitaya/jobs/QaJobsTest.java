package com.alnolio.pitaya.jobs;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;

import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Q&A jobs, password recovery and the splash's background upload service, through the app as it joins itself:
 * from the launcher, signed in as a user of the data file, to each job's screen the way a user reaches it.
 */
public class QaJobsTest extends AppTest {

    private static final String MAIN = "com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity";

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
        assertScreen(host, MAIN);
    }

    @Test
    public void qaCommunityShowsCategoriesTeachersAndQuestions() throws Exception {
        Host host = signedIn();
        host.step("click ll_teacher_together");
        host.settle(3000);
        assertScreen(host, "com.alnolio.pitaya.sr.mvp.ui.activity.SRQANewActivity");
        host.report("qa");
        // the question categories and the settled answering teachers of the data file
        assertTexts(host, "营销", "张教授");
    }

    @Test
    public void askAQuestionInACategory() throws Exception {
        Host host = signedIn();
        host.step("click ll_teacher_together");
        host.settle(2000);
        host.step("click sr_ask");
        assertScreen(host, "com.alnolio.pitaya.sr.mvp.ui.activity.QaAskActivity");
        host.step("type et_question 怎样做好客户回访？");
        host.step("type et_question_detail 客户回访电话总是没人接听，想知道应该在什么时间段联系比较合适");
        host.step("click tv_submit");
        // no category yet: the app opens its category picker; the user picks one and confirms
        Application app = RuntimeEnvironment.getApplication();
        PopupWindow picker = shadowOf(app).getLatestPopupWindow();
        host.tap("营销");
        host.step("click tv_submit_interesting");
        host.step("click tv_submit");
        host.settle(3000);
        // the server took the question: the app's success pop-up lists the teachers it was offered to
        assertNotEquals(picker, shadowOf(app).getLatestPopupWindow());
        List<String> offered = host.textsOver();
        assertTrue(offered.toString(), offered.contains("张教授"));
        // the question is listed: in my Q&A, and under its category
        host.step("back");
        host.step("click tv_answer");
        host.settle(2000);
        assertShows(host, "SRQAActivity", "怎样做好客户回访？", "营销");
        host.step("back");
        host.tap("营销");
        host.settle(2000);
        assertShows(host, "QaHomePageActivity", "怎样做好客户回访？");
        assertTrue(host.texts().toString(), host.texts().contains("浏览0"));
    }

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
        // the system ran the service the splash asked for: it went foreground with its notification (1), then, with
        // nothing to upload, stopped itself, which took the notification away
        ProgressUploadService service = host.service(ProgressUploadService.class);
        assertNotNull(service);
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
    }
}
