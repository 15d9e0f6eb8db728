/*
 * A ViewPager page transformer that shrinks and fades pages as they move away from the centre, and
 * hides pages more than one page away by setting their alpha to 0.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 翻页效果: 离开中间的页面缩小并变淡
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) {
            // 左边看不见的页面
            view.setAlpha(0f);
        } else if (position <= 1) {
            // Scale falls linearly from 1 at position 0 and stops at MIN_SCALE from |position|
            // 0.15 onward; position -0.1 gives 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // The translation shifts the shrunken page horizontally, in the opposite direction
                // on each side of the centre.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Maps scale from MIN_SCALE..1 linearly onto MIN_ALPHA..1; scale 0.9 gives 0.5 +
            // (0.05/0.15)*0.5 ≈ 0.667.
            view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else {
            // 右边看不见的页面
            view.setAlpha(0f);
        }
    }
}
