/*
 * Declares an activity-scoped Dagger component that combines HtmlShareModule and WexinModule with
 * the AppComponent dependency. One graph serves both the share and orange HTML activities through
 * overloaded inject methods.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.HtmlShareModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.HtmlOrangeActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {HtmlShareModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface HtmlShareComponent {
    void inject(HtmlShareActivity activity);
    void inject(HtmlOrangeActivity activity);
}
