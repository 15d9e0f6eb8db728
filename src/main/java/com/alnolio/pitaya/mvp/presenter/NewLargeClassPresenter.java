/*
 * Drives the large-class booking screen through two routes. The network route has four calls:
 * course types, booking records, whether this is a first booking, and agreement approval. Each
 * uses the same chain: show loading on subscribe on the main thread, bind to the view's lifecycle,
 * hide loading after the stream ends, then route the result to a view callback. The popup route
 * shows two full-screen popups on the activity's content root: the agreement prompt, which calls
 * approval on confirm, and a three-step guide that tells the view when it closes. Two preference
 * flags record agreement and guide completion.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;
import com.alnolio.pitaya.mvp.model.bean.course.NewCourseTypeBean;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * @Description:预约大课-大课列表页
 * @PackageName: com.alnolio.pitaya.mvp.presenter
 */
@ActivityScope
public class NewLargeClassPresenter extends BasePresenter<NewLargeClassContract.Model, NewLargeClassContract.View> {
    /**
     * Holds the current guide popup so a later showNewGuidePop call can dismiss it first.
     */
    private CommonPopupWindow mNewGuidePop;
    /**
     * Agreement prompt; the field is replaced on every showStudentPromisePop call, and its button
     * handlers read the field, not the local popup.
     */
    private CommonPopupWindow mTipDialog;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewLargeClassPresenter(NewLargeClassContract.Model model, NewLargeClassContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the helper references after the base teardown, and approval and the guide's last
        // tap read mApplication, so those must finish before this runs.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 预约大课类型
     */
    public void getCourseType() {
        mModel.getCourseType()
                .doOnSubscribe(disposable -> {
                    // subscribeOn uses the main thread, so showLoading runs on the UI thread when
                    // the subscription starts.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<List<NewCourseTypeBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<NewCourseTypeBean> list) {
                        mRootView.courseTypeSucc(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.courseTypeFail(e.message());
                    }
                });
    }

    /**
     * 课程预约记录
     */
    public void getSubscribeRecord() {
        mModel.getSubscribeRecord()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<List<RecordBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<RecordBean> list) {
                        mRootView.onSubscribeRecordSucc(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Unlike the other failure paths, no error text is passed to the view
                        // here.
                        mRootView.onSubscribeRecordFail();
                    }
                });
    }

    /**
     * 是否是第一次预约
     */
    public void getFirstSubscribe() {
        mModel.getFirstSubscribe()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onNext(Boolean bool) {
                        mRootView.onFirstSubscribe(bool);
                    }

                    // Failures are dropped: the view gets no onFirstSubscribe call, though
                    // hideLoading still runs.
                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 同意授课协议
     */
    public void approval() {
        mModel.approval()
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {

                    @Override
                    public void onNext(String s) {
                        // Only a successful response stores the agreement flag; the returned
                        // string is not read.
                        UnicornDataHelper.setBooleanSF(mApplication, "CACHE_COURSE_AGREEMENT_STATUS", true);
                    }

                    // A failed approval leaves the flag unset, with no view callback.
                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    public void showStudentPromisePop(Context context) {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, and the background level dims
        // what lies behind the popup.
        mTipDialog = new CommonPopupWindow.Builder(context)
                .setView(R.layout.dialog_alert_class)
                .setWidthAndHeight(-1, -1)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        mTipDialog.setBackgroundDrawable(null);
        // Cancel closes the prompt and also finishes the hosting activity, so declining leaves the
        // screen.
        mTipDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
                ((Activity) context).finish();
            }
        });
        mTipDialog.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // approval only starts the request, so the prompt closes at once without waiting
                // for the result.
                approval();
                mTipDialog.dismiss();
            }
        });
        // context must be an Activity or the cast throws ClassCastException; the popup is anchored
        // to the content root at the bottom with no offset.
        mTipDialog.showAtLocation((android.view.View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void showNewGuidePop(Context context) {
        // A guide that is still showing is dismissed first, which fires its own dismiss listener
        // and calls onGuideComplete before the new guide appears.
        if (null!=mNewGuidePop&&mNewGuidePop.isShowing()){
            mNewGuidePop.dismiss();
        }
        mNewGuidePop = new CommonPopupWindow.Builder(context)
                .setView(R.layout.dialog_class_new_guide)
                .setWidthAndHeight(-1, -1)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        mNewGuidePop.setBackgroundDrawable(null);
        // A one-element array gives the anonymous listener a counter it can change, since captured
        // locals must be effectively final.
        final int[] count = {0};
        ImageView imageView = mNewGuidePop.getContentView().findViewById(R.id.iv_add_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps step through the images: count 0 shows guide2, count 1 shows guide3, and
                // count 2 or more dismisses the guide and stores the completion flag.
                if (count[0] ==0){
                    imageView.setImageResource(R.mipmap.guide2);
                }else if (count[0] ==1){
                    imageView.setImageResource(R.mipmap.guide3);
                }else {
                    mNewGuidePop.dismiss();
                    // The completion flag is written only on this third-tap path, not on other
                    // dismissals.
                    UnicornDataHelper.setBooleanSF(mApplication,"CACHE_COURSE_SUBSCRIBE_TEACHING",true);
                }
                count[0]+=1;
            }
        });
        mNewGuidePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Called for every dismissal of this popup, whether or not the completion flag was
                // stored.
                mRootView.onGuideComplete();
            }
        });
        // Needs an Activity context for the same cast, and is anchored to the content root at the
        // bottom.
        mNewGuidePop.showAtLocation((android.view.View) ((Activity) context).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }
}
