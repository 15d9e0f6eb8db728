/*
 * Dagger component for the 微头条 detail screen. Its graph combines NoteDetailModule, WexinModule and
 * AppComponent, so a type bound in both modules would fail the build.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NoteDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.NoteDetailActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 微头条 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {NoteDetailModule.class, WexinModule.class})
public interface NoteDetailComponent {

    // Fills the activity's @Inject fields from that combined graph.
    void inject(NoteDetailActivity activity);

}
