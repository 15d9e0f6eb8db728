/*
 * Response bean nesting one punch preview. Its counters are primitive ints, so unassigned ones
 * stay 0, while total study time is a double.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import com.alnolio.pitaya.app.base.BaseResponse;

public class ClockResponse extends BaseResponse {
    public StudyPunchPreviewBean studyPunchPreview;

    public static class StudyPunchPreviewBean {
        public int surpass;  // 打败了多少人
        public int totalPunchDay;  // 总打卡天数
        public int totalStudyDay;  // 总学习天数
        public int todayStudyTime;  // 今日学习时长
        public int todayIsPunch;  // 今日是否打卡
        public double totalStudyTime;  // 总学习时长
    }
}
