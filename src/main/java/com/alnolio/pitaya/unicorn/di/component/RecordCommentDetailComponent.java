/*
 * Dagger component that injects RecordCommentDetailActivity from RecordCommentDetailModule and
 * AppComponent, with activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordCommentDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordCommentDetailModule.class)
public interface RecordCommentDetailComponent {
    void inject(RecordCommentDetailActivity activity);
}
