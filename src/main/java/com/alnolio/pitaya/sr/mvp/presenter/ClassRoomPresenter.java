/*
 * Loads a user's class list, recent study record and company status for a fragment-scoped screen,
 * and builds the title text shown for each joined class. The three request methods take an
 * Observable from the model, bind it to the view lifecycle and forward success or failure to view
 * callbacks. Unlike CertificationPresenter, they show no loading indicator, and only
 * queryCompanyStatus signals the view when its stream ends. dealTenantName works purely in memory
 * and writes tenantNameShow on each entry of a CompanyListBean's joinList.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;
import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.RecentStudyResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.Model, ClassRoomContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ClassRoomPresenter(ClassRoomContract.Model model, ClassRoomContract.View rootView) {
        super(model, rootView);
    }

    public void queryUserClass(String userId) {
        // No scheduler is applied here, so the callbacks run on whatever thread the model's
        // Observable delivers on.
        mModel.queryUserClass(userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<ClassInfoResult>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ClassInfoResult> mClassInfoList) {
                        mRootView.onNewUserClass(mClassInfoList);
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        // Logs the failure and then hands the message to the view. The "" + prefix
                        // turns a null message into the text "null" rather than passing null.
                        Log.e("xxx","fail  "+t.message());
                        mRootView.onClassFail(""+t.message());
                    }
                });
    }

    public void recentlyStudy() {
        // Same pattern as queryUserClass, but the whole RecentStudyResult object goes to
        // recentlyStudySuccess.
        mModel.recentlyStudy()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<RecentStudyResult>(mErrorHandler) {
                    @Override
                    public void onNext(RecentStudyResult bean) {
                        mRootView.recentlyStudySuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException t) {

                    }

                });
    }

    public void queryCompanyStatus() {
        mModel.queryCompanyStatus()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.onRefreshFinish())
                .subscribe(new CloudSubscriber<CompanyResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException t) {
                        // The server's message text is shown to the user through the view's
                        // generic showMessage.
                        mRootView.showMessage(t.message());
                    }

                    @Override
                    public void onNext(CompanyResponse bean) {
                        mRootView.queryCompanyStatusSuccess(bean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops the four injected references so they are not held
        // past the view's lifetime.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 处理标题显示内容
     */
    public void dealTenantName(CompanyListBean tenantInfoLists) {
        // Mutates each joinList entry in place and returns nothing; a null argument or a null
        // joinList throws NullPointerException. For each entry the first matching rule wins. An
        // empty classType copies tenantName. A classType of "26" picks a label from subClassId,
        // "25" builds one from classJieshu, and "142" and "28" get fixed labels. Otherwise a
        // tenantName containing 地图班 gets a fixed label, and any other non-empty tenantName is
        // shortened.
        CompanyListBean.CompanyBean classInfoResult;
        //处理标题显示内容
        for (int i = 0; i < tenantInfoLists.joinList.size(); i++) {
            classInfoResult = tenantInfoLists.joinList.get(i);
            if (!TextUtils.isEmpty(classInfoResult.classType)) {
                // Codes are compared as exact strings, so "026" or " 26" would not match. Under
                // "26", both an empty subClassId and any id outside "1" to "9" fall to 执行班. For
                // example, "4" gives 免费推广初阶 and "10" gives 执行班.
                if (classInfoResult.classType.equals("26")) {
                    if (TextUtils.isEmpty(classInfoResult.subClassId)) {
                        classInfoResult.tenantNameShow = "执行班";
                    } else {
                        switch (classInfoResult.subClassId) {
                            case "1":
                                classInfoResult.tenantNameShow = "付费推广初阶";
                                break;
                            case "2":
                                classInfoResult.tenantNameShow = "付费推广中阶";
                                break;
                            case "3":
                                classInfoResult.tenantNameShow = "付费推广高阶";
                                break;
                            case "4":
                                classInfoResult.tenantNameShow = "免费推广初阶";
                                break;
                            case "5":
                                classInfoResult.tenantNameShow = "免费推广中阶";
                                break;
                            case "6":
                                classInfoResult.tenantNameShow = "免费推广高阶";
                                break;
                            case "7":
                                classInfoResult.tenantNameShow = " 转化追销初阶";
                                break;
                            case "8":
                                classInfoResult.tenantNameShow = " 转化追销中阶";
                                break;
                            case "9":
                                classInfoResult.tenantNameShow = " 转化追销高阶";
                                break;
                            default:
                                classInfoResult.tenantNameShow = "执行班";
                                break;
                        }
                    }
                } else if (classInfoResult.classType.equals("25")) { //策略班
                    // A non-empty classJieshu is placed in front of the label, so "12" gives
                    // "12届策略班". A null or empty value leaves the bare 策略班.
                    if (!TextUtils.isEmpty(classInfoResult.classJieshu)) {
                        classInfoResult.tenantNameShow = classInfoResult.classJieshu + "届策略班";
                    } else {
                        classInfoResult.tenantNameShow = "策略班";
                    }
                } else if (classInfoResult.classType.equals("142")) { //急救包
                    classInfoResult.tenantNameShow = "急救包";
                } else if (classInfoResult.classType.equals("28")) { //学院线上
                    classInfoResult.tenantNameShow = "学院线上";
                } else if (!TextUtils.isEmpty(classInfoResult.tenantName)
                        && classInfoResult.tenantName.contains("地图班")) { //地图班预习课
                    classInfoResult.tenantNameShow = "地图班预习课";

                } else if (!TextUtils.isEmpty(classInfoResult.tenantName)) {

                    // Names of 8 or more characters (counted as Java chars) keep their first 8 and
                    // get "..." appended. A 10-character name becomes 8 characters plus "...", 11
                    // in all. A name of exactly 8 also gains "...", while a 7-character name stays
                    // whole.
                    if (classInfoResult.tenantName.length() >= 8) {
                        classInfoResult.tenantNameShow = classInfoResult.tenantName.substring(0, 8) + "...";
                    } else {
                        classInfoResult.tenantNameShow = classInfoResult.tenantName;
                    }
                } else {
                    //其他分类, 直接显示后台返回的名称
                    classInfoResult.tenantNameShow = classInfoResult.tenantName;
                }
            } else {
                //其他分类, 直接显示后台返回的名称
                if (!TextUtils.isEmpty(classInfoResult.tenantName)) {
                    classInfoResult.tenantNameShow = classInfoResult.tenantName;
                } else {
                    classInfoResult.tenantNameShow = classInfoResult.tenantName;
                }
            }
        }
    }

}
