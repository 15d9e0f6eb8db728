/*
 * Shows one image, loaded from the URL in the IMG extra, in a pinch-zoom view under a top bar
 * whose back button leaves the page. The static startActivity builds the intent. onCreate sets up
 * the top bar and starts the image load after the base setup.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class WebImageActivity extends MySupportActivity {
    /**
     * The extra key shared by startActivity, which writes it, and onCreate, which reads it.
     */
    public static final String IMG = "IMG";
    @BindView(R.id.iv_image)
    PinchImageView mPinchImageView;
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    /**
     * Left empty because this page takes no injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used only after super.onCreate returns, so they must be in place by
        // then.
        super.onCreate(savedInstanceState);
        initTopbar();

        GlideArms.with(this).load(getIntent().getStringExtra(IMG)).into(mPinchImageView);
    }

    private void initTopbar() {
        WebImageActivity activity = this;
        // Sends the back button through onBackPressedSupport instead of plain onBackPressed.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressedSupport());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_image; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Accepts any Context and puts the URL under IMG for onCreate to load.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebImageActivity.class);
        intent.putExtra(IMG, url);
        context.startActivity(intent);
    }
}
