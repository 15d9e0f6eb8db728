/*
 * Activity-scoped Dagger component that injects PlatformCommentDetailActivity. It uses
 * PlatformCommentDetailModule for its own bindings and AppComponent for shared ones.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCommentDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlatformCommentDetailModule.class)
public interface PlatformCommentDetailComponent {
    void inject(PlatformCommentDetailActivity activity);
}
