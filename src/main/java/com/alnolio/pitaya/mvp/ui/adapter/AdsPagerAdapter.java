package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AdsPagerAdapter extends PagerAdapter {

    private List<View> mViews;

    public AdsPagerAdapter(List<View> views) {
        mViews = views;
    }

    /**
     * A different previous list is emptied before the swap, so any caller still holding it sees
     * it cleared. The new list is kept by reference.
     */
    public AdsPagerAdapter notifyData(List<View> data) {
        if (mViews != data) {
            mViews.clear();
        }
        mViews = data;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mViews == null) {
            throw new IllegalArgumentException("");
        }

        View view = mViews.get(position);
        // A view can have only one parent, and addView throws otherwise, so it is detached from
        // any earlier container first.
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mViews == null) {
            throw new IllegalArgumentException("");
        }
        // Removes the view returned by instantiateItem, so it does not depend on mViews still
        // holding the same view at that index.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself, so an identity check is enough.
        return view == o;
    }
}
