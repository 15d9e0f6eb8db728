/*
 * Dagger component that wires PromoteCourseModule and AppComponent into
 * PromoteCourseChildFragment, a fragment imported from the com.alnolio.pitaya package rather than
 * the unicorn one.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.ui.fragment.PromoteCourseChildFragment;
import com.alnolio.pitaya.unicorn.di.module.PromoteCourseModule;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PromoteCourseModule.class)
public interface PromoteCourseComponent {
    void inject(PromoteCourseChildFragment fragment);
}
