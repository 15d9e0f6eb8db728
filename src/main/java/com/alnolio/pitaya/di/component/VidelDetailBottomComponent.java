/*
 * Dagger component that injects VideoDetailBottomFragment from VidelDetailBottomModule and
 * AppComponent. It uses the activity scope despite targeting a fragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.VidelDetailBottomModule;
import com.alnolio.pitaya.mvp.ui.fragment.VideoDetailBottomFragment;

import dagger.Component;

@ActivityScope
@Component(modules = VidelDetailBottomModule.class, dependencies = AppComponent.class)
public interface VidelDetailBottomComponent {
    /**
     * The module name keeps its spelling; the fragment class is spelled differently.
     */
    void inject(VideoDetailBottomFragment fragment);
}
