/*
 * Displays the activity_wechat_result layout. It takes no injected dependencies and adds no page
 * behaviour beyond setting its layout.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

public class WechatResultActivity extends MySupportActivity {

    IWXAPI mIWXAPI;
    /**
     * Filled from iv_wechat_bind by ButterKnife when the views are bound.
     */
    @BindView(R.id.iv_wechat_bind)
    ImageView mBindWetchat;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returned to the base class, which uses this id as the page layout.
        return R.layout.activity_wechat_result;
    }

}
