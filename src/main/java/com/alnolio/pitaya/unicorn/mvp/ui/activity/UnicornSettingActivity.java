/*
 * Shows the signed-in user's settings screen. It fills its views from the static CurUserInfoCache
 * and UnicornCurUserInfoCache fields and sends taps to the editor screens, phone binding, WeChat
 * binding, sex choice, avatar upload and logout. Dagger injects the dependencies, initData builds
 * the dialogs and fills the views, and onResume fills them again so edits made in child screens
 * show on return. An avatar change runs from the photo dialog to a presenter permission request,
 * then goAlbum or openCamera, the ImagePicker crop callback, a Base64 upload and finally
 * onUploadImgSucc. Company users log out in two steps, logoutUnicorn and then logout; IM logout
 * and local cache clearing follow before MainActivity is shown.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.util.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyStudentCardActivity;
import com.alnolio.pitaya.mvp.ui.activity.NicknameSettingActivity;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerSettingComponent;
import com.alnolio.pitaya.unicorn.di.module.SettingModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MyBottomSheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 设置界面
 */
@Route(path = "/user/SettingActivity")
public class UnicornSettingActivity extends MySupportActivity<SettingPresenter> implements SettingContract.View, CommonPopupWindow.ViewInterface {
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;

    @BindView(R.id.iv_user_avator)
    QMUIRadiusImageView mUserAvator;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mUserSexImageView;
    @BindView(R.id.tv_user_sex)
    TextView mUserSexTextView;
    @BindView(R.id.tv_user_post)
    TextView mUserPost;
    @BindView(R.id.tv_user_department)
    TextView mUserDepartment;
    @BindView(R.id.tv_user_email)
    TextView mUserEmail;
    @BindView(R.id.tv_user_account)
    TextView mUserAccount;
    @BindView(R.id.al_change_mobile_label)
    TextView mChangeMobileLabel;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;
    @BindView(R.id.tv_user_personal_name)
    TextView mPersonalUserName;
    @BindView(R.id.tv_bind_wetchat)
    TextView mBindWetchat;
    @BindView(R.id.tv_account)
    TextView mUserMobile;
    @BindView(R.id.ll_company_layout)
    ViewGroup mCompanyLayout;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.ll_update_personal_name)
    ViewGroup mNickNameView;
    @BindView(R.id.ll_qr_card)
    ViewGroup mQrCodeView;

    @BindView(R.id.nickname_line)
    View mNickNameLine;
    @BindView(R.id.qrcode_line)
    View mQrCodeLine;
    @BindView(R.id.tv_update_pawword)
    TextView mUpdatePassword;
    @BindView(R.id.update_pawword_line)
    View mPasswordLine;


    @Inject
    RxPermissions mRxPermissions;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    IWXAPI mIWXAPI;

    /**
     * Logout confirmation dialog, built on first use in showLogoutDialog and reused on later taps.
     */
    private QMUIDialog mDialog;
    /**
     * Set by onLogoutUnicornSuccess and cleared by onLogoutUnicornFail. Once the first company
     * logout step has succeeded, a repeated confirm goes straight to mPresenter.logout.
     */
    private boolean isUnicornLougoutSuccess = false;
    /**
     * Sex picker, created lazily by showSexSelectBottomSheet and kept for reuse.
     */
    private MyBottomSheet mBottomSheet;

    /**
     * Empty until onSystemVariableSuccess fills it. getChildView treats an empty value as not
     * loaded yet and shows a tip instead of opening the page.
     */
    private String mPersonUrl = "";
    /**
     * Replaced by a new window each time switchPopWindow opens it; only the current one can be
     * dismissed.
     */
    private CommonPopupWindow mPopupWindow;
    private DialogPlus mPhotoDialog;
    /**
     * Shared by goAlbum and openCamera, so both sources end in the same crop handling.
     */
    private ImagePicker.Callback mCallback;
    /**
     * Created in initData. onActivityResult and onRequestPermissionsResult dereference it, so it
     * must exist before any result can arrive.
     */
    private ImagePicker mImagePicker;
    /**
     * Built anew on every showAlertView call.
     */
    private AlertView mAlertView;
    /**
     * Most recent cropped image URI, written by the crop callback just before handleCropPhoto
     * reads it.
     */
    private Uri mImageUri;
    /**
     * Read once in initData. It decides whether the nickname row shows and whether clearLoginData
     * finishes every activity.
     */
    private boolean mIsPersonal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource used for this screen; the bound views above must exist in it.
        return R.layout.user_activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before initVisible reads mIsPersonal a few lines below.
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);
        initTopBar();
        setUserDatas();
        // The photo dialog and the image picker are created here, before the user can tap anything
        // that reaches them.
        initPhotoDialog();
        initImagePicker();
        initVisible();

        //获取个人端完善信息的url
        mPresenter.getSystemVariable("COMPLEMENT_MINE_INFO_URL");

        // The company section is shown only for non-personal accounts, with an animated transition
        // on the root view.
        if (!UnicornDataHelper.isPersonalUser(this)) {
            TransitionManager.beginDelayedTransition(mRootView);
            mCompanyLayout.setVisibility(View.VISIBLE);
        }
        // The account row is filled from the VIP user cache; a null mobile becomes an empty
        // string.
        mUserMobile.setText(StringUtils.null2EmptyStr(VipCacheHelperKt.getMeInfoUserCache(this).mobile));
    }

    private void initVisible() {
        mNickNameLine.setVisibility(mIsPersonal ? View.VISIBLE : View.GONE);
        mNickNameView.setVisibility(mIsPersonal ? View.VISIBLE : View.GONE);
    }

    /**
     * The password row and its divider show only when a mobile is bound, because the password
     * screen opened from onClick is given that mobile number.
     */
    private void setUpdatePasswordVisible() {
        mUpdatePassword.setVisibility(CurUserInfoCache.hasMobile ? View.VISIBLE : View.GONE);
        mPasswordLine.setVisibility(CurUserInfoCache.hasMobile ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        mImagePicker = new ImagePicker();
        // Only the crop result is acted on: the cropped URI is stored and then uploaded through
        // handleCropPhoto.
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
     * 处理裁剪图片
     */
    private void handleCropPhoto() {
        // Reads the whole cropped image into memory one byte at a time and Base64-encodes it with
        // DEFAULT flags, which add line breaks. Three image bytes, for example, become four Base64
        // characters. On an IOException the stack trace is printed and no upload or message
        // follows.
        try {
            InputStream inputStream = getContentResolver().openInputStream(mImageUri);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int ch;
            while ((ch = inputStream.read()) != -1) {
                bos.write(ch);
            }
            byte[] imgBytes = bos.toByteArray();
            inputStream.close();
            bos.close();
            mPresenter.uploadAvatarImg(Base64.encodeToString(imgBytes, Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the overflow popup: a tap while it shows closes it, otherwise a fresh window opens.
     * On a 1080px-wide screen it is placed 180px (one sixth) left of the anchor. getChildView
     * wires its button.
     */
    public void switchPopWindow(View view) {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.pop_complete_info)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            int pw = ScreenUtils.getScreenWidth(this) / 6;
            mPopupWindow.showAsDropDown(view, -pw, 0);
        }
    }

    /**
     * 初始化照相和相册选择
     */
    public void initPhotoDialog() {
        // Builds a full-width bottom dialog with camera, album and cancel options. Camera and
        // album hand the permission request to the presenter and close the dialog. The picker
        // itself is started later through the contract methods openCamera and goAlbum.
        mPhotoDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_select_photo))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.enter_anim_bottom)
                .setOutAnimation(R.anim.down_out)
                .create();
        ViewGroup viewGroup = (ViewGroup) mPhotoDialog.getHolderView();

        View takePhoto = viewGroup.findViewById(R.id.tv_take_photo);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.askForCameraPermission();
                mPhotoDialog.dismiss();

            }
        });

        View selectAlbum = viewGroup.findViewById(R.id.tv_take_album);
        selectAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.askForExternalStoragePermission();
                mPhotoDialog.dismiss();

            }
        });

        View cancel = viewGroup.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
            }
        });
    }

    private void initTopBar() {
        // The back button goes through onBackPressedSupport, so it gets the same slide animation
        // as the system back key.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });

        // The dot button toggles the complete-info popup anchored to itself.
        mQMUITopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button).setOnClickListener(v -> {
            switchPopWindow(v);
        });
        mQMUITopBar.setTitle(R.string.label_title_personal_center);

    }


    /**
     * Copies the cached profile into the views. It runs from initData and again from every
     * onResume, so on first launch it runs twice. The avatar loads only when a URL is cached.
     */
    private void setUserDatas() {
        if (CurUserInfoCache.avatar != null) {
            mImageLoader.loadImage(this, CommonImageConfigImpl.builder()
                    .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                    .placeholder(R.mipmap.public_ic_defult_circle_avator)
                    .imageView(mUserAvator)
                    .build());
        }

        mPersonalUserName.setText(CurUserInfoCache.nickname);

        // The mobile row label and value depend on hasMobile: "change phone" with the number when
        // bound, "bind phone" with the not-bound text otherwise.
        if (CurUserInfoCache.hasMobile) {
            mChangeMobileLabel.setText("更换手机号");
            mUserAccount.setText(StringUtils.null2DefaultStr(CurUserInfoCache.mobile));
        } else {
            mChangeMobileLabel.setText("绑定手机号");
            mUserAccount.setText(R.string.label_no_bind_mobile);
        }

        // A bound WeChat account gets the bound text in darker grey, an unbound one the not-bound
        // text in lighter grey.
        if (CurUserInfoCache.hasWX) {
            mBindWetchat.setText(R.string.label_ready_bind_mobile);
            mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_444444));
        } else {
            mBindWetchat.setTextColor(ArmsUtils.getColor(this, R.color.public_color_999999));
            mBindWetchat.setText(R.string.label_no_bind_mobile);
        }

        mUserName.setText(StringUtils.null2DefaultStr(UnicornCurUserInfoCache.nickname));
        // Only the exact strings "FEMALE" and "MALE" are recognised. Any other value, including
        // null, shows the not-set label.
        if ("FEMALE".equals(UnicornCurUserInfoCache.sex)) {
            mUserSexImageView.setImageResource(R.mipmap.user_ic_woman);
            mUserSexTextView.setText(getString(R.string.user_woman));
        } else if ("MALE".equals(UnicornCurUserInfoCache.sex)) {
            mUserSexImageView.setImageResource(R.mipmap.user_ic_man);
            mUserSexTextView.setText(getString(R.string.user_man));
        } else {
            mUserSexTextView.setText(getString(R.string.user_no_setting));
        }
        mUserPost.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.position));
        // Only the first group is shown as the department; with a null or empty list the field is
        // left as it was.
        if (UnicornCurUserInfoCache.groupList != null && UnicornCurUserInfoCache.groupList.size() > 0) {
            mUserDepartment.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.groupList.get(0).groupName));
        }
        mUserPhone.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.mobile));
        mUserEmail.setText(StringUtils.null2EmptyStr(UnicornCurUserInfoCache.email));
        // The password row visibility is refreshed together with hasMobile, so it follows a phone
        // that was just bound.
        setUpdatePasswordVisible();
    }

    /**
     * Dispatches the bound clicks by view id; ids without a case below do nothing.
     */
    @OnClick({2131362972, 2131362966, 2131362965, 2131362970, 2131361895, 2131362969, 2131364434, 2131364069,
            2131362905, 2131362967, 2131364231, 2131361915})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_pawword:
                // Changing the password needs a bound mobile, which is passed to the password
                // screen together with its title.
                if (CurUserInfoCache.hasMobile) {
                    Intent intent1 = new Intent(this, FindPasswordActivity.class);
                    intent1.putExtra("mobile", StringUtils.null2EmptyStr(CurUserInfoCache.mobile));
                    intent1.putExtra("title", getString(R.string.label_setting_pass));
                    launchActivity(intent1);
                } else {
                    showMessage("请先绑定手机");
                }
                break;
            case R.id.ll_qr_card:
                Intent intent2 = new Intent(this, MyStudentCardActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_update_personal_name:
                Intent intent = new Intent(this, NicknameSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_email:
                // Opens the profile update screen through the router with type 1.
                RouterHelper.getPostcardWithAnim("/user/UpdateUserInfoActivity")
                        .withInt("type", 1)
                        .navigation(this);
                break;
            case R.id.tv_privacy_policy:
                ActivityHelper.goH5(this, "https://edu.example/privacy_policy.html",
                        "设置-隐私协议", true);

                break;
            // With a mobile bound this opens the change-phone flow, otherwise the bind-phone
            // screen.
            case R.id.al_change_mobile:
                if (CurUserInfoCache.hasMobile) {
                    ActivityHelper.goChangePhone(this);
                } else {
                    Intent bindIntent = new Intent(this, BindPhoneActivity.class);
                    startActivity(bindIntent);
                }
                break;
            case R.id.ll_update_avator:
                //弹出头像弹框

                if (null != mPhotoDialog && !mPhotoDialog.isShowing()) {
                    mPhotoDialog.show();
                }
                break;
            // WeChat authorisation starts only when no account is bound; once one is bound the tap
            // does nothing.
            case R.id.al_wetchat:
                if (!CurUserInfoCache.hasWX) {
                    requestWetChatInfo();
                }
                break;
            case R.id.ll_user_sex:
                // The chosen sex is sent to the server from the sheet's own listener.
                showSexSelectBottomSheet();
                break;

            case R.id.tv_exit_account:
                showLogoutDialog();
                break;
        }
    }

    /**
     * Sends a WeChat OAuth authorisation request asking for the user-info scope. The fixed state
     * string travels with the request so that the reply can be matched to this bind attempt.
     */
    private void requestWetChatInfo() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "pitaya_bind_with_wechat";
        mIWXAPI.sendReq(req);
    }


    /**
     * The confirm action picks the logout path. Personal users log out directly. Company users
     * first call logoutUnicorn, whose success continues with logout, unless that first step
     * already succeeded on an earlier try. The dialog closes right after the request is sent.
     */
    private void showLogoutDialog() {
        if (mDialog == null) {
            mDialog = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.user_exit_login_des)
                    .addAction(R.string.public_cancel, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm, (dialog, index) -> {
                        if (UnicornDataHelper.isPersonalUser(this)) {
                            mPresenter.logout();
                        } else {
                            if (isUnicornLougoutSuccess) {
                                mPresenter.logout();
                            } else {
                                mPresenter.logoutUnicorn();
                            }
                        }
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    /**
     * 选择性别
     */

    private void showSexSelectBottomSheet() {
        // Item 0 is male and any other position is female. The label and icon are updated before
        // mPresenter.updateUerInfo sends the value; a failure only shows a message through
        // onUpdateUserInfoFail.
        if (mBottomSheet == null) {
            mBottomSheet = new MyBottomSheet.BottomListSheetBuilder(this)
                    .addItem(R.mipmap.user_ic_man, getString(R.string.user_man), true)
                    .addItem(R.mipmap.user_ic_woman, getString(R.string.user_woman), true)
                    .setIsShowButton(false)
                    .setOnSheetItemClickListener((dialog, itemView, position, tag, isClick) -> {
                        dialog.dismiss();
                        if (position == 0) {
                            mUserSexImageView.setImageResource(R.mipmap.user_ic_man);
                            mUserSexTextView.setText(getString(R.string.user_man));
                            mPresenter.updateUerInfo("MALE");
                        } else {
                            mUserSexImageView.setImageResource(R.mipmap.user_ic_woman);
                            mUserSexTextView.setText(getString(R.string.user_woman));
                            mPresenter.updateUerInfo("FEMALE");
                        }


                    })
                    .build();

        }

        mBottomSheet.show();
    }

    @Override
    public void onUpdateUserInfoSuccess(BaseResponse baseResponse) {
    }

    @Override
    public void onUpdateUserInfoFail(String message) {
        // Shows the server's failure message.
        showMessage(message);
    }

    @Override
    public void onLogoutSuccess() {
        // Once the app logout succeeds, IM is logged out when an IM session is ready. Local data
        // is cleared on IM success and on IM error alike, so an IM failure never blocks local
        // logout.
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
        // Records that the first company logout step is done, then continues with the app logout.
        isUnicornLougoutSuccess = true;
        mPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {
        // Leaves the flag false, so the next confirm retries logoutUnicorn.
        isUnicornLougoutSuccess = false;
    }

    @Override
    public void onSystemVariableSuccess(SystemVariableResponse response) {

        // Appends the cached username as a query parameter; a null username gives an empty value.
        // A base value B and username "u1" become "B?username=u1".
        mPersonUrl = response.COMPLEMENT_MINE_INFO_URL;
        mPersonUrl += "?username=" + (CurUserInfoCache.username == null ? "" : CurUserInfoCache.username);
    }

    /**
     * 清理本地的运行缓存数据
     */
    private void clearLoginData() {
        //去除极光推送相关token
        JGPushHelper.removeAlias(this);
        //清除个人登录sp内存
        CacheManager.clearAllCache(this);

        // Removes the company super and user properties from the analytics helper before leaving
        // the screen.
        SAUtils.cancelSuperAndUserProperties("company_id");
        SAUtils.cancelSuperAndUserProperties("company_name");
        // Local state is cleared first, then MainActivity is brought forward.
        navToPersonalHomeActivity();

        //销毁activity
        if (!mIsPersonal) {
            // Company accounts additionally have every activity tracked by ArmsUtils finished.
            ArmsUtils.killAll();
        }

    }

    //跳转到主页面
    private void navToPersonalHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the activities
        // above it finished and receives the intent in place instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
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
        // The application context is used for the toast, so it does not hold on to this activity.
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Starts activities through ArmsUtils instead of this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the views on return from the nickname, phone or profile screens so their edits
        // appear.
        setUserDatas();
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

        // Applies the slide-out animation after the base back handling.
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
    }

    /**
     * CommonPopupWindow calls this with the inflated popup layout. The complete-info button closes
     * the popup and opens mPersonUrl in the H5 screen, or shows a tip while the URL has not
     * loaded.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        view.findViewById(R.id.tv_complete_info).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            if (TextUtils.isEmpty(mPersonUrl)) {
                showMessage(getString(R.string.label_tisp));
            } else {
                ActivityHelper.goH5(UnicornSettingActivity.this,
                        mPersonUrl,
                        "设置-完善信息", true);
            }

        });

    }


    @Override
    public void onUploadImgFail(String msg) {
        // Shows the upload failure message.
        ArmsUtils.makeText(this, msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onUploadImgSucc() {
        // Reloads the avatar from CurUserInfoCache.avatar, so the new picture shows only if that
        // field already holds its address, then confirms with a toast.
        if (CurUserInfoCache.avatar != null) {
            mImageLoader.loadImage(this, CommonImageConfigImpl.builder()
                    .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                    .placeholder(R.mipmap.public_ic_defult_circle_avator)
                    .imageView(mUserAvator)
                    .build());
        }
        showMessage(getString(R.string.label_head_image_setting_success));
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Gives the presenter the injected RxPermissions for its camera and storage permission
        // requests.
        return mRxPermissions;
    }

    @Override
    public void goAlbum() {
        // Opens the gallery with the shared callback; the cropped result comes back through
        // onCropImage.
        mImagePicker.startGallery(this, mCallback);
    }

    @Override
    public void openCamera() {
        // Opens the camera with the shared callback; its crop result follows the same path as an
        // album pick.
        mImagePicker.startCamera(this, mCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results must be forwarded to the picker, or the camera, gallery and crop steps never
        // return a URI.
        mImagePicker.onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission outcomes to the picker so it can continue the camera or gallery
        // request it started.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void showAlertView(String msg) {
        // Builds a new two-button alert each time it is called. Position 1, the second button,
        // opens this app's system settings page; the other button only closes the alert.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(msg)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(this);
                    }
                }).build();
        mAlertView.show();
    }

    @Override
    public Activity getContext() {
        // Returns this activity as the context required by the view contract.
        return this;
    }

}
