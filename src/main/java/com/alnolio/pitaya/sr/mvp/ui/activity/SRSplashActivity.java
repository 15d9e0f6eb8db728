/*
 * Runs the launch screen, which decides where the app goes next and shows a cached splash ad with
 * a skip countdown. initData reads any deep-link course code first, then either routes straight to
 * that course or restores cached state, starts the upload service and chooses between the ad and
 * immediate navigation. The countdown's Disposable, mSplashBean and mCourseCode are shared by the
 * display, click and navigation methods. Every exit path calls cancelCountdown, so a countdown
 * that is still running cannot finish later and navigate a second time.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.BitmapUtils;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.ui.activity.PlayShortVideoActivity;
import com.alnolio.pitaya.sr.di.component.DaggerSRSplashComponent;
import com.alnolio.pitaya.sr.di.module.SRSplashModule;
import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.presenter.SRSplashPresenter;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 启动页
 */
public class SRSplashActivity extends MySupportActivity<SRSplashPresenter> implements SRSplashContract.View {
    @BindView(R.id.iv_splash)
    ImageView mSplashIcon;
    @BindView(R.id.ly_bottom_logo)
    RelativeLayout mLyBottomLogo;
    @BindView(R.id.count_down_text)
    TextView mCountDown;
    @BindView(R.id.tv_into_details)
    TextView mTvIntoDetails;

    /**
     * Holds the countdown subscription from onSubscribe so that cancelCountdown can stop it; it
     * stays null until showCountDown subscribes.
     */
    private Disposable mCountDownSubscription;

    /**
     * Cached ad read in initData; null when nothing is cached, which makes initToJump skip the ad.
     */
    private SplashBean mSplashBean;

    private String mCourseCode;//课程编码（用于课程三方跳转）

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSRSplashComponent.builder()
                .appComponent(appComponent)
                .sRSplashModule(new SRSplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_srsplash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the flag checks below, because it is what sets PitayaApp.isThirdOpen and
        // mCourseCode for a deep-link launch.
        getThirdInto(getIntent());
        // When this activity is not the root of its task, it only forwards a pending deep link or
        // closes, and skips all splash setup.
        if (!isTaskRoot()) {
            if (PitayaApp.isThirdOpen && PitayaApp.isInit){
                onThirdToNavActivity();
            }else {
                finish();
            }
            return;
        }
        if (PitayaApp.isThirdOpen && PitayaApp.isInit){
            onThirdToNavActivity();
        }else {
            UltimateBar.newImmersionBuilder().build(this).apply();
            getWindow().setBackgroundDrawable(null);

            if (getHasShowPolicy()){
                // The share-info request goes out only after the privacy policy has been accepted.
                mPresenter.getShareInfoFromServer(SystemVariableHelper.getReuqstString());
            }

            // Must be parsed before initToJump, which reads mSplashBean to choose between the ad
            // and direct navigation.
            mSplashBean = JSONHelper.parseObject(ACache.get(GlobalContext.getContext()).getAsString("SPLASH_AD"), SplashBean.class);
            startProgressUploadService();
            initToJump();

            CommonUtils.hideBottomUIMenu(SRSplashActivity.this);

            // Restores the cached system variables into the shared SystemVariableHelper.data; an
            // empty cache leaves the current value unchanged.
            String mVar = ACache.get(this).getAsString("SYSTEM_VARIABLE");
            if (!TextUtils.isEmpty(mVar)){
                SystemVariableHelper.data = JSONHelper.paresObject(mVar,SystemVariableResponse.class);
            }

            UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL",1);
        }
        Log.e("splash", "isThirdOpen = " + PitayaApp.isThirdOpen + " isInit = " + PitayaApp.isInit);
    }

    /**
     * 是否已经同意过隐私政策
     * @return
     */
    private boolean getHasShowPolicy() {
        // Acceptance is recorded as any non-empty cached string, so only a missing or empty entry
        // counts as not accepted.
        String privacy_policy = ACache.get(GlobalContext.getContext()).getAsString("PRIVACY_POLICY");
        return !TextUtils.isEmpty(privacy_policy);
    }

