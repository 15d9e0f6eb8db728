/*
 * Returns the ScoreRankContract.View held by a ScoreRankModule through Dagger's Factory interface,
 * consulting the module on every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreRankModule_ProvideScoreRankViewFactory implements Factory<ScoreRankContract.View> {

    private final ScoreRankModule module;

    public ScoreRankModule_ProvideScoreRankViewFactory(ScoreRankModule module) {
        this.module = module;
    }

    @Override
    public ScoreRankContract.View get() {
        // If the module was given a null view, this line throws a NullPointerException with the
        // message shown.
        return Preconditions.checkNotNull(module.provideScoreRankView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScoreRankContract.View> create(ScoreRankModule module) {
        return new ScoreRankModule_ProvideScoreRankViewFactory(module);
    }

    /**
     * Proxies {@link ScoreRankModule#provideScoreRankView()}.
     */
    public static ScoreRankContract.View proxyProvideScoreRankView(ScoreRankModule instance) {
        return instance.provideScoreRankView();
    }
}
