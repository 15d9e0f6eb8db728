/*
 * Lists the cart, fetches recommended courses and deletes a cart entry through the course service.
 * Each method gets the Retrofit service from the repository manager, passes its arguments straight
 * through and applies DefaultTransformer.io_main; no params or RequestBody wrapping is used. Gson
 * and the Application arrive by field injection after construction and are cleared in onDestroy
 * after the base teardown.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCarModel extends BaseModel implements ShoppingCarContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<CardListResponse> listShoppingCart() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .listShoppingCart()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CartRecommendResponse> recommendCourse() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .recommendCourse()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<DeleteCardResult> deleteCart(String cartId) {
        // The cart id is forwarded as given, with no null or empty check, so validating it is left
        // to the caller or the service.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .deleteCart(cartId)
                .compose(DefaultTransformer.io_main());
    }
}