    /**
     * 是否是第三方打开并获取传递的课程编码
     *
     * @param intent
     */
    private void getThirdInto(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            Uri parse = Uri.parse(uri.toString());
            mCourseCode = parse.getQueryParameter("courseCode");
            if (mCourseCode != null) {
                PitayaApp.isThirdOpen = true;
                UnicornDataHelper.setStringSF(this, "KEY_THIRD_URI", uri.toString());
            }
        }
    }


    /**
     * A logged-in user goes to the main route without this activity finishing itself here;
     * otherwise the login screen opens and this activity finishes. Either way the countdown is
     * cancelled, so its onComplete cannot navigate again.
     */
    private void navHomeActivity() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            RouterHelper.launchNoAnim(this, "/app/MainActivity");
        } else {
            LoginActivity.openWXEntryActivity(this);
            finish();
        }
        cancelCountdown();
    }

    /**
     * The flag is cleared only after a logged-in user has been routed to the course, so a user
     * sent to login still has the deep link pending. This activity finishes in both cases.
     */
    private void onThirdToNavActivity() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            MobclickAgentUtils.trackEnterCourse(this, getString(R.string.sa_click_banner_splash), null, mCourseCode);
            ActivityHelper.goCourseDetailFromAd(0, this, mCourseCode, "首页-H5跳转课程");
            PitayaApp.isThirdOpen = false;
        } else {
            LoginActivity.openWXEntryActivity(this);
        }
        finish();
    }

    @Override
    public void killMyself() {
        // Only stops the countdown; it does not finish the activity.
        cancelCountdown();
    }

    /**
     * 处理广告
     */
    private void dealAd() {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(SRSplashActivity.this).asBitmap()
                .load(mSplashBean.url)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The image height is the screen width scaled to a 414:736 ratio, with the
                        // multiply done before the integer divide. For a width of 1080,
                        // 1080*736/414 = 1920.
                        int splashHeight = SystemInfoCache.width * 736 / 414;
                        ViewGroup.LayoutParams params = mSplashIcon.getLayoutParams();
                        params.height = splashHeight;
                        params.width = SystemInfoCache.width;
                        // With that 1920 height, a 1800 screen falls in this first branch (full
                        // screen, no logo). A 2340 screen leaves 420 px, which is over 120, so the
                        // logo shows. A 1920 screen leaves 0 and falls through to the last branch.
                        if ((SystemInfoCache.height - splashHeight < 0)) {
                            // 隐藏logo区域,并重新设置图片全屏显示
                            mSplashIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            mLyBottomLogo.setVisibility(View.GONE);
                            mSplashIcon.setImageBitmap(BitmapUtils.zoomImg(bitmap, SystemInfoCache.width, SystemInfoCache.height));
                        } else if (SystemInfoCache.height - splashHeight > 120) {
                            // 留出底部的logo区域
                            mLyBottomLogo.setVisibility(View.VISIBLE);
                            mSplashIcon.setImageBitmap(bitmap);
                        } else {
                            // 隐藏logo区域,但图片不全屏显示
                            mLyBottomLogo.setVisibility(View.GONE);
                            mSplashIcon.setImageBitmap(bitmap);
                        }
                        mTvIntoDetails.setVisibility(View.VISIBLE);
                        showCountDown();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        navHomeActivity();
                    }
                });
    }

    private void showCountDown() {
        mCountDown.setVisibility(View.VISIBLE);
        // Each emitted integer becomes the "skip (Ns)" label; when the stream completes, the app
        // navigates home.
        CommonUtilKt.countdown(mSplashBean.duration)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountDownSubscription = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        mCountDown.setText("跳过(" + integer.toString() + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        navHomeActivity();
                    }
                });
    }

    /**
     * 跳转方式
     */
    private void initToJump() {
        try {
            if (mSplashBean == null || mSplashBean.url == null) {
                navHomeActivity();
            } else {
                dealAd();
            }
        } catch (Exception e) {
            navHomeActivity();
        }
    }

    //开启上传记录到服务器的后台服务
    public void startProgressUploadService() {
        // ContextCompat picks startForegroundService or startService depending on the API level.
        // The two extras are flags read by ProgressUploadService.
        Intent intent = new Intent(this, ProgressUploadService.class);
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", false);
        intent.putExtra("INTENT_IS_EXIT_PLAY_ACTIVITY", true);
        ContextCompat.startForegroundService(this, intent);
    }

    @OnClick({R.id.tv_into_details, R.id.count_down_text})
    public void onClick(View view) {
        // Tapping the details text follows the ad's target; tapping the countdown skips straight
        // to navigation.
        if (view.getId() == R.id.tv_into_details) {
            onSplashClick();
        } else if (view.getId() == R.id.count_down_text) {
            navHomeActivity();
        }
    }

    private void onSplashClick() {
        // A null ad or an eventType of "0" returns before killMyself, so the countdown keeps
        // running and later navigates as usual.
        if (mSplashBean==null || "0".equals(mSplashBean.eventType)) {
            return;
        }
        // A null eventType runs none of the branches and reaches killMyself directly.
        if (mSplashBean.eventType != null) {
            if (mSplashBean.eventType.equals("VIEW")) {
                MobclickAgentUtils.trackClickBanner(SRSplashActivity.this, getString(R.string.sa_click_banner_splash), getString(R.string.sa_click_banner_h5), mSplashBean.eventContent);
                ActivityHelper.goH5FromAD(SRSplashActivity.this, mSplashBean.eventContent, "开屏页广告", true);
            } else if (mSplashBean.eventType.equals("COURSE")) {
                MobclickAgentUtils.trackClickBanner(SRSplashActivity.this, getString(R.string.sa_click_banner_splash), getString(R.string.sa_click_banner_course), mSplashBean.eventContent);
                ActivityHelper.goCourseDetailFromAd(mSplashBean.isLive, this, mSplashBean.eventContent, "开屏页-直播");
            } else if (mSplashBean.eventType.equals("COLUMN")) {
                MobclickAgentUtils.trackClickBanner(SRSplashActivity.this, getString(R.string.sa_click_banner_splash), getString(R.string.sa_click_banner_column), mSplashBean.eventContent);
                RouterHelper.getPostcardWithAnim("/srjy/SRRunActivity")
                        .withString("lessonId", mSplashBean.eventContent)
                        .withString("mSytType", "sytItemList")
                        .withBoolean("isFromList", false)
                        .navigation(SRSplashActivity.this);
            } else if (mSplashBean.eventType.equals("ORDER")) {
                // A malformed eventContent JSON is only logged. The MeInfoBean filled here is not
                // passed to makeVipPay, which receives only the activity.
                try {
                    if (mSplashBean.eventContent != null) {
                        MobclickAgentUtils.trackClickBanner(SRSplashActivity.this, getString(R.string.sa_click_banner_splash), getString(R.string.sa_click_banner_vip_order), mSplashBean.eventContent);
                        JSONObject jsonObject = new JSONObject(mSplashBean.eventContent);
                        MeInfoBean meInfoBean = new MeInfoBean();
                        meInfoBean.userInfo = new MeInfoBean.UserInfoBean();
                        meInfoBean.userInfo.vipPirce = jsonObject.getDouble("vipPirce");
                        meInfoBean.userInfo.title = jsonObject.getString("title");
                        meInfoBean.userInfo.url = jsonObject.getString("url");
                        meInfoBean.userInfo.productId = jsonObject.getString("productId");
                        MobclickAgentUtils.trackEnterVipOrderPage(SRSplashActivity.this, getString(R.string.sa_vip_order_splash));
                        CourseHelperKt.makeVipPay(SRSplashActivity.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (mSplashBean.eventType.equals("5")) {  //直播banner广告
                // The catch is Exception rather than JSONException, so a null eventContent is also
                // only logged. This branch cancels and finishes itself; most other branches leave
                // the activity open.
                try {
                    JSONObject jsonObject = new JSONObject(mSplashBean.eventContent);
                    String courseId = jsonObject.optString("id");
                    // The liveEndTime value, multiplied by 1000, is what decides the "today" flag
                    // passed to goMainActivity.
                    Long liveStartTime = jsonObject.optLong("liveEndTime");
                    String myScene = jsonObject.optString("myScene");
                    String courseLiveUrl = jsonObject.optString("courseLiveUrl");//直播地址
                    // The live URL is passed on only for scene "2" with a non-empty URL; otherwise
                    // the overload without a URL is used.
                    if (myScene.equals("2") && !courseLiveUrl.isEmpty()) { //回放直接播放
                        ActivityHelper.goMainActivity(this, courseId + "", DateUtils.judgeDateIsToday(liveStartTime * 1000), courseLiveUrl + "");
                    } else {
                        ActivityHelper.goMainActivity(this, courseId + "", DateUtils.judgeDateIsToday(liveStartTime * 1000));
                    }
                    cancelCountdown();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mSplashBean.eventType.equals("6")) {  //跳转短视频
                try {
                    if (mSplashBean.eventContent != null) {
                        Gson gson = new Gson();
                        VideoListBean.ShortVideoListBean.ListBean listBean = gson.fromJson(mSplashBean.eventContent, VideoListBean.ShortVideoListBean.ListBean.class);
                        // The activity finishes only when Gson produced a non-null item; a
                        // single-item list is handed to the player.
                        if (listBean != null) {
                            List<VideoListBean.ShortVideoListBean.ListBean> mVideoList = new ArrayList<>();
                            mVideoList.add(listBean);
                            PlayShortVideoActivity.goAction(this, mVideoList, true);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mSplashBean.eventType.equals("7")) { //牛商风采外链h5页
                try {
                    JSONObject jsonObject = new JSONObject(mSplashBean.eventContent);
                    String mH5Url = jsonObject.optString("url");//h5外链
                    ActivityHelper.goH5FromAD(this, mH5Url + "", "启动页-牛商风采", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (mSplashBean.eventType.equals("8")) { //精彩活动（外链h5活动）
                try {
                    JSONObject jsonObject = new JSONObject(mSplashBean.eventContent);
                    // A type of "1" reads activityDetailUrl and any other type reads url.
                    // optString returns an empty string for a missing key instead of throwing.
                    ActivityHelper.goH5FromAD(this, jsonObject.optString(jsonObject.optString("type").equals("1") ? "activityDetailUrl" : "url") + "", "启动页-精彩活动", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after every branch except the early return, so no countdown can navigate once a tap
        // has been handled.
        killMyself();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void cancelCountdown() {
        // Skips when no subscription exists yet or it is already disposed, so it can be called
        // from several exit paths.
        if (mCountDownSubscription != null && !mCountDownSubscription.isDisposed()) {
            mCountDownSubscription.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops onComplete from calling navHomeActivity after the activity is gone.
        cancelCountdown();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Passing 0, 0 removes the exit transition animation.
        overridePendingTransition(0, 0);
    }
}
