/*
 * Fragment-scoped Dagger component that fills PlatformCommentFragment's injected fields from
 * PlatformCommentModule and the bindings the shared AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PlatformCommentModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCommentFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PlatformCommentModule.class)
public interface PlatformCommentComponent {
    void inject(PlatformCommentFragment fragment);
}
