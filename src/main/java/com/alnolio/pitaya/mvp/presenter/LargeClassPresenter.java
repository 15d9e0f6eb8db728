/*
 * Drives the large-class screen. It loads the course list and the training dispatch data from the
 * model. It also shows a full-screen prompt whose confirm button registers a reminder for the
 * current user. The prompt and the reminder call share two fields: mTipDialog holds the popup so
 * that a successful reminder can dismiss it, and mIsTipDialogClose records that success so the
 * dismiss listener does not finish the activity. Every request is bound to the view lifecycle and
 * reports errors through the injected RxErrorHandler and the view's callbacks.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LargeClassContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LargeClassPresenter extends BasePresenter<LargeClassContract.Model, LargeClassContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set to true only after a successful reminder and never reset. Any later popup from this
     * presenter therefore also stops finishing the activity when it is dismissed.
     */
    private boolean mIsTipDialogClose =false;
    private CommonPopupWindow mTipDialog;

    @Inject
    public LargeClassPresenter(LargeClassContract.Model model, LargeClassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses the cached CurUserInfoCache.username for the reminder. doOnTerminate hides the loading
     * indicator whether the call succeeds or fails.
     */
    public void insertReminder() {
        mModel.insertReminder(CurUserInfoCache.username)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.instertRemindSuccess();
                        // The flag must be set before dismiss(). Dismissing runs the popup's
                        // dismiss listener, and with state 1 that listener would finish the
                        // activity if the flag were still false.
                        mIsTipDialogClose = true;
                        if (mTipDialog != null) {
                            mTipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure the popup stays open, so the user can confirm again or
                        // cancel.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 弹遮罩
     */
    public void showStudentPromisePop(Context context, int state) {
        // Each call builds a new popup and replaces mTipDialog, so insertReminder dismisses only
        // the most recent one. context must be an Activity, because it is cast to call finish()
        // and to find the content view.
        mTipDialog = new CommonPopupWindow.Builder(context)
                .setView(R.layout.dialog_alert_class)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                .setOutsideTouchable(true)
                .create();
        // A non-null background lets the PopupWindow handle touches outside its bounds, which
        // setOutsideTouchable relies on to dismiss it.
        mTipDialog.setBackgroundDrawable(new BitmapDrawable());
        mTipDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the dismiss listener first. With state 1 and no confirmed
                // reminder, that listener has already called finish() before this line runs.
                mTipDialog.dismiss();
                ((Activity) context).finish();
            }
        });

        mTipDialog.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用接口
                insertReminder();
            }
        });
        mTipDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Example: with state 1, if the user taps outside before confirming, the flag is
                // false and the activity finishes. With state 0 the listener never finishes the
                // activity.
                if (state == 1 && !mIsTipDialogClose)
                    ((Activity) context).finish();
            }
        });
        //show在指定控件的位置 // PopupWindow在x轴的偏移量, PopupWindow在y轴的偏移量
        mTipDialog.showAtLocation((android.view.View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * When isFirstLoadData is true, the loading indicator is not shown. hideLoading runs in each
     * callback and again in doOnTerminate, so the view must accept repeated calls.
     */
    public void newCourseList(boolean isFirstLoadData){
        mModel.newCourseList()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    if (!isFirstLoadData)
                        mRootView.showLoading();
                })
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LargeClassResult>(mErrorHandler) {
                    @Override
                    public void onNext(LargeClassResult largeClassResult) {
                        mRootView.onListSuccess(largeClassResult);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(e.message());
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Passes isFirstLoadData unchanged to the view together with the result. This request neither
     * shows nor hides a loading indicator.
     */
    public void newTrainDispatch(boolean isFirstLoadData){
        mModel.newTrainDispatch()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SendStudyAllResult>(mErrorHandler) {
                    @Override
                    public void onNext(SendStudyAllResult sendStudyAllResult) {
                        mRootView.newTrainDispatchSuccess(sendStudyAllResult, isFirstLoadData);
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }
}
