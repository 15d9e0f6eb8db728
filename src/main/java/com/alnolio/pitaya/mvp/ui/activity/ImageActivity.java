/*
 * Shows one image full screen. The string passed under IMG is loaded into an ImageView with Glide,
 * and tapping the image closes the screen. The screen sets up its own layout and views in
 * onCreate, so the component setup and initData overrides are left empty.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;

public class ImageActivity extends MySupportActivity {

    private ImageView mPinchImageView;

    public static final String IMG = "IMG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Makes the status bar immersive with white as its colour, after the light status-bar mode
        // set just before.
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        mPinchImageView = findViewById(R.id.iv_image);
        String img  = getIntent().getStringExtra(IMG);
        GlideArms.with(this)
                .load(img)
                .into(mPinchImageView);
        // supportFinishAfterTransition plays the reverse shared-element animation when the screen
        // was opened with one, and otherwise simply finishes.
        mPinchImageView.setOnClickListener(v -> supportFinishAfterTransition());
    }

    /**
     * Uses a shared-element transition named "img" from the given image view. The context is cast
     * to Activity, so callers must pass an Activity. The check is strictly greater than 21, so API
     * 21 itself takes the plain branch.
     */
    public static void startActivity(Context context, ImageView roundedImageView, String img) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(IMG, img);
        if(Build.VERSION.SDK_INT >21){
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((Activity) context, roundedImageView, "img");
            context.startActivity(intent,activityOptions.toBundle());
        }else{
            context.startActivity(intent);
        }
    }

    /**
     * Variant without a shared element. It works from any Context that can start an activity and
     * gives no shared-element transition.
     */
    public static void startActivity(Context context,  String img) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(IMG, img);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Zero is returned because onCreate sets the content view itself.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


}
