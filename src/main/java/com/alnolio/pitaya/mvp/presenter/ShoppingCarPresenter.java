/*
 * Sends three cart requests through the injected model and hands each answer to the view: the cart
 * list, the recommended courses, and the deletion of one row. Each request is bound to the view's
 * lifecycle with RxLifecycleUtils and consumed by a CloudSubscriber. Its onNext forwards the
 * parsed response, and its onFailure forwards only the error message. queryData starts the cart
 * and recommendation requests together, and onDestroy drops the injected references after the base
 * cleanup.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.bean.course.CardListResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.model.bean.course.DeleteCardResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 购物车: the cart rows, the courses recommended under them, and deleting a row.
 */
@ActivityScope
public class ShoppingCarPresenter extends BasePresenter<ShoppingCarContract.Model, ShoppingCarContract.View> {
    /**
     * Injected framework objects. Only mErrorHandler is read here, passed to each CloudSubscriber,
     * and all four are set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShoppingCarPresenter(ShoppingCarContract.Model model, ShoppingCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 购物车列表
     */
    public void queryCar() {
        // hideLoading runs after the stream ends in success or failure. This method never calls
        // showLoading itself, so the loading state it clears has to be shown before it is called.
        mModel.listShoppingCart()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CardListResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CardListResponse response) {
                        mRootView.listShoppingCartSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listShoppingCartFail(e.message());
                    }
                });
    }

    /**
     * 购物车列表和推荐课程 (the view counts both answers)
     */
    public void queryData() {
        // queryCar and the recommendation request run independently, neither waiting for the
        // other, so their answers may reach the view in either order.
        queryCar();
        // Unlike queryCar, this request touches no loading indicator on either outcome.
        mModel.recommendCourse()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CartRecommendResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CartRecommendResponse response) {
                        mRootView.recommendCourseSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.recommendCourseFail(e.message());
                    }
                });
    }

    /**
     * 删除购物车条目; the position goes back to the view so it can drop that row.
     */
    public void deleteCart(String cartId, int position) {
        // The loading indicator appears when the delete is subscribed and is hidden once it
        // completes or fails. The position is captured by the callback and returned untouched, so
        // it has to still point at the same row when the answer arrives.
        mModel.deleteCart(cartId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<DeleteCardResult>(mErrorHandler) {
                    @Override
                    public void onNext(DeleteCardResult result) {
                        mRootView.deleteCartSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.deleteCartFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; the injected references are released after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
