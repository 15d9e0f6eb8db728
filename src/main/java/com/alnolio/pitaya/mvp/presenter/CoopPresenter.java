/*
 * Connects the coop screen's view to its model: almost every public method starts one request on
 * the model, binds it to the view's lifecycle through RxLifecycleUtils, and sends the result to a
 * matching success or failure callback on the view. Several of them also wrap the request in
 * showLoading/hideLoading. The local work renders a view into a bitmap or PNG file for sharing or
 * saving to the gallery, and encodes a URL as a QR bitmap. getTicket chains three calls (ticket,
 * login token, previewTest) and stores the credentials in shared preferences via
 * UnicornDataHelper. The four injected fields are set after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.BitmapUtils;
import com.alnolio.pitaya.app.utils.PlvLiveHelper;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.model.bean.course.OfflineBean;
import com.alnolio.pitaya.mvp.model.bean.course.PersonTopResult;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@ActivityScope
public class CoopPresenter extends BasePresenter<CoopContract.Model, CoopContract.View> {
    /**
     * Handed to every CloudSubscriber and to the permission request. It is set by field injection
     * after the constructor returns, so it is still null while the constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Like the other injected fields, this one is nulled in onDestroy.
     */
    @Inject
    AppManager mAppManager;


    @Inject
    public CoopPresenter(CoopContract.Model model, CoopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录直播
     */
    public void loginBLVLive(Activity activity, String liveId) {
        // The PlvLiveHelper singleton performs the login. The callbacks only turn the view's
        // loading indicator on and off, and a successful login produces no further action here.
        PlvLiveHelper.getInstance().loginPLVLive(activity, liveId, false, new PlvLiveHelper.onBlvLiveCallBack() {
            @Override
            public void onShowLoading() {
                mRootView.showLoading();
            }

            @Override
            public void onHideLoading() {
                mRootView.hideLoading();
            }

            @Override
            public void onLiveLoginSuccess() {

            }
        });
    }

    /**
     * 登录直播回放
     */
    public void loginBLVplayback(Activity activity, String videoId, String channelId) {
        // Works like loginBLVLive but for playback of a given video on a channel. As there, a
        // successful login does nothing beyond hiding the loading indicator.
        PlvLiveHelper.getInstance().loginPLVPlayback(activity, videoId, channelId, false, new PlvLiveHelper.onBlvLiveCallBack() {
            @Override
            public void onShowLoading() {
                mRootView.showLoading();
            }

            @Override
            public void onHideLoading() {
                mRootView.hideLoading();
            }

            @Override
            public void onLiveLoginSuccess() {
            }
        });
    }

    /**
     * 获取直播回放 视频id列表
     */
    public void channelVideos(String channelId) {
        // On success the list is passed to the view without change; on failure the view shows the
        // error message.
        mModel.channelVideos(channelId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<VideoIdBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<VideoIdBean> baseResponse) {
                        mRootView.getPlaybackVIdListSuccess(baseResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * 用户进入 直播课程 推送
     *
     * @param courseId 课程 id
     */
    public void enterCourseLivePushMsg(String courseId) {
        // hideLoading runs after either completion or error, but this method never calls
        // showLoading itself. Both outcomes are only logged under the "blv" tag, and nothing
        // reaches the view.
        mModel.enterCourseLivePushMsg(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(EducationResponse response) {
                        Log.e("blv", "pushMsg-success");
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Log.e("blv", "pushMsg-fail");
                    }
                });
    }

    public void certRecord(String courseId, String certCode) {
        // The request runs only for its effect on the server: both callbacks are empty, so neither
        // success nor failure reaches the view.
        mModel.certRecord(courseId, certCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(EducationResponse response) {

                    }
                });
    }

    public void getGuidance(String trainingId, String sourceId) {
        // A result is passed to advanceGuidanceSuccess, while a failure produces no message to the
        // view.
        mModel.getGuidance(trainingId, sourceId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AdvanceGuidanceBean>(mErrorHandler) {
                    @Override
                    public void onNext(AdvanceGuidanceBean list) {
                        mRootView.advanceGuidanceSuccess(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * 队伍详情
     */
    public void queryUserClassDetail(String classId, String userId) {
        mModel.queryUserClassDetail(classId, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClassDetailsResult>(mErrorHandler) {
                    @Override
                    public void onNext(ClassDetailsResult classDetailsResult) {
                        mRootView.classDetailSuccess(classDetailsResult);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 从服务器获取分享的信息
     */
    public void getShareInfoFromServer(String code) {
        // The code is sent as the system-variable key, and the whole response goes to
        // getShareInfoSuccess.
        mModel.getSystemVariable(code)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse baseResponse) {
                        mRootView.getShareInfoSuccess(baseResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 生成二维码
     */
    public void generateQrCode(String url) {
        // Loading is shown synchronously, before the chain starts, and nothing in this chain hides
        // it.
        mRootView.showLoading();
        // The URL is encoded with ZXing and then compressed, with both steps going through the
        // io_main transformer. An exception in either step goes to generateQRCodeFail instead of a
        // success callback.
        Observable.just(url)
                .map(value -> ZXingUtils.createQRImage(value))
                .map(BitmapUtils::compressImage)
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        bitmap -> mRootView.generateQRCodeSuccess(bitmap),
                        throwable -> mRootView.generateQRCodeFail()
                );
    }

    /**
     * 创建分享图片
     */
    public void createShareImg(View shareView, int platFormCode) {
        // The view is rendered to a PNG file inside the emitter. A null or empty path is turned
        // into an error, and so is any exception thrown while drawing; either one ends in
        // onBuildWxImgFail. platFormCode is not used to build the image and is passed back to the
        // view unchanged.
        Observable.create(e -> {
                    String imgPath = getViewBitmap(shareView);
                    if (TextUtils.isEmpty(imgPath)) {
                        e.onError(new Throwable());
                    } else {
                        e.onNext(imgPath);
                        e.onComplete();
                    }
                })
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(path -> mRootView.onBuildWxImgSuccess((String) path, platFormCode),
                        throwable -> mRootView.onBuildWxImgFail());
    }

    /**
     * Bitmap.createBitmap throws for a width or height of 0, so the view must already be laid out.
     * ARGB_4444 uses 2 bytes per pixel, so a 1080x1920 view needs about 4 MB. The file name is the
     * current time in milliseconds followed by "srxing.png", so repeated calls produce separate
     * files.
     */
    public static String getViewBitmap(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return FileUtil.createFile(bmp, System.currentTimeMillis() + "srxing.png");
    }

    /**
     * Draws the view the same way as getViewBitmap but returns the bitmap in memory instead of
     * writing it to a file.
     */
    public static Bitmap getBitmap(View v) {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bmp);
        v.draw(c);
        return bmp;
    }

    /**
     * 保存到相册
     */
    public void saveToGallery(View shareView) {
        // just(1) only serves as a trigger, so the drawing and the gallery write happen inside the
        // chain; the emitted value is ignored. doOnSubscribe sits above subscribeOn(mainThread),
        // so showLoading runs on the main thread. Success and failure show fixed messages.
        Observable.just(1)
                .map(integer -> FileUtil.saveImageToGallery(mApplication, getBitmap(shareView)))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(data -> {
                    mRootView.showMessage("保存成功");
                }, throwable -> mRootView.showMessage("保存失败"));
    }

    /**
     * The gallery save starts only after external-storage permission is granted. A plain denial
     * does nothing, and a denial with "never ask again" shows the album-permission string.
     */
    public void askForExternalStoragePermission(View shareView) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                saveToGallery(shareView);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 获取考试凭证
     */
    public void getTicket() {
        // Order matters here. The ticket is cached under CACHE_TEST_TICKET before loginToken is
        // requested, and both tokens are cached before previewTest is called. A failure at any
        // step stops the chain with no message to the view.
        mModel.getTicket()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(ticketBean -> {
                    UnicornDataHelper.setStringSF(mApplication, "CACHE_TEST_TICKET", ticketBean.ticket);
                    return mModel.loginToken();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTokenBean>(mErrorHandler) {
                    @Override
                    public void onNext(TestTokenBean response) {
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_ACCESS_TOKEN", response.access_token);
                        UnicornDataHelper.setStringSF(mApplication, "CACHE_REFRESH_TOKEN", response.refresh_token);
                        previewTest();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 提交学习提醒
     */
    public void studyRemind() {
        // A failure is only written to the debug log; only a success reaches the view.
        mModel.studyRemind()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OfflineBean>(mErrorHandler) {
                    @Override
                    public void onNext(OfflineBean baseResponse) {
                        mRootView.studyRemindSuccess(baseResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Log.d("[studyRemind]", "fail" + e.message());
                    }
                });
    }

    /**
     * 直播/回放 任务
     */
    public void courseRTasks(final String courseId) {
        // courseId is captured so it can be passed back with the result. The loading indicator is
        // shown on subscribe and hidden on completion or error.
        mModel.courseRTasks(courseId)
                .doOnSubscribe((Disposable disposable) -> {
                    //显示进度条
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    //隐藏进度条
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseSourceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCourseRTasksFail(e.message());
                    }

                    @Override
                    public void onNext(CourseSourceBean bean) {
                        mRootView.onCourseRTasksSuccess(bean,courseId);
                    }
                });
    }


    /**
     * 绑定考试
     */
    public void bindExam(String assignId, final int type, final String resourceId) {
        // Only assignId is sent. type and resourceId are passed back unchanged to onBindSuccess,
        // and subscribeOn(mainThread) below doOnSubscribe makes showLoading run on the main
        // thread.
        mModel.bindExam(assignId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe((Disposable disposable) -> {
                    //显示进度条
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    //隐藏进度条
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onBindSuccess(type, resourceId);
                    }

                });
    }

    /**
     * 个人学习完成进度
     */
    public void personalstudytop() {
        // The result or the error message goes straight to the view.
        mModel.personalstudytop()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PersonTopResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPersonTopFail(e.message());
                    }

                    @Override
                    public void onNext(PersonTopResult bean) {
                        mRootView.onPersonTopSuccess(bean);
                    }
                });
    }

    /**
     * 查询预习课程列表
     */
    public void previewCourse(final String tenantId, final boolean isRefresh) {
        // The model is called with the fixed arguments 1 and 1000. tenantId and isRefresh are not
        // sent; they are only passed back to onPreviewCourseSuccess.
        mModel.listPreviewCourse(1, 1000)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe((Disposable disposable) -> {
                    //显示进度条
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<PublicCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPreviewCourseFail(e.message());
                    }

                    @Override
                    public void onNext(PublicCourseBean bean) {
                        mRootView.onPreviewCourseSuccess(bean, tenantId, isRefresh);
                    }
                });
    }

    /**
     * 在线学习排名
     */
    public void studyprogress(final boolean isFirst) {
        // The model is called with the fixed arguments Integer.MAX_VALUE and 1. isFirst is passed
        // back in both callbacks, and only the success path checks mRootView for null.
        mModel.studyprogress(Integer.MAX_VALUE, 1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<ClassRankResult>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ClassRankResult> rankBeans) {
                        if (mRootView != null) {
                            mRootView.onStudyprogressSucc(isFirst, rankBeans);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onStudyprogressFail(isFirst, e.message());
                    }
                });
    }

    public void previewTest() {
        // Called directly or as the last step of getTicket, once the access and refresh tokens
        // have been cached.
        mModel.previewTest()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PreviewTestResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPreviewTestFail(e.message());
                    }

                    @Override
                    public void onNext(PreviewTestResponse response) {
                        mRootView.onPreviewTestSuccess(response);
                    }
                });
    }

    /**
     * This and the next two getters read the current user's id, real name and avatar from
     * UnicornDataHelper through mApplication, so they need it to be non-null.
     */
    private String getViewerId() {
        return UnicornDataHelper.getEducationUserId(mApplication);
    }

    private String getViewerName() {
        return UnicornDataHelper.getEducationUserRealName(mApplication);
    }

    private String getViewerAvatar() {
        return UnicornDataHelper.getEducationUserImg(mApplication);
    }

    /**
     * The injected references are cleared after super.onDestroy(). Any method that reads
     * mErrorHandler or mApplication must not run after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
