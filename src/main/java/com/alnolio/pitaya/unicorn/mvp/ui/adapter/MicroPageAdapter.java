/*
 * Pages through the pictures of a micro course, one MicroLessonBean per page, each shown in a
 * pinch-zoom image view. QMUIPagerAdapter drives the cycle: hydrate inflates a page view, and
 * populate loads its picture, sets its tap handler and adds it to the container. destroy then
 * removes it. The page view itself is the key object, and isViewFromObject matches it by identity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;

import java.util.List;

/**
 * Pager for the pictures of a micro course, one lesson a page. A tap on a page goes to the
 * PageListener with the page's image view, e.g. to open it full screen.
 */
public class MicroPageAdapter extends QMUIPagerAdapter {

    private List<MicroLessonBean> mMicroBeanList;
    private Context mContext;
    private PageListener mPageListener;

    public MicroPageAdapter(Context context, List<MicroLessonBean> microBeanList) {
        this.mContext = context;
        this.mMicroBeanList = microBeanList;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the pager recounts its pages.
     */
    public void setMicroBeanList(List<MicroLessonBean> microBeanList) {
        mMicroBeanList = microBeanList;
        notifyDataSetChanged();
    }

    @Override
    protected Object hydrate(ViewGroup container, int position) {
        // The view is inflated without attaching, since populate adds it to the container itself.
        return LayoutInflater.from(mContext).inflate(R.layout.study_item_ppt, container, false);
    }

    @Override
    protected void populate(ViewGroup container, Object item, int position) {
        View card = (View) item;
        PinchImageView iv = card.findViewById(R.id.iv_ppt);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null bean or url loads nothing, which leaves the image view as inflated.
        MicroLessonBean bean = mMicroBeanList.get(position);
        if (bean != null && bean.url != null) {
            Glide.with(mContext)
                    .load(bean.url)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.place_holder_loading_news)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(iv);
        }
        // The listener is looked up at tap time, so a listener set after the page is built still
        // gets the tap. With no listener set, taps are ignored.
        iv.setOnClickListener(v -> {
            if (mPageListener != null) {
                mPageListener.onItemClickListener(position, iv);
            }
        });
        container.addView(card);
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mMicroBeanList == null ? 0 : mMicroBeanList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface PageListener {
        void onItemClickListener(int position, ImageView imageView);
    }
}
