/*
 * Event object carrying one LessonHourBean, which the constructor sets once and the getter returns
 * unchanged.
 */
package com.alnolio.pitaya.app.eventbus.bean;

import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

public class ChangeLessonEvent {

    private LessonHourBean mLessonHourBean;

    public ChangeLessonEvent(LessonHourBean lessonHourBean) {
        this.mLessonHourBean = lessonHourBean;
    }

    public LessonHourBean getLessonHourBean() {
        return mLessonHourBean;
    }
}
