/*
 * Binds a trade-fragment view and model for injection: the constructor's view is returned as the
 * View binding, and an injected TradeFragmentModel is exposed as the Model interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.TradeFragmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeFragmentModule {
    /**
     * Assigned only by the constructor and returned by provideTradeFragmentView.
     */
    private TradeFragmentContract.View view;

    /**
     * 构建TradeFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TradeFragmentModule(TradeFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradeFragmentContract.View provideTradeFragmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TradeFragmentContract.Model provideTradeFragmentModel(TradeFragmentModel model) {
        return model;
    }
}
