/*
 * Fragment-scoped Dagger component that supplies MapCourseHomeFragment's injected fields. It draws
 * on MapCourseHomeModule and on what AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.MapCourseHomeModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.MapCourseHomeFragment;

import dagger.Component;

/**
 * 头部分类界面（图谱，目录，一站式(自营，其他)）
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MapCourseHomeModule.class)
public interface MapCourseHomeComponent {
    void inject(MapCourseHomeFragment fragment);
}
