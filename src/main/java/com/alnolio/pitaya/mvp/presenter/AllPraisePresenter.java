/*
 * Loads praise and reply notifications for an activity list in pages of 20. getPraiseList and
 * getReplyList share one mStart cursor, and a first-page call to either resets it to 1. A response
 * with unread items goes to listNoReadSuccess; otherwise the read items go to listSuccess, and
 * paging is either advanced or ended. Dependencies come through the constructor and are released
 * in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AllPraisePresenter extends BasePresenter<AllPraiseContract.Model, AllPraiseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Paging cursor shared by both list methods, so a first-page call to one also resets it for
     * the other; it holds 0 until a call with isFirst true.
     */
    private int mStart;

    @Inject
    public AllPraisePresenter(AllPraiseContract.Model model, AllPraiseContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPraiseList(boolean isFirst)
    {
        if (isFirst)
        {
            mStart =1;
        }
        // The model receives the cursor first and the page size 20 second.
        mModel.getPraiseList(mStart,20).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PraiseCommentBean>(mErrorHandler){

                    @Override
                    public void onNext(PraiseCommentBean myNotificationResponse) {
                        // Any unread entry takes this branch alone: listSuccess is not called and
                        // mStart does not move, so the paging state stays as it was.
                        if (myNotificationResponse.getNotReadList().size() > 0){
                            mRootView.listNoReadSuccess(myNotificationResponse);
                        }else {
                            mRootView.listSuccess(isFirst,myNotificationResponse);
                            // Only the read list decides paging: for example, a first page of 20
                            // read items moves mStart from 1 to 21, and a following page of 5
                            // calls loadAllDataComplete.
                            if (myNotificationResponse.getReadList().isEmpty() || myNotificationResponse.getReadList().size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart+=20;
                            }
                        }

                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The message goes first and isFirst second; a failure leaves mStart
                        // unchanged.
                        mRootView.listFail(e.message(),isFirst);
                    }
                });
    }

    /**
     * Same flow as getPraiseList but against the model's getReplyList, sharing mStart and the same
     * unread and paging rules.
     */
    public void getReplyList(boolean isFirst)
    {
        if (isFirst)
        {
            mStart =1;
        }
        mModel.getReplyList(mStart,20).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PraiseCommentBean>(mErrorHandler){

                    @Override
                    public void onNext(PraiseCommentBean myNotificationResponse) {
                        if (myNotificationResponse.getNotReadList().size() > 0){
                            mRootView.listNoReadSuccess(myNotificationResponse);
                        }else {
                            mRootView.listSuccess(isFirst,myNotificationResponse);
                            if (myNotificationResponse.getReadList().isEmpty() || myNotificationResponse.getReadList().size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart+=20;
                            }
                        }

                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(),isFirst);
                    }
                });
    }
}
