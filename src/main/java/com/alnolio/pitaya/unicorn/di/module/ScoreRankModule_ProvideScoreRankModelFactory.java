/*
 * Produces ScoreRankContract.Model by taking a ScoreRankModel from the provider and returning it
 * through ScoreRankModule's provide method. Each get() runs both steps again. The static proxy
 * runs only the module step, on a model passed in by the caller.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.ScoreRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreRankModule_ProvideScoreRankModelFactory implements Factory<ScoreRankContract.Model> {

    private final ScoreRankModule module;

    private final Provider<ScoreRankModel> modelProvider;

    public ScoreRankModule_ProvideScoreRankModelFactory(ScoreRankModule module, Provider<ScoreRankModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ScoreRankContract.Model get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideScoreRankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoreRankContract.Model> create(ScoreRankModule module, Provider<ScoreRankModel> modelProvider) {
        return new ScoreRankModule_ProvideScoreRankModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ScoreRankModule#provideScoreRankModel(ScoreRankModel)}.
     */
    public static ScoreRankContract.Model proxyProvideScoreRankModel(ScoreRankModule instance, ScoreRankModel model) {
        return instance.provideScoreRankModel(model);
    }
}
