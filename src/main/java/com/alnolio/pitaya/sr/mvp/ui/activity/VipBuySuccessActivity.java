/*
 * Shows the result screen after a VIP purchase. In initData the presenter fetches the membership
 * message, which fills the title, valid date and tips; on failure it shows a toast and closes the
 * screen. When the global config holds a non-empty QR code value, the presenter also builds a
 * bitmap and shows it in ivQrcode. The invite button opens a bottom share dialog whose two options
 * send a webpage message through the injected WeChat API, one to a chat and one to the timeline.
 * mPresenter and mIwxapi come from the component built in setupActivityComponent.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.utils.WebViewHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.sr.di.component.DaggerVipBuySuccessComponent;
import com.alnolio.pitaya.sr.di.module.VipBuySuccessModule;
import com.alnolio.pitaya.sr.mvp.contract.VipBuySuccessContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipMemberResponse;
import com.alnolio.pitaya.sr.mvp.presenter.VipBuySuccessPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Router path under which other screens open this activity.
 */
@Route(path = "/srjy/VipBuySuccessActivity")
public class VipBuySuccessActivity extends MySupportActivity<VipBuySuccessPresenter> implements VipBuySuccessContract.View {
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_go_course)
    TextView tvGoCourse;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;

    /**
     * Set by the members injector from the component built in setupActivityComponent.
     */
    @Inject
    IWXAPI mIwxapi;

    /**
     * Built once in initShareDialog and reused for every invite tap.
     */
    private DialogPlus mShareDialog;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip_buy_success;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component supplies both the presenter and the WeChat API instance used by
        // wechatShare.
        DaggerVipBuySuccessComponent
                .builder()
                .appComponent(appComponent)
                .vipBuySuccessModule(new VipBuySuccessModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTopbar();
        initShareDialog();

        mPresenter.vipMemberMessage();
        //生成二维码
        if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.CS_QRCODE_SRJY)) {
            // Skipped when the config is not loaded or the value is empty, leaving the QR image
            // unset.
            mPresenter.generateQrCode(SystemVariableHelper.data.CS_QRCODE_SRJY, this);
        }
    }

    public void initShareDialog() {
        // Bottom-anchored, full-width and cancelable sheet over a translucent overlay.
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_share_wx))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.enter_anim_bottom)
                .setOutAnimation(R.anim.down_out)
                .create();

        ViewGroup holderView = (ViewGroup) mShareDialog.getHolderView();
        VipBuySuccessActivity activity = this;
        // Flag 0 shares to a chat and flag 1 to the timeline. If the config or its share URL is
        // missing, nothing is sent, but the dialog is still dismissed.
        holderView.findViewById(R.id.ll_wx).setOnClickListener(view -> {
            if (SystemVariableHelper.data != null && SystemVariableHelper.data.SHARE_VIP_URL != null) {
                activity.wechatShare(0, SystemVariableHelper.data.SHARE_VIP_URL, SystemVariableHelper.data.SHARE_VIP_TITLE, SystemVariableHelper.data.SHARE_VIP_SUBTITLE, null);
            }
            activity.mShareDialog.dismiss();
        });

        holderView.findViewById(R.id.ll_wx_circle).setOnClickListener(view -> {
            if (SystemVariableHelper.data != null && SystemVariableHelper.data.SHARE_VIP_URL != null) {
                activity.wechatShare(1, SystemVariableHelper.data.SHARE_VIP_URL, SystemVariableHelper.data.SHARE_VIP_TITLE, SystemVariableHelper.data.SHARE_VIP_SUBTITLE, null);
            }
            activity.mShareDialog.dismiss();
        });
        holderView.findViewById(R.id.tv_cancel).setOnClickListener(view -> activity.mShareDialog.dismiss());
    }

    /**
     * The URL first goes through replaceTargetWord. In the title, {nickname} becomes the cached
     * nickname, or the label_me string when that is empty. {courseName} becomes the subtitle, or
     * "" when it is empty or null, as in both calls here. The description is sent unchanged.
     */
    public void wechatShare(int flag, String url, String TITLE, String DESCRIPTION, String subtitle) {
        url = WebViewHelper.replaceTargetWord(this, url);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = TITLE.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname) ? getString(R.string.label_me) : CurUserInfoCache.nickname)
                .replace("{courseName}", TextUtils.isEmpty(subtitle) ? "" : subtitle);
        msg.description = DESCRIPTION;
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.sr_share_logo);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, labels this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 0 selects the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIwxapi.sendReq(req);
    }

    private void initTopbar() {
        VipBuySuccessActivity activity = this;
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressedSupport());
    }

    @OnClick({R.id.tv_invite, R.id.tv_go_course})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_invite) {
            // Prevents a second show while the sheet is already open.
            if (mShareDialog != null && !mShareDialog.isShowing()) {
                mShareDialog.show();
            }

        } else if (i == R.id.tv_go_course) {
            // The course list is opened and this screen closes, so back does not return here.
            RouterHelper.launchWithAnim(this, "/srjy/VipCourseListActivity");
            finish();
        }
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
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void vipMemberMessageSucc(VipMemberResponse vipMemberResponse) {
        // All three labels come straight from the response; the date gets a fixed prefix.
        tvTitle.setText(vipMemberResponse.getMessage());
        tvValidDate.setText("有效时间:"+vipMemberResponse.getTime());
        tvTips.setText(vipMemberResponse.getRemark());
    }

    @Override
    public void vipMemberMessageFail(String message) {
        showMessage(message);
        // A failed fetch closes the screen after showing the message.
        finish();
    }

    @Override
    public void generateQRCodeSuccess(Bitmap qrcCodeBitmap) {
        ivQrcode.setImageBitmap(qrcCodeBitmap);
    }
}
