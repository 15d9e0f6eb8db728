/*
 * Supplies a ViewPager with a fixed list of views that are already built, one per page.
 * instantiateItem attaches the view at the position and returns that same view as the page key,
 * destroyItem detaches it, and isViewFromObject matches page and key by identity.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * @desc: 引导页面viewpager的数据适配器
 */
public class GuidePageAdapter extends PagerAdapter {
    /**
     * 引导页面viewPager的page
     */
    private List<View> mGuideViews;

    public GuidePageAdapter(List<View> guideViews) {
        mGuideViews = guideViews;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return mGuideViews == null ? 0 : mGuideViews.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mGuideViews.get(position));
        return mGuideViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mGuideViews.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return (arg0 == arg1);
    }
}
