/*
 * Fragment-scoped Dagger component whose builder must receive an AppComponent and the view, and
 * which carries the model binding from SRCourseModule.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.di.module.SRCourseModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRCourseContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 智能复习课程
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SRCourseModule.class)
public interface SRCourseComponent {

    /**
     * 通过Component的Builder特性,在dagger检测出缺少对象时，把缺少的对象设置进来
     */
    @Component.Builder
    interface Builder{

        Builder appComponent(AppComponent appComponent);

        @BindsInstance Builder view(SRCourseContract.View view);

        SRCourseComponent build();
    }
}
