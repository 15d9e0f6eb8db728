/*
 * Declares an activity-scoped Dagger component that injects DownLoadPreviewActivity from
 * DownLoadPreviewModule, with AppComponent supplied as a dependency at build time.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.DownLoadPreviewModule;
import com.alnolio.pitaya.mvp.ui.activity.DownLoadPreviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DownLoadPreviewModule.class, dependencies = AppComponent.class)
public interface DownLoadPreviewComponent {
    void inject(DownLoadPreviewActivity activity);
}
