/*
 * Activity-scoped Dagger component that injects MicroCommentDetailActivity. It takes bindings from
 * MicroCommentDetailModule and from the shared AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.MicroCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MicroCommentDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MicroCommentDetailModule.class)
public interface MicroCommentDetailComponent {
    void inject(MicroCommentDetailActivity activity);
}
