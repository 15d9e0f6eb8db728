/*
 * Dagger component for the published 微课 fragment. It uses FragmentScope, so scoped bindings in
 * PublishedMicroCourseModule must also be FragmentScope or the build fails.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.PublishedMicroCourseModule;
import com.alnolio.pitaya.mvp.ui.fragment.PublishedMicroCourseFragment;

import dagger.Component;

/**
 * <b>类描述:</b> 已发布的微课 <br>
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PublishedMicroCourseModule.class)
public interface PublishedMicroCourseComponent {

    void inject(PublishedMicroCourseFragment fragment);

}
