/*
 * Shows one image, whose URL arrives in the "preview_img" extra, scaled to the screen width, and
 * lets the user save it to the gallery or close the screen. actionStart puts the URL into the
 * intent, and initData reads it back and starts a Glide bitmap load. The load callback resizes the
 * ImageView, shows the bitmap and sets mLoadSuccess. Saving is refused until that flag is set.
 * Once it is set, the ImageView's drawn content goes to FileUtil.saveImageToGallery, with a
 * loading dialog shown while the save runs and a toast reporting success or failure.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @Describe 预览图片(只提供保存)
 */
public class PreviewImgActivity extends MySupportActivity implements View.OnClickListener {

    @BindView(R.id.iv_preview_img)
    ImageView iv_preview_img;

    /**
     * Replaced in initData by the intent extra, which is null if the extra was never put.
     */
    private String mImgUrl = "";

    /**
     * Set only in the Glide ready callback, so a save before the bitmap arrives is rejected
     * instead of capturing the placeholder.
     */
    private boolean mLoadSuccess = false;

    /**
     * 外部方法开启
     */
    public static void actionStart(Context context, String imgUrl) {
        Intent intent = new Intent(context, PreviewImgActivity.class);
        intent.putExtra("preview_img", imgUrl);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImgUrl = getIntent().getStringExtra("preview_img");

        //加载图片
        loadPreviewImg();
    }


    private void loadPreviewImg(){

        //Glide加载图片
        Glide.with(this)
                .asBitmap()
                .load(mImgUrl)
                .placeholder(R.mipmap.place_holder_loading)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Keeps the aspect ratio at full SystemInfoCache.width, multiplying before
                        // dividing so integer math loses little. For example, width 1080 and a
                        // 500x1000 bitmap give 1080*1000/500 = 2160.
                        int actualHeight = SystemInfoCache.width * height / width;
                        ViewGroup.LayoutParams layoutParams = iv_preview_img.getLayoutParams();
                        layoutParams.height = actualHeight;
                        layoutParams.width = SystemInfoCache.width;
                        iv_preview_img.setImageBitmap(resource);
                        mLoadSuccess = true;
                    }
                });
    }

    private void downLoadPreviewImg(){
        if(mLoadSuccess) {
            // The just(1) value only triggers the chain, and map performs the save. The saved
            // image is the view as currently drawn at its laid-out size, not the downloaded bitmap
            // at its own resolution.
            Observable.just(1)
                    .map(integer -> FileUtil.saveImageToGallery(PitayaApp.getInstance(), getBitmap(iv_preview_img)))
                    .compose(DefaultTransformer.io_main())
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(this::hideLoadingDialog)
                    .subscribe(b -> ArmsUtils.makeText(this,"保存成功"),
                            throwable -> ArmsUtils.makeText(this,"保存失败"));
        }else{
            ArmsUtils.makeText(this,"图片加载失败，无法保存");
        }
    }

    /**
     * Draws a view into a new bitmap of its current size using ARGB_4444, two bytes per pixel. The
     * view must already be laid out, because createBitmap throws when the width or height is zero.
     */
    public static Bitmap getBitmap(View v) {
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        v.draw(c);
        return screenshot;
    }

    /**
     * Save and back both arrive here, and the view id picks the action.
     */
    @OnClick({R.id.tv_save_img, R.id.finish_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //保存图片
            case R.id.tv_save_img:
                downLoadPreviewImg();
                break;
            case R.id.finish_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_img;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
