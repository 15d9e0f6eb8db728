/*
 * Runs three one-off requests for contacts through the model: search by text, add a contact with a
 * type, and bind before choosing a contact. Each result or error message goes to its own success
 * or failure callback on the view. No state is kept between calls. All requests are bound to the
 * view's lifecycle. The collaborators come in through the constructor and are nulled in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SearchContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;


    }

    /**
     * Calls the base teardown first, then clears the collaborators this class holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询会员
     */
    public void searchToAdd( String content) {
        // content goes to the model unchanged, with no empty or trim check here. Each callback
        // checks mRootView for null before use, so a response that arrives after the view
        // reference is cleared is dropped instead of throwing.
        mModel.searchToAdd(content).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<UserListBean>(mErrorHandler) {
            @Override
            public void onNext(UserListBean mobileBindBean) {
                if (mRootView != null) {
                    mRootView.onSearchContactSucc(mobileBindBean);
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                if (mRootView != null) {
                    mRootView.onSearchContactFail(e.message());
                }

            }
        });
    }

    /**
     * 添加公司会员
     */
    public void addContact(String contactId, int contactType) {
        // contactId and contactType are passed through without checks. The result bean goes to
        // onAddContactSucc, and on failure only the error message goes to onAddContactFail, behind
        // the same null guard on mRootView.
        mModel.addContact(contactId, contactType).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<AddContactBean>(mErrorHandler) {

            @Override
            public void onNext(AddContactBean mobileBindBean) {
                if (mRootView != null) {
                    mRootView.onAddContactSucc(mobileBindBean);
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                if (mRootView != null) {
                    mRootView.onAddContactFail(e.message());
                }
            }
        });
    }

    /**
     * 普通用户选择店员
     */
    public void beforeBindUser(String contactId) {
        // The whole BaseResponse goes to onBindSucc, so the view reads any status from it. On
        // failure only the message text reaches onBindFail. Both callbacks are skipped if
        // mRootView is null.
        mModel.beforeBindUser(contactId).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView != null) {
                    mRootView.onBindSucc(baseResponse);
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                if (mRootView != null) {
                    mRootView.onBindFail(e.message());
                }
            }
        });
    }
}
