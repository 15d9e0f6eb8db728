/*
 * Dagger component for the download selection screen, wiring SelectDownloadModule and
 * AppComponent's shared objects into the activity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SelectDownloadModule;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 选择下载 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectDownloadModule.class)
public interface SelectDownloadComponent {

    void inject(SelectDownloadActivity activity);

}
