/*
 * Activity-scoped Dagger component that injects ColumnDownloadMoreActivity from
 * ColumnDownloadMoreModule and the bindings exposed by AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule;
import com.alnolio.pitaya.mvp.ui.activity.ColumnDownloadMoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ColumnDownloadMoreModule.class, dependencies = AppComponent.class)
public interface ColumnDownloadMoreComponent {

    /** Activity注入 */
    void inject(ColumnDownloadMoreActivity activity);
}
