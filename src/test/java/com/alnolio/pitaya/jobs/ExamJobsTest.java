package com.alnolio.pitaya.jobs;

import android.app.Activity;

import com.alnolio.pitaya.start.AppTest;
import com.alnolio.pitaya.start.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The class exam job through the app as it joins itself: a user of the data file signs in, opens the class study
 * page from the classroom tab, finds the class's exam and questionnaire in its catalogue and opens the exam's H5 page.
 */
public class ExamJobsTest extends AppTest {

    @Test
    public void classExamOpensItsH5Page() throws Exception {
        Host host = signedIn();
        host.tab("tablayout_bottom", 2);
        host.settle(3000);
        assertTrue(host.texts().toString(), host.shows("2026冬季营销训练营"));
        // the class page stacks its catalogue under many blocks: a tall screen shows it without scrolling
        RuntimeEnvironment.setQualifiers("w360dp-h3200dp");
        host.tap("2026冬季营销训练营");
        host.settle(3000);
        assertShows(host, "NewClassDetailActivity", "第一章 营销基础");
        if (!host.shows("营销基础测验")) {
            // the chapter is folded: the user unfolds it
            host.tap("第一章 营销基础");
            host.settle(3000);
        }
        assertShows(host, "NewClassDetailActivity", "营销基础测验", "未提交", "开营调查问卷");
        host.tap("营销基础测验");
        host.settle(3000);
        Activity page = host.current();
        assertEquals("HtmlShareActivity", page.getClass().getSimpleName());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.example/answer?x_field_1="));
        assertTrue(url, url.contains("cls1,exam1,2026冬季营销训练营"));
        assertEquals("班级课程详情", page.getIntent().getStringExtra("page"));
    }
}
