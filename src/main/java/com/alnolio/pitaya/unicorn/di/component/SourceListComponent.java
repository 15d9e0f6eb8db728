/*
 * Dagger component serving three targets, two activities and one fragment, from SourceListModule,
 * WexinModule and AppComponent, all under activity scope.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.FileDirActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.SourceListActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SourceListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {SourceListModule.class, WexinModule.class})
public interface SourceListComponent {
    void inject(SourceListActivity activity);
    void inject(FileDirActivity activity);
    // The fragment is injected under activity scope, unlike the fragment-scoped components.
    void inject(SourceListFragment fragment);
}
