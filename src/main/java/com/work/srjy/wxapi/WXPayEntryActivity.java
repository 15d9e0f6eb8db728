/*
 * Handles results that the WeChat SDK hands to this activity. The injected IWXAPI reads the
 * launching intent, and any later one, and calls back onReq or onResp on this instance. onResp
 * forwards pay results as integers on the global EventBus under two string tags, then closes the
 * activity. initData relies on mIWXAPI having been injected in setupActivityComponent.
 */
package com.work.srjy.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerWXPayComponent;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.presenter.WxpayPresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Receives the WeChat pay result. The result code (0 success, -1 failure, -2 cancelled) is posted
 * to the pay screens, activities and fragments, and this screen, which has no layout, closes.
 */
public class WXPayEntryActivity extends MySupportActivity<WxpayPresenter> implements IWXAPIEventHandler {

    @Inject
    IWXAPI mIWXAPI;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity in the Weixin module and injects mIWXAPI;
        // without this, mIWXAPI stays null and initData throws.
        DaggerWXPayComponent
                .builder()
                .appComponent(appComponent)
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        // The activity only posts events and never receives them, so it needs no subscription.
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // handleIntent parses the SDK data in the intent and calls onReq or onResp on this
        // handler.
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest intent when the activity is reused rather
        // than recreated.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The same code goes out under both tags, so subscribers on either tag receive it.
            EventBus.getDefault().post(resp.errCode, "EVENT_WX_PAY_RESULT_LISTENER");
            EventBus.getDefault().post(resp.errCode, "EVENT_WX_PAY_RESULT_FOR_OFFLINE_CLASS");
        }
        // Runs for every response, pay or not, so any response closes the screen; onReq leaves it
        // open.
        finish();
    }
}
