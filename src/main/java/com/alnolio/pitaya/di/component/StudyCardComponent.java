/*
 * Dagger component for 学习打卡, injecting StudyClockActivity from StudyClockModule, WexinModule and
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.StudyClockModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.StudyClockActivity;

import dagger.Component;

/**
 * <b>类描述:学习打卡 </b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {StudyClockModule.class,WexinModule.class})
public interface StudyCardComponent {

    // Sets the activity's @Inject fields from the merged graph.
    void inject(StudyClockActivity activity);

}
