/*
 * Drives the record play screen by fetching course detail, catalog, share card, share link, system
 * share texts and cart data through the model, then handing each result or failure message to the
 * view. Requests are bound to the view's lifecycle, and several of them toggle the view's loading
 * indicator. Sharing keeps state across calls: getSystemShareInfo fills title and subtitle texts
 * in mSystemVariableResponse, and handleshareCourse adds defaults and the link, builds mShareBean
 * and creates the bottom share dialog once. showShareDialog only shows that dialog after it
 * exists. A separate path renders a View into a bitmap, either to share it as an image or to save
 * it to the gallery once storage permission is granted.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordPlayPresenter extends BasePresenter<RecordPlayContract.Model, RecordPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    IWXAPI mIwxapi;
    /**
     * Shared share texts, filled by getSystemShareInfo and handleshareCourse and read by
     * getShareSubtitle, setUpShareBean and the dialog buttons.
     */
    private SystemVariableResponse mSystemVariableResponse = new SystemVariableResponse();
    /**
     * Built by the first initShareDialog call and reused afterwards; it stays null until then.
     */
    private BottomDialog mShareDialog;
    /**
     * Replaced on every setUpShareBean call, so getShareBean returns this empty instance until
     * sharing has been set up.
     */
    private WechatShareBean mShareBean = new WechatShareBean();
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    @Inject
    public RecordPlayPresenter(RecordPlayContract.Model model, RecordPlayContract.View rootView) {
        super(model, rootView);
        // This runs during construction, before field injection, so defaultShareWxInfo reads its
        // resources through GlobalContext because mApplication is still null at this point.
        defaultShareWxInfo();
    }

    /**
     * 默认微信分享信息
     */
    private void defaultShareWxInfo() {
        mSUrl = GlobalContext.getContext().getString(R.string.hint_wx_share_url);
        mSTitle = GlobalContext.getContext().getString(R.string.hint_wx_share_title);
        mSSubtitle = GlobalContext.getContext().getString(R.string.hint_wx_share_content);
    }

    /**
     * 课程详情
     * @param courseId
     */
    public void getCourseDetail(String courseId) {
        // showLoading runs on subscribe and hideLoading runs on either success or error; on
        // failure the view gets the server message instead of the detail.
        mModel.getCourseDetail(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse carResult) {
                        mRootView.onLoadCourseDetailSuccess(carResult);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadCourseDetailFail(e.message());
                    }
                });
    }

    /**
     * 获取分享卡片
     * @param courseId
     */
    public void getShareCard(String courseId){
        // No loading indicator is used here, and a failure only writes a log line, so the view
        // hears nothing in that case.
        mModel.getShareCard(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String o) {
                        mRootView.getShareCardSuccess(o);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("邀请卡").w(e.message());
                    }
                });
    }

    /**
     * 返回微信分享内容
     * @return
     */
    public String getShareSubtitle() {
        // Falls back from subtitle to title to a fixed sentence. For example, an empty subtitle
        // with title "X" returns "X", and when both are empty the built-in text is returned.
        if (!TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY)) {
            return mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY;
        } else if (!TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY)) {
            return mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY;
        } else {
            return "我在青禾学院与16万+企业老板和网络营销精英一起学习，邀你加入成长大军!";
        }
    }

    /**
     * 从服务器获取系统变量
     */
    public void getSystemShareInfo() {
        // The single argument names both keys in one string, and only those two fields are copied
        // out of the response, so SHARE_COURSE_URL_SRJY keeps its earlier value.
        mModel.getSystemShareInfo("SHARE_COURSE_TITLE_SRJY&SHARE_COURSE_SUBTITLE_SRJY")
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // Values are copied into the long-lived object rather than replacing it. A
                        // response with null fields therefore overwrites earlier values with null,
                        // and handleshareCourse then falls back to its defaults because
                        // TextUtils.isEmpty treats null as empty.
                        mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY = response.SHARE_COURSE_TITLE_SRJY;
                        mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY = response.SHARE_COURSE_SUBTITLE_SRJY;
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("系统变量").w(e.message());
                    }
                });
    }

    /**
     * Requests external storage access through PermissionUtil with the caller's RxPermissions.
     * Only a plain refusal reports back, as a message built from the refusal string resource.
     */
    public void requestPermissions(RxPermissions rxPermissions) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * 获取分享信息
     */
    public void getShareInfoFromServer(String courseId) {

        // The catalog query is chained into doAfterTerminate, so it starts after the share link
        // request ends, whether that request succeeded or failed. If the lifecycle binding
        // disposes the request first, doAfterTerminate does not fire and the catalog is not
        // queried.
        mModel.getShareInfoFromServer(courseId)
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                    queryCourseCatalog(courseId);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseShareBean response) {
                        mRootView.getShareInfoSuccess(response.shareUrl);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("获取课程分享链接").w(e.message());
                    }
                });


    }


    /**
     * 分享课程处理
     */
    public void handleshareCourse(MySupportActivity activity, String shareContent, String recommend, String outLinkId, String coursePackageId) {

        /*分享链接*/

        mSystemVariableResponse.SHARE_COURSE_URL_SRJY =  shareContent.replace("{userId}", TextUtils.isEmpty(CurUserInfoCache.username) ? "" : CurUserInfoCache.username);
            /*课程分享链接文案*/
        if (TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY))
            mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY = "{nickname}向你推荐了{courseName}";
            /*课程分享子标题文案*/

        if (TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY))
            mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY = mApplication.getString(R.string.hint_wx_share_content);

        // Before this call, {userId} in the link template is replaced by CurUserInfoCache.username
        // or by nothing, so "a?u={userId}" becomes "a?u=42" or "a?u=". Empty title and subtitle
        // also receive defaults at that point. The trailing arguments recommend, outLinkId and
        // coursePackageId land in setUpShareBean's shareContent, recommend and trackId, in that
        // order.
        setUpShareBean(activity, recommend, outLinkId, coursePackageId);
    }

    /**
     * Builds a fresh bean. The link is SHARE_COURSE_URL_SRJY with shareContent appended, and the
     * title is the stored template with {nickname} and {courseName} substituted. For example,
     * "{nickname} likes {courseName}" with nickname "Ann" and recommend "Math" gives "Ann likes
     * Math", and an empty recommend gives "Ann likes ". The title template must be non-null here,
     * which handleshareCourse ensures through its default.
     */
    private void setUpShareBean(MySupportActivity activity, String shareContent, String recommend, String trackId) {
        mShareBean = new WechatShareBean();
        mShareBean.setLink(mSystemVariableResponse.SHARE_COURSE_URL_SRJY + shareContent);
        String title = mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY;
        String share = title.replace("{nickname}", UserHelper.getNickName(activity));
        share = share.replace("{courseName}", TextUtils.isEmpty(recommend) ? "" : recommend);
        mShareBean.setTitle(share);
        mShareBean.setSubTitle(mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY);
        mShareBean.setCourseName(recommend);
        // Dialog setup comes last, so the bean is complete before the dialog can first be shown.
        initShareDialog(activity, shareContent, recommend, trackId);
    }

    private void initShareDialog(MySupportActivity activity, String shareContent, String recommend, String outLinkId) {
        // The dialog and its listeners are built only once. Later calls keep the shareContent,
        // recommend and outLinkId captured the first time, while the link base, title and subtitle
        // are read from mSystemVariableResponse when a button is clicked.
        if (mShareDialog == null) {
            mShareDialog = BottomDialog.create(activity.getSupportFragmentManager())
                    .setViewListener((view, dialog) -> {
                        view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                            dialog.dismiss();
                            // Each click dismisses the dialog, records the share with a channel
                            // label, then sends it; scene 0 here and scene 1 in the friends button
                            // below tell WxHelper which target to use.
                            MobclickAgentUtils.trackShareCourse(PitayaApp.getInstance(), shareContent, recommend, outLinkId, ArmsUtils.getString(activity, R.string.sa_share_course_wechat));
                            wechatShare(0, mSystemVariableResponse.SHARE_COURSE_URL_SRJY + shareContent, mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY, mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY, recommend);
                        });
                        view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                            dialog.dismiss();
                            MobclickAgentUtils.trackShareCourse(PitayaApp.getInstance(), shareContent, recommend, outLinkId, ArmsUtils.getString(activity, R.string.sa_share_course_friends));
                            wechatShare(1, mSystemVariableResponse.SHARE_COURSE_URL_SRJY + shareContent, mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY, mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY, recommend);
                        });

                        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom_two);

        }
    }




    public void wechatShare(int scene, String shareContent, String title, String subTitle, String courseName) {
        // Relies on mApplication, so it must not run after onDestroy has cleared that field.
        WxHelper.wechatShare(scene, shareContent, title, subTitle, courseName, mApplication, mIwxapi);
    }

    public WechatShareBean getShareBean() {
        return mShareBean;
    }

    /**
     * Sends the image file at path through WxHelper with the injected API, while
     * wechatShareImgCircle below uses WxHelper's circle variant for the same file.
     */
    public void wechatShareImg(String path) {
        WxHelper.buildWxImgObj(mIwxapi, path);
    }

    public void wechatShareImgCircle(String path) {
        WxHelper.buildShareCircleWxObj(mIwxapi, path);
    }

    /**
     * 查询课程目录
     *
     * @param courseId
     */
    public void queryCourseCatalog(String courseId) {
        // Called directly or chained after getShareInfoFromServer. It shows no loading indicator,
        // and failures are only logged.
        mModel.queryCourseCatalog(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        mRootView.onLoadCourseCatalogSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("查询课程目录失败").w(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these fields are cleared, methods that read them, such as wechatShare,
        // saveToGallery or the permission callbacks, must not be called.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void showShareDialog() {
        // Does nothing until handleshareCourse has built the dialog, so callers must run that
        // first.
        if (mShareDialog != null) {
            mShareDialog.show();
        }
    }

    /**
     * 添加到购物车
     * @param goodsId
     */
    public void addToCar(String goodsId) {
        // Loading is shown while the request runs. Success passes no payload to the view, and
        // failure passes the server message.
        mModel.addToCar(goodsId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CarResult>(mErrorHandler) {
            @Override
            public void onNext(CarResult carResult) {
                mRootView.addToCarSuccess();
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.addToCarFail(e.message());
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getGoodsCount() {
        mModel.getGoodsCount()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        // The count reaches the view as the Long that the model emitted, with no
                        // conversion.
                        mRootView.getGoodsCountSuccess(aLong);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.w("获取购物车数量出错" + e.message());
                    }
                });
    }

    public void generateQrCode(String url){
        // The QR bitmap is built inside map, so it runs on the scheduler applied by
        // DefaultTransformer.io_main rather than on the caller's thread.
        Observable.just(url)
                .map(s -> {
                    return ZXingUtils.createQRImage(s);
                })
                .compose(DefaultTransformer.io_main())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap));

    }

    public void createShareImg(View v, int showType) {
        // Rendering and file writing happen inside create, so they follow the io_main scheduling.
        // An empty path is turned into an error so the view gets onBuildWxImgFail. An exception
        // thrown by Bitmap.createBitmap, as for a view with zero width or height, reaches the same
        // error branch because create routes thrown exceptions to onError.
        Observable.create(emitter -> {
            String path = getViewBitmap(v);
            if (TextUtils.isEmpty(path)) {
                emitter.onError(new Throwable());
            } else {
                emitter.onNext(path);
                emitter.onComplete();
            }
        })
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(path -> mRootView.onBuildWxImgSuccess((String) path, showType),
                        throwable -> mRootView.onBuildWxImgFail());
    }

    /**
     * 将view绘制成图片并保存为文件
     *
     * @param scrollView
     * @return 图片文件路径
     */
    public static String getViewBitmap(View scrollView) {
        // Draws the view as it currently looks into an ARGB_4444 bitmap of its current width and
        // height. It saves the bitmap under a name made of the current millisecond count plus a
        // fixed suffix, so calls in different milliseconds get distinct files. The path returned
        // is whatever FileUtil.createFile gives, and createShareImg treats an empty one as
        // failure. A view not yet laid out has width or height 0, which makes createBitmap throw.
        int h = 0;
        Bitmap bitmap;
        h = scrollView.getHeight();
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "srxing.png");
    }

    /**
     * Renders the same way as getViewBitmap but returns the bitmap in memory instead of writing a
     * file; saveToGallery uses it.
     */
    public static Bitmap getBitmap(View scrollView) {
        int h = 0;
        Bitmap bitmap;
        h = scrollView.getHeight();
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    public void saveToGallery(View view) {
        // Observable.just(1) only serves as a trigger, so the render and the save run inside map
        // under io_main scheduling. An exception while rendering or saving shows the failure
        // message.
        Observable.just(1).map(integer -> {
            Bitmap bitmap = getBitmap(view);
            Boolean aBoolean = FileUtil.saveImageToGallery(mApplication,
                    bitmap);
            return aBoolean;
        }).compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(aBoolean -> mRootView.showMessage("保存成功"), throwable -> mRootView.showMessage("保存失败"));
    }

    public void askForExternalStoragePermission(View view) {
        // Uses the view's RxPermissions. Granting starts the gallery save, and a permanent refusal
        // makes the view show the album permission hint.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                saveToGallery(view);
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

}
