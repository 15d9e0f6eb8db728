/*
 * Dagger component that supplies RecordCommentListActivity with RecordCommentListModule bindings
 * plus AppComponent provisions, with activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.RecordCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordCommentListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RecordCommentListModule.class)
public interface RecordCommentListComponent {
    void inject(RecordCommentListActivity activity);
}
