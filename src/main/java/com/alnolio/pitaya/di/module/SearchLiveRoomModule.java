/*
 * Dagger module for live room search: it returns the View given to its constructor and exposes the
 * injected SearchLiveRoomModel as the contract's Model, both ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.SearchLiveRoomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchLiveRoomModule {
    /**
     * Set only by the constructor and returned as is, so a null here makes the View factory throw.
     */
    private SearchLiveRoomContract.View view;

    /**
     * 构建SearchLiveRoomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchLiveRoomModule(SearchLiveRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchLiveRoomContract.View provideSearchLiveRoomView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchLiveRoomContract.Model provideSearchLiveRoomModel(SearchLiveRoomModel model) {
        return model;
    }
}
