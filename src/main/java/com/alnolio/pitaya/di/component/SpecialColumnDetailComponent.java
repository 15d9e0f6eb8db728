/*
 * Dagger component for the 特色专栏 detail page, merging SpecialColumnDetailModule and WexinModule
 * with AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SpecialColumnDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;

import dagger.Component;

/**
 * <b>类描述:特色专栏详情页 </b>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SpecialColumnDetailModule.class,WexinModule.class})
public interface SpecialColumnDetailComponent {

    // Sets the activity's @Inject fields; a type bound in both modules would fail the build.
    void inject(SpecialColumnDetailActivity activity);

}
