/*
 * Dagger component, annotated @ActivityScope, that injects CommentFragment from CommentModule and
 * AppComponent's exposed bindings.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CommentModule;
import com.alnolio.pitaya.mvp.ui.fragment.CommentFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {

    /** Fragment注入 */
    void inject(CommentFragment fragment);

}
