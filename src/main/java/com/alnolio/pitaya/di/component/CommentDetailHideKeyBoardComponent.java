/*
 * Activity-scoped Dagger component that injects CommentDetailActivity. Its module is
 * CommentDetailHideKeyBoardModule, not a module named after the activity, and it also draws on
 * AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CommentDetailHideKeyBoardModule;
import com.alnolio.pitaya.mvp.ui.activity.CommentDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommentDetailHideKeyBoardModule.class, dependencies = AppComponent.class)
public interface CommentDetailHideKeyBoardComponent {

    /** Activity注入 */
    void inject(CommentDetailActivity activity);
}
