/*
 * Pages through slide images one page per entry of the content list, using QMUIPagerAdapter's
 * callbacks in order. hydrate inflates a page view, populate loads the entry's first image into it
 * and attaches it to the container, and destroy detaches it again. The list is held by reference,
 * and setCourseBeanList swaps it and calls notifyDataSetChanged so the pager re-reads the count.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import java.util.List;

public class PPTPageAdapter extends QMUIPagerAdapter {

    /**
     * getCount and populate read this list directly, so it must be non-null before the pager asks
     * for pages.
     */
    private List<LessonInfoBean.ContentListBean> mCourseBeanList;
    private Context mContext;
    private PageListener mPageListener;

    public PPTPageAdapter(Context context, List<LessonInfoBean.ContentListBean> courseBeanList) {
        this.mContext = context;
        this.mCourseBeanList = courseBeanList;
    }

    /**
     * Stores the callback. No other method here touches it.
     */
    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public void setCourseBeanList(List<LessonInfoBean.ContentListBean> courseBeanList) {
        mCourseBeanList = courseBeanList;
        notifyDataSetChanged();
    }

    @Override
    protected Object hydrate(ViewGroup container, int position) {
        // Inflated without attaching, because populate adds the view to the container itself.
        return LayoutInflater.from(mContext).inflate(R.layout.study_item_ppt, container, false);
    }

    @Override
    protected void populate(ViewGroup container, Object item, int position) {
        View card = (View) item;
        PinchImageView iv = card.findViewById(R.id.iv_ppt);
        // FIT_XY stretches the slide to fill the whole page, ignoring its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // A null entry or an empty urlSet skips the load, and the page then stays blank. The
        // placeholder appears only while a load is running.
        if (mCourseBeanList.get(position) != null && mCourseBeanList.get(position).urlSet != null && mCourseBeanList.get(position).urlSet.size()>0) {
            GlideArms.with(mContext)
                    .load(mCourseBeanList.get(position).urlSet.get(0).url)
                    .placeholder(R.mipmap.place_holder_loading_news)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(iv);
        }

        // The page is attached only here, after any image request has started.
        container.addView(card);
    }


    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        // Removes exactly the view that populate added, because the object passed in is the one
        // hydrate returned.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mCourseBeanList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // hydrate returns the page view itself as the key, so a plain identity check matches each
        // page to its view.
        return view == object;
    }

    /**
     * Click callback for a page, installed through setPageListener.
     */
    public interface PageListener {

        void onItemClickListener();
    }
}
