/*
 * Dagger component for the 微头条 search screen, wiring NoteSearchModule and AppComponent's shared
 * objects into NoteSearchActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.NoteSearchModule;
import com.alnolio.pitaya.mvp.ui.activity.NoteSearchActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 搜索微头条 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NoteSearchModule.class)
public interface NoteSearchComponent {

    void inject(NoteSearchActivity activity);
}
