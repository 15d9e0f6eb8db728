/*
 * Activity-scoped Dagger component that injects CoursePayPayBaseActivity. It combines
 * CoursePayModule with WexinModule and AppComponent's exposed bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CoursePayModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayPayBaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {CoursePayModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface CoursePayComponent {

    /** Activity注入 */
    void inject(CoursePayPayBaseActivity activity);
}
