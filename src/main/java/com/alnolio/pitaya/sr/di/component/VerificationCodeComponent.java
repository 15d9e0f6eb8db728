/*
 * Activity-scoped Dagger component that joins VerificationCodeModule with AppComponent's bindings
 * to supply the verification-code screen.
 */
package com.alnolio.pitaya.sr.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.sr.di.module.VerificationCodeModule;
import com.alnolio.pitaya.sr.mvp.ui.activity.VerificationCodeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VerificationCodeModule.class, dependencies = AppComponent.class)
public interface VerificationCodeComponent {
    void inject(VerificationCodeActivity activity);
}
