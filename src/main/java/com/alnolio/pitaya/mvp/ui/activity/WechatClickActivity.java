/*
 * Lets the user bind a WeChat account and copy the public account name. On open it shows the bound
 * or unbound icon based on CurUserInfoCache.hasWX and registers a WeChat API client. Tapping the
 * bind icon while not yet bound sends an auth request marked with a state string. The
 * EVENT_WX_SUCCESS event brings back the response, and only a matching state sends its code to the
 * presenter. The presenter reports back through onBindWechatSuccess or onBindWechatFail.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerWechatClickComponent;
import com.alnolio.pitaya.mvp.contract.WechatClickContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.WechatClickPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Lets ARouter open this page under this path.
 */
@Route(path = "/srjy/WechatResultActivity")
public class WechatClickActivity extends MySupportActivity<WechatClickPresenter> implements WechatClickContract.View {

    /**
     * Created in initData, and requestWetChatInfo depends on it being set.
     */
    IWXAPI mIWXAPI;
    @BindView(R.id.iv_wechat_bind)
    ImageView mBindWetchat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) gives this activity to the component as the contract view for the presenter.
        DaggerWechatClickComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wechat_click;
    }

    @OnClick({R.id.iv_back})
    public void OnViewClick(View view) {
        // Only iv_back is handled; it goes through the normal back handling.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }


    @OnClick({R.id.iv_copy_wechat})
    public void OnCopyView(View view) {
        switch (view.getId()) {
            case R.id.iv_copy_wechat:

                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts plain text on the clipboard with the same label and content, then confirms
                // it with a snackbar.
                ClipData mClipData = ClipData.newPlainText("示例机构公众号", "示例机构公众号");
                mClipboardManager.setPrimaryClip(mClipData);
                showMessage(getString(R.string.label_copy_success));

                break;
        }
    }

    @OnClick({R.id.iv_wechat_bind})
    public void bindWechat(View view) {
        // When an account is already bound, tapping the icon does nothing.
        if (!CurUserInfoCache.hasWX){
            requestWetChatInfo();
        }

    }

    @Subscriber(tag = "EVENT_WX_SUCCESS")
    public void onWxSuccess(SendAuth.Resp resp) {
        // Ignores responses whose state differs from the one set in requestWetChatInfo, so only
        // this page's request leads to a bind call.
        if (resp.state.equals("pitaya_bind_with_wechat")) {
            mPresenter.bindWetchat(resp.code);
        }
    }

    @Override
    public void onBindWechatSuccess() {
        // Posts an empty string under the refresh tag so subscribers reload the person info before
        // this page closes.
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        showMessage("绑定成功");
        finish();
    }

    @Override
    public void onBindWechatFail(String msg) {
        // On failure it shows a toast and keeps the page open so the user can try again.
        ToastUtil.showShort(this,msg);
    }

    private void requestWetChatInfo() {
        SendAuth.Req req = new SendAuth.Req();
        // The state set here comes back in the response, where onWxSuccess checks it.
        req.scope = "snsapi_userinfo";
        req.state = "pitaya_bind_with_wechat";
        mIWXAPI.sendReq(req);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The icon is chosen only here, and a successful bind closes the page instead of updating
        // it.
        if (CurUserInfoCache.hasWX) {
            mBindWetchat.setImageResource(R.mipmap.icon_wx_bind);
        } else {
            mBindWetchat.setImageResource(R.mipmap.btn_bind_wx);
        }

        // Registers the app id with WeChat before any auth request can be sent.
        mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
