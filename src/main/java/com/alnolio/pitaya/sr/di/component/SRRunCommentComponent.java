/*
 * Dagger component that injects SRRunCommentFragment with the bindings of SRRunCommentModule and
 * the objects AppComponent exposes.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.sr.di.module.SRRunCommentModule;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRRunCommentFragment;

import dagger.Component;

/**
 * No Builder is declared here, so Dagger's generated default builder is used.
 */
@FragmentScope
@Component(modules = SRRunCommentModule.class, dependencies = AppComponent.class)
public interface SRRunCommentComponent {
    void inject(SRRunCommentFragment fragment);
}
