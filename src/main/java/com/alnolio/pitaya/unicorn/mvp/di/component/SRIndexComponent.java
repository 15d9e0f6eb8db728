package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.GlobalTestModule;
import com.alnolio.pitaya.unicorn.mvp.di.module.SRIndexModule;

import dagger.Component;

/**
 * 智能复习首页
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = {SRIndexModule.class, GlobalTestModule.class})
public interface SRIndexComponent {
}
