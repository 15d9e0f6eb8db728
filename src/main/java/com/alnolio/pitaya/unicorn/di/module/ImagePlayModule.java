/*
 * Stores the View handed in at construction and binds it in fragment scope, together with the
 * injected ImagePlayModel as the contract Model, so each component instance reuses one View and
 * one Model for the presenter.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.ImagePlayModel;

import dagger.Provides;

@dagger.Module
//构建ImagePlay类实例,既一个提供ImagePlay的工厂类
public class ImagePlayModule {
    private ImagePlayContract.View view;

    /**
     * 构建ImagePlayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ImagePlayModule(ImagePlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ImagePlayContract.View provideImagePlayView() {
        return view;
    }



    @FragmentScope
    @Provides
    ImagePlayContract.Model provideImagePlayModel(ImagePlayModel model){
        return model;
    }
}
