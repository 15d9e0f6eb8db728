/*
 * Hands out the ExperienceDetailContract.View stored in an ExperienceDetailModule. get asks the
 * module on every call, create builds a factory around the module, and the static proxy reaches
 * the same method without a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperienceDetailModule_ProvideExperienceDetailViewFactory implements Factory<ExperienceDetailContract.View> {
    private final ExperienceDetailModule module;

    public ExperienceDetailModule_ProvideExperienceDetailViewFactory(ExperienceDetailModule module) {
        this.module = module;
    }

    @Override
    public ExperienceDetailContract.View get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // given message rather than returning null.
        return Preconditions.checkNotNull(module.provideExperienceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExperienceDetailContract.View> create(ExperienceDetailModule module) {
        return new ExperienceDetailModule_ProvideExperienceDetailViewFactory(module);
    }

    public static ExperienceDetailContract.View proxyProvideExperienceDetailView(ExperienceDetailModule instance) {
        return instance.provideExperienceDetailView();
    }
}
