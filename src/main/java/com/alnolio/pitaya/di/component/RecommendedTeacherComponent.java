/*
 * Dagger component for the recommended teacher screen, combining RecommendedTeacherModule with
 * AppComponent to serve RecommendedTeacherActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.RecommendedTeacherModule;
import com.alnolio.pitaya.mvp.ui.activity.RecommendedTeacherActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 推荐老师 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecommendedTeacherModule.class)
public interface RecommendedTeacherComponent {

    void inject(RecommendedTeacherActivity activity);

}
