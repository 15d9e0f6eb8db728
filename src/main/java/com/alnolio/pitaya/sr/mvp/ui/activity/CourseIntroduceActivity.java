/*
 * Shows a single course-introduction image, given as a URL, under a top bar with a back button.
 * actionStart puts the URL into the launch intent, and initData reads it back before it loads the
 * image with Glide. When the bitmap arrives, the image view is sized to the full width from
 * SystemInfoCache. Its height is scaled so the image keeps its aspect ratio.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CourseIntroduceActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.iv_course_introduce)
    ImageView mIvCourseIntroduce;
    private String url = "";

    /**
     * The same key is used to write the extra in actionStart and read it in initData, so both
     * sides must keep using this constant.
     */
    public static final String INTRODUCE_IMG = "";

    public static void actionStart(Context context, String value){
        Intent intent = new Intent(context, CourseIntroduceActivity.class);
        intent.putExtra(INTRODUCE_IMG,value);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getStringExtra gives null when the extra is missing, and that value is what is passed to
        // Glide.
        url = getIntent().getStringExtra(INTRODUCE_IMG);
        initTopBar();
        loadCourseIntroduce();
    }

    private void initTopBar() {
        // The back button goes through onBackPressedSupport rather than finish, so the
        // support-activity back handling applies.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mQMUITopBar.setTitle("课程介绍");
    }

    private void loadCourseIntroduce() {
        // Loading as a Bitmap into a SimpleTarget gives the raw pixel size, which the view sizing
        // below depends on.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                int imgWidth = resource.getWidth();
                int imgHeight = resource.getHeight();

                // Scales the height by the width ratio. For example, a 540x900 bitmap on a
                // 1080-wide screen gives 1080*900/540 = 1800. The multiplication happens before
                // the integer division so the fraction is not lost.
                int targetHeight = SystemInfoCache.width*imgHeight/imgWidth;
                ViewGroup.LayoutParams params = mIvCourseIntroduce.getLayoutParams();
                params.height = targetHeight;
                params.width = SystemInfoCache.width;
                mIvCourseIntroduce.setImageBitmap(resource);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_introduce;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
