/*
 * Dagger module for ShoppingCar: it returns the View given to its constructor and exposes the
 * injected ShoppingCarModel as ShoppingCarContract.Model, both ActivityScope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.ShoppingCarModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingCarModule {
    /**
     * Set once by the constructor; the View factory throws if it is null.
     */
    private ShoppingCarContract.View view;
    /**
     * 构建ShoppingCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *@param view
     */
    public ShoppingCarModule(ShoppingCarContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShoppingCarContract.View provideShoppingCarView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ShoppingCarContract.Model provideShoppingCarModel(ShoppingCarModel model){
        return model;
    }
}
