/*
 * Runs the account settings screen: the user's profile picture and name, WeChat binding, password,
 * recommendation switch, cache clearing, update check and logout. Dagger injection supplies the
 * presenter, the WeChat API, the permission helper and the image loader. Button clicks, EventBus
 * events and results from started activities lead either to presenter calls or to a re-render from
 * the profile JSON cached in ACache. The presenter answers through the SettingContract.View
 * callbacks in the second half of the class. A new avatar travels from the picker result through
 * mImageUri and handleCropPhoto, is Base64 encoded, and is then uploaded, cached and shown again.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.CleanMessageUtil;
import com.alnolio.pitaya.app.utils.GlideEngine;
import com.alnolio.pitaya.app.utils.OpenFileUtil;
import com.alnolio.pitaya.app.utils.ShareUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.utils.span.NoUnderlineClickSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerSettingComponent;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.ui.activity.LogoutUserActivity;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRMainFragment;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

import zeng.fanda.com.updatelib.UpdateBuilder;

public class SettingActivity extends MySupportActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Request codes passed to startActivityForResult and the picture selector, so that
     * onActivityResult can tell a nickname edit apart from a gallery pick or a camera shot.
     */
    private static final int REQUEST_CODE_UPDATE_USER_NAME = 10;
    private static final int PICTURE_FOR_REQUEST_CODE = 188;
    private static final int PICTURE_CAMERA_REQUEST_CODE = 909;

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.iv_photo_cover)
    QMUIRadiusImageView mPhotoCover;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.tv_logout)
    LinearLayout mTvLogout;
    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.switch_button)
    Switch mSwitch;
    @BindView(R.id.tv_tv_individuation_explain)
    TextView mTvSwitchExplain;
    @BindView(R.id.iv_user_avator)
    QMUIRadiusImageView mUserAvator;
    @BindView(R.id.tv_user_personal_name)
    TextView mPersonalUserName;
    @BindView(R.id.tv_bind_wetchat)
    TextView mBindWetchat;

    @Inject
    IWXAPI mIWXAPI;
    /**
     * 图片选择器
     */
    private ImagePicker mImagePicker;
    private ImagePicker.Callback mCallback;
    private AlertView mAlertView;

    @Inject
    RxPermissions mRxPermissions;
    /**
     * Holds the image to upload. It is set just before each handleCropPhoto call, both from the
     * crop callback and from onActivityResult, and that method reads it.
     */
    private Uri mImageUri;
    private DialogPlus mPhotoDialog;

    /**
     * 企业端是否已退出登录
     */
    private boolean isUnicornLougoutSuccess = false;
    @Inject
    ImageLoader mImageLoader;


    private boolean mIsPersonal;
    /**
     * Parsed from the ACache entry under Constants.VIP_ORDER_INFO. It stays null when nothing is
     * cached, and then the name and avatar rows keep their layout defaults.
     */
    private MeInfoBean meInfoBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the view for both modules, and fills the
        // @Inject fields: the WeChat API, RxPermissions, the image loader and the presenter.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }


    /**
     * 初始化导航栏
     */
    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(R.string.label_setting);
    }

    /**
     * 初始化选择图片弹窗
     */
    public void initPhotoDialog() {
        // Bottom sheet with camera, album and cancel rows. It is built once here, and updateAvator
        // only shows it again when it is not already showing.
        mPhotoDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_select_photo))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.unicorn_enter_anim_bottom)
                .setOutAnimation(R.anim.down_out)
                .create();
        ViewGroup holderView = (ViewGroup) mPhotoDialog.getHolderView();


        // Each choice hands the permission request to the presenter before dismissing the sheet;
        // cancel only dismisses.
        holderView.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.askForCameraPermission();
                mPhotoDialog.dismiss();
            }
        });

        holderView.findViewById(R.id.tv_take_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.askForExternalStoragePermission();
                mPhotoDialog.dismiss();
            }
        });

        holderView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
            }
        });
    }

    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        // Only the crop step is handled: a cropped Uri is stored and uploaded at once, and plain
        // picks are ignored.
        mCallback = new ImagePicker.Callback() {
            @Override
            public void onPickImage(Uri imageUri) {
            }

            @Override
            public void onCropImage(Uri imageUri) {
                mImageUri = imageUri;
                handleCropPhoto();
            }
        };
    }

    /**
     * 初始化开关
     */
    private void initSwitch() {
        // The flag stores the opposite of the switch: true means recommendations are turned off.
        // For example, a stored true shows the switch unchecked, and checking it writes false.
        boolean isCloseSwitch = UnicornDataHelper.getBooleanSF(this, "RECOMMEND_SWITCH_CACHE");
        // LinkMovementMethod is needed for the clickable span to receive taps, and the transparent
        // highlight stops the tapped link from getting a tinted background.
        mTvSwitchExplain.setMovementMethod(LinkMovementMethod.getInstance());
        mTvSwitchExplain.setHighlightColor(Color.TRANSPARENT);
        // Appends a blue link text after the explanation; tapping it opens the algorithm
        // explanation bottom sheet.
        SpannableStringBuilder spanStr = TextSpanBuilder.create("关闭后将无法收到个性化推荐，建议开启以看到更多感兴趣的内容。")
                .append("内容推荐算法说明")
                .foregroundColor(getResources().getColor(R.color.color1890FF))
                .click(new NoUnderlineClickSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        showExplainDialog();
                    }
                })
                .span("")
                .build();
        mTvSwitchExplain.setText(spanStr);
        mSwitch.setChecked(!isCloseSwitch);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UnicornDataHelper.setBooleanSF(SettingActivity.this, "RECOMMEND_SWITCH_CACHE", false);
                } else {
                    UnicornDataHelper.setBooleanSF(SettingActivity.this, "RECOMMEND_SWITCH_CACHE", true);
                }
            }
        });
    }


    private void showExplainDialog() {
        BottomDialog.create(getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    // The close icon in the inflated layout is the way the sheet's own code
                    // dismisses it.
                    v.findViewById(R.id.iv_close).setOnClickListener(mView -> {
                        dialog.dismiss();
                    });
                })
                .setLayoutRes(R.layout.dialog_algorithm_explain_bottom)
                .show();
    }

    /**
     * Reads the whole image at mImageUri into memory one byte at a time, Base64 encodes it and
     * asks the presenter to upload it. The DEFAULT flag inserts line breaks into the encoded text.
     * On an IOException the trace is printed and nothing is uploaded.
     */
    private void handleCropPhoto() {
        try {
            InputStream inputStream = getContentResolver().openInputStream(mImageUri);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            int buffer;
            while ((buffer = inputStream.read()) != -1) {
                byteStream.write(buffer);
            }
            byte[] buffb = byteStream.toByteArray();
            inputStream.close();
            byteStream.close();
            String onEncodeStr = Base64.encodeToString(buffb, Base64.DEFAULT);
            mPresenter.uploadAvatarImg(onEncodeStr);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_check_update)
    public void onCheckUpdate() {
        // An update check starts only when a newer version is known and no update is already
        // running. If an update is in progress the tap does nothing; if no newer version is known,
        // a toast says the app is current.
        if (SystemInfoCache.isHasNewVersion) {
//           直接显示可以跟新版本
            if (!PitayaApp.isUpdateStart) {
                UpdateBuilder.create().check();
            }
        } else {
            ArmsUtils.makeText(this, getString(R.string.label_newest_version));
        }
    }

    @OnClick(R.id.tv_logout)
    public void onLogout() {
        new AlertView.Builder().setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.label_sure_exit))
                .setStyle(AlertView.Style.Alert).setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, i) -> {
                    // Index 1 is the second button, the confirm label. Personal users log out
                    // straight away. Other users first log out of the enterprise side. Its success
                    // callback sets isUnicornLougoutSuccess and runs the normal logout, so a later
                    // tap after a failed normal logout skips the enterprise step.
                    if (i == 1) {
                        if (UnicornDataHelper.isPersonalUser(SettingActivity.this)) {
                            mPresenter.logout();
                        } else {

                            if (isUnicornLougoutSuccess) {
                                mPresenter.logout();
                            } else {
                                mPresenter.logoutUnicorn();
                            }
                        }
                    }
                }).build().show();
    }

    @OnClick(R.id.tv_clear_cache)
    public void clearCache() {
        new AlertView.Builder().setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.label_clear_cache_tips))
                .setStyle(AlertView.Style.Alert).setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, i) -> {
                    // Only the confirm button, at index 1, clears anything.
                    if (i == 1) {
                        // The single emitted value just drives the cleanup once, between the
                        // loading dialog being shown on subscribe and hidden on terminate.
                        // doOnTerminate also hides the dialog on the error path, where onError
                        // does nothing.
                        Observable.just(1)
                                .compose(DefaultTransformer.io_main())
                                .doOnSubscribe(disposable -> showLoading())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(() -> hideLoading())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        // Deletes the cached files and all audio and video
                                        // download records from the LitePal database.
                                        CleanMessageUtil.clearAllCache(SettingActivity.this);
                                        DataSupport.deleteAll(AudioDownload.class);
                                        DataSupport.deleteAll(VideoDownload.class);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        hideLoading();
                                        ArmsUtils.makeText(SettingActivity.this, "清理完成");
                                        // Recomputes the size after clearing. For example, if
                                        // getAppCache now returns "0K", the row reads the
                                        // clear-cache label followed by " (0K)".
                                        mTvCacheSize.setText(getString(R.string.label_clear_cache) + " (" + CleanMessageUtil.getAppCache(SettingActivity.this) + ")");
                                    }
                                });

                    }
                }).build().show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the account type, then sets up the views; the logout row is hidden for a
        // signed-out user until TAG_LOGIN_REFRESH shows it.
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);
        mTvVersionCode.setText(getString(R.string.version_code, SystemInfoCache.mVersionName));
        initTopBar();

        initSwitch();
        initPhotoDialog();
        initImagePicker();
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mTvLogout.setVisibility(View.GONE);
        }
        // 设置缓存
        mTvCacheSize.setText(getString(R.string.label_clear_cache) + " (" + CleanMessageUtil.getAppCache(this) + ")");
        // getCacheData has to run before setUserDatas, which renders from meInfoBean.
        getCacheData();
        setUserDatas();


        mTvPhone.setText(StringUtils.null2EmptyStr(CurUserInfoCache.mobile));
    }

    /**
     * Repaints the WeChat row from CurUserInfoCache.hasWX with the same texts and colours as
     * setUserDatas; onBindWechatSuccess posts this tag. The label follows whatever hasWX holds
     * when the event arrives.
     */
    @Subscriber(tag = "ENENT_REFRESH_PERSON_INFO")
    public void updateInfo(String msg) {
        if (mBindWetchat != null) {
            if (CurUserInfoCache.hasWX) {
                mBindWetchat.setText(R.string.label_ready_bind_mobile);
                mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_444444));
            } else {
                mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_999999));
                mBindWetchat.setText(R.string.label_no_bind_mobile);
            }
        }
    }

    /**
     * An empty or missing cache entry leaves meInfoBean unchanged rather than resetting it.
     */
    private void getCacheData() {
        String resultContent = ACache.get(this).getAsString(Constants.VIP_ORDER_INFO);
        if (!TextUtils.isEmpty(resultContent)) {
            meInfoBean = JSONHelper.paresObject(resultContent, MeInfoBean.class);
        }
    }

    /**
     * Shows the avatar cover whenever isCanUpdateUserInfo allows it. A null picture URL is passed
     * as an empty string so the placeholder shows, and an empty name falls back to "新学员".
     */
    private void setUserDatas() {
        if (isCanUpdateUserInfo()) {
            mPhotoCover.setVisibility(View.VISIBLE);
        } else {
            mPhotoCover.setVisibility(View.GONE);
        }
        if (meInfoBean != null && meInfoBean.userInfo != null) {
            mImageLoader.loadImage(
                    this,
                    CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(meInfoBean.userInfo.picture))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(mUserAvator)
                            .build()
            );
            mPersonalUserName.setText(!TextUtils.isEmpty(meInfoBean.userInfo.name) ? meInfoBean.userInfo.name : "新学员");
        }

        if (CurUserInfoCache.hasWX) {
            mBindWetchat.setText(R.string.label_ready_bind_mobile);
            mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_444444));
        } else {
            mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_999999));
            mBindWetchat.setText(R.string.label_no_bind_mobile);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sr_layout_setting;
    }


    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void refreshUI(Object o) {
        // Shows the logout row once a login completes while this screen exists.
        mTvLogout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onLogoutSuccess() {
        // The local session is cleared on both IM logout success and failure, and directly when IM
        // was never logged in, so a failing IM logout never keeps the user signed in.
        if (LoginBusiness.isReadyLoginIM()) {
            LoginBusiness.logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    clearLoginData();
                }

                @Override
                public void onSuccess() {
                    clearLoginData();
                }
            });
        } else {
            clearLoginData();
        }
    }

    @Override
    public void onLogoutUnicornSuccess() {
        // Records the enterprise logout before the normal logout, so a confirm tapped after a
        // failed normal logout goes straight to mPresenter.logout.
        isUnicornLougoutSuccess = true;
        mPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {
        // Reset so that the next confirmed logout tries the enterprise logout again.
        isUnicornLougoutSuccess = false;
    }

    @Override
    public void goAlbum() {
        // The gallery is opened in MULTIPLE mode but limited to exactly one image, with cropping
        // and compression on. The result comes back to onActivityResult under
        // PICTURE_FOR_REQUEST_CODE.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.user_style_my_picture)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCamera(false)
                .enableCrop(true)
                .compress(true)
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .freeStyleCropEnabled(true)
                .forResult(PICTURE_FOR_REQUEST_CODE);
    }

    @Override
    public void showAlertView(String msg) {
        mAlertView = new AlertView.Builder().setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert).setMessage(msg).setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, i) -> {
                    // Confirming opens this app's system settings page; cancel just closes the
                    // alert.
                    if (i == 1) {
                        SystemUtils.startAppSettings(SettingActivity.this);
                    }
                }).build();
        mAlertView.show();
    }

    @Override
    public void openCamera() {
        // Camera capture with the same crop and compression settings as the gallery; the result
        // comes back under PICTURE_CAMERA_REQUEST_CODE.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.user_style_my_picture)
                .selectionMode(PictureConfig.MULTIPLE)
                .enableCrop(true)
                .compress(true)
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .freeStyleCropEnabled(true)
                .forResult(PICTURE_CAMERA_REQUEST_CODE);
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void onUploadImgSucc(String resultImgPath) {
        // Updates the cache first so that setUserDatas and the TAG_REFRESH_MINE listeners see the
        // new picture.
        handleCacheData(resultImgPath);
        EventBus.getDefault().post("", "TAG_REFRESH_MINE");
        setUserDatas();
        showMessage(getString(R.string.label_head_image_setting_success));
    }

    private void handleCacheData(String resultImgPath) {
        // Without a cached profile nothing is written, and the screen keeps its current avatar
        // after setUserDatas.
        if (meInfoBean != null && meInfoBean.userInfo != null) {
            meInfoBean.userInfo.picture = resultImgPath;
            ACache.get(this).put(Constants.VIP_ORDER_INFO, JSONHelper.toJson(meInfoBean));
        }
    }

    @Override
    public void onUploadImgFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void unBindWxSucc() {
        showMessage("解绑成功");
        // Sets the label text directly instead of using the string resource, then clears the flag
        // and writes the user info back to disk so it stays unbound after a restart.
        mBindWetchat.setText("未绑定");
        CurUserInfoCache.hasWX = false;
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
    }


    /**
     * Resets the company-switch flag, removes the push alias and clears the cached profile and VIP
     * entries. It then opens the login screen before killAll is called with LoginActivity.class,
     * and ACache.reset runs last, after the cache removals.
     */
    private void clearLoginData() {
        PitayaApp.hasShowSwitchCompany = false;
        JGPushHelper.removeAlias(this);
        CacheManager.clearAllCache(SettingActivity.this);
        ACache.get(this).remove(Constants.VIP_ORDER_INFO);
        ACache.get(this).remove(Constants.VIP_ORDER_INFO2);
        ACache.get(this).remove(SRMainFragment.class.getSimpleName() + "SR_VIP_INFORMATION");
        LoginActivity.openWXEntryActivity(SettingActivity.this);
        AppManager.getAppManager().killAll(LoginActivity.class);
        ACache.reset();
    }

    @OnClick(R.id.tv_about_us)
    public void goAboutUs() {
        // Opens the about page by its router path.
        RouterHelper.launchWithAnim(this, "/srjy/AboutUsActivity");
    }


    @OnClick(R.id.ll_user_name)
    public void updateNickName() {
        if (isCanUpdateUserInfo()) {
            // Passes the current name when a cached profile exists; a RESULT_OK reply reloads it
            // in onActivityResult.
            Intent intent = new Intent(this, NicknameSettingActivity.class);
            if (meInfoBean != null && meInfoBean.userInfo != null) {
                intent.putExtra("name", meInfoBean.userInfo.name);
            }
            startActivityForResult(intent, REQUEST_CODE_UPDATE_USER_NAME);
        }
    }

    /**
     * This handler is bound to the WeChat bind row. It starts
     * WeChat auth while no WeChat account is bound, and unbinds the bound one otherwise.
     */
    @OnClick(R.id.al_wetchat)
    public void bindWX(View view) {
        if (!CurUserInfoCache.hasWX) {
            requestWetChatInfo();
        } else {
            mPresenter.unBindWx();
        }
    }

    /**
     * WeChat's answer to the bind request of requestWetChatInfo.
     */
    @Subscriber(tag = "EVENT_WX_SUCCESS")
    public void onWxSuccess(SendAuth.Resp resp) {
        // Only responses carrying the state set in requestWetChatInfo are treated as a bind; the
        // code from such a response goes to the presenter to finish binding.
        if (resp.state.equals("pitaya_bind_with_wechat")) {
            mPresenter.bindWetchat(resp.code);
        }
    }

    @Override
    public void onBindWechatSuccess() {
        // Posts the tag that updateInfo listens to, so this screen repaints the WeChat row.
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        showMessage("绑定成功");
    }

    private void requestWetChatInfo() {
        // WeChat auth is only requested when the WeChat package is installed; otherwise a toast
        // asks the user to install it.
        if (ShareUtils.isInstallApp(this, "com.tencent.mm")) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "pitaya_bind_with_wechat";
            mIWXAPI.sendReq(req);
        } else {
            ArmsUtils.makeText(this, "您需要安装微信客户端");
        }

    }

    @OnClick(R.id.iv_photo_cover)
    public void updateAvator() {
        if (isCanUpdateUserInfo()) {
            if (mPhotoDialog != null && !mPhotoDialog.isShowing()) {
                mPhotoDialog.show();
            }
        }
    }

    @OnClick(R.id.layout_speaking)
    public void setPass() {
        // A password can only be set for an account with a bound mobile number, which is passed on
        // to the next screen.
        if (CurUserInfoCache.hasMobile) {
            Intent intent = new Intent(this, FindPasswordActivity.class);
            intent.putExtra("mobile", StringUtils.null2EmptyStr(CurUserInfoCache.mobile));
            intent.putExtra("title", getString(R.string.label_setting_pass));
            launchActivity(intent);
        } else {
            showMessage("请先绑定手机");
        }

    }

    @OnClick(R.id.tv_test)
    public void setUserLogout(View view) {
        startActivity(new Intent(this, LogoutUserActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful nickname edit reloads the profile from ACache and renders it again.
        if (requestCode == REQUEST_CODE_UPDATE_USER_NAME && resultCode == RESULT_OK) {
            getCacheData();
            setUserDatas();
        }
        if (resultCode == RESULT_OK) {
            // Both picture launchers enable compression, so the first item's compress path is
            // used. It is turned into a Uri and uploaded through handleCropPhoto. An empty result
            // shows the failure message.
            if (requestCode == PICTURE_FOR_REQUEST_CODE || requestCode == PICTURE_CAMERA_REQUEST_CODE) {
                // 图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                Log.e("xxx", new Gson().toJson(selectList));
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                if (!selectList.isEmpty()) {
                    mImageUri = OpenFileUtil.getUri(selectList.get(0).getCompressPath());
                    handleCropPhoto();
                } else {
                    showMessage(getString(R.string.user_picture_get_fail));
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also passed on to the ImagePicker so that its own requests can
        // continue.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private boolean isCanUpdateUserInfo() {
        return true;
    }
}
