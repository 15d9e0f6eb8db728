/*
 * Gives an activity-scoped component the my-collect view and model. The view is the instance
 * handed to the constructor. The model is the MyCollectActivityModel that Dagger builds and
 * injects into provideMyCollectActivityModel, which returns it under the contract interface.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;
import com.alnolio.pitaya.mvp.model.MyCollectActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCollectActivityModule {
    private MyCollectActivityContract.View view;

    /**
     * 构建MyCollectActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCollectActivityModule(MyCollectActivityContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view without checking it.
     */
    @ActivityScope
    @Provides
    MyCollectActivityContract.View provideMyCollectActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyCollectActivityContract.Model provideMyCollectActivityModel(MyCollectActivityModel model) {
        return model;
    }
}
