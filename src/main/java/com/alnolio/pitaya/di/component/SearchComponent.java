/*
 * Dagger component for the search screen, supplying SearchModule bindings and AppComponent objects
 * to SearchActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SearchModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchActivity;

import dagger.Component;

/**
 * <b>类描述:</b> 搜索 <br>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {

    void inject(SearchActivity activity);

}
