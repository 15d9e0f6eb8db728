/*
 * Activity-scoped Dagger component that injects CouponCourseListActivity from
 * CouponCourseListModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CouponCourseListModule;
import com.alnolio.pitaya.mvp.ui.activity.CouponCourseListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CouponCourseListModule.class, dependencies = AppComponent.class)
public interface CouponCourseListComponent {

    /** Activity注入 */
    void inject(CouponCourseListActivity activity);
}
