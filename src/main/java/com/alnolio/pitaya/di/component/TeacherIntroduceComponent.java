/*
 * Dagger component serving two teacher activities and a teacher course list fragment from
 * TeacherIntroduceModule and AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.mvp.ui.activity.TeacherDetailActivity;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.sr.mvp.ui.fragment.TeacherCourseListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {TeacherIntroduceModule.class})
public interface TeacherIntroduceComponent {

    void inject(TeacherDetailActivity activity);

    void inject(TeacherIntroduceActivity activity);

    // The fragment reuses this activity-scoped graph and shares scoped instances with an activity
    // only if both are injected from the same built component.
    void inject(TeacherCourseListFragment fragment);

}
