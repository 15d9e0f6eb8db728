/*
 * Dagger component that injects AudioDownLoadFinishFragment from AudioDownLoadFinishModule and
 * WexinModule plus AppComponent's exposed bindings. It uses @ActivityScope, so scoped objects live
 * as long as this component instance.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.AudioDownLoadFinishModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.AudioDownLoadFinishFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {AudioDownLoadFinishModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface AudioDownLoadFinishComponent {

    /** Fragment注入 */
    void inject(AudioDownLoadFinishFragment fragment);

}
