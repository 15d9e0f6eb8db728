/*
 * Dagger component that injects AudioDownloadingFragment from AudioDownloadingModule and
 * WexinModule plus AppComponent. It carries @ActivityScope even though the target is a fragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AudioDownloadingModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.AudioDownloadingFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {AudioDownloadingModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface AudioDownloadingComponent {

    /** Fragment注入 */
    void inject(AudioDownloadingFragment fragment);

}
