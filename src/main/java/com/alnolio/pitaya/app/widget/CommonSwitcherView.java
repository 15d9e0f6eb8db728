/*
 * Shows notice titles one at a time, sliding each new one up in a ViewSwitcher. setDatas resets
 * the position to zero, shows the first title and starts a Runnable. When there is more than one
 * item, the Runnable advances index modulo the list size every three seconds. index, size and
 * arrays are shared by setDatas, the Runnable and onClick, which reports the item at index to the
 * listener. stop removes the pending Runnable.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @desc   : 公告类,基于 ViewSwitcher
 * <pre/>
 */
public class CommonSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {

    private List<CompanyNoticeResponse.NoticeListBean> arrays;
    /**
     * Position of the shown item, kept within 0..size-1 by the modulo in the Runnable.
     */
    private int index;
    private OnClickListener mListener;

    public CommonSwitcherView(Context context) {
        super(context);
        init();
    }

    public CommonSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 控件加载
     */
    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        setFactory(this);
        setInAnimation(animIn());
        setOutAnimation(animOut());
        // this is a View.OnClickListener, not the nested OnClickListener, so View's own setter is
        // called here and taps reach onClick below.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            CompanyNoticeResponse.NoticeListBean data = null;
            // With a null or empty list the listener still fires, with null data.
            if (arrays != null && arrays.size() > 0) {
                data = arrays.get(index);
            }
            mListener.onClick(data);
        }
    }

    @Override
    public View makeView() {
        // ViewSwitcher calls this for each of its two children; each is a notice row filling the
        // width.
        View view = View.inflate(getContext(), R.layout.item_home_notices, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * 动画 in
     */
    private Animation animIn() {
        // The incoming view starts one own height below and rises into place while animOut lifts
        // the old view by one height, both over 500 ms, accelerating.
        TranslateAnimation mInAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -0.0f);
        mInAnim.setDuration(500);
        mInAnim.setInterpolator(new AccelerateInterpolator());
        return mInAnim;
    }

    /**
     * 动画 out
     */
    private Animation animOut() {
        TranslateAnimation mOutAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mOutAnim.setDuration(500);
        mOutAnim.setInterpolator(new AccelerateInterpolator());
        return mOutAnim;
    }

    /**
     * 停止
     */
    public void stop() {
        removeCallbacks(runnable);
    }

    /**
     * 设置监听事件
     */
    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onClick(CompanyNoticeResponse.NoticeListBean data);
    }

    /**
     * 设置数据
     */
    public void setDatas(List<CompanyNoticeResponse.NoticeListBean> array) {
        // Cancels rotation queued for a previous list before the index is reset.
        removeCallbacks(runnable);
        index = 0;
        size = null != array ? array.size() : 0;
        arrays = array;
        if (size > 0) {
            if (arrays != null && arrays.size() > 0) {
                setDataForView(arrays.get(index));

            }
            // The first advance comes 500 ms after the first title; the Runnable then reposts
            // itself every 3000 ms.
            postDelayed(runnable, 500);
        } else {
            // A null item changes nothing, so an empty list leaves the last shown title.
            setDataForView(null);
        }
    }

    /**
     * 重置 view
     */
    private void setDataForView(CompanyNoticeResponse.NoticeListBean data) {
        if (null != data) {
            // Writes into the hidden child and then flips to it, so the animation runs from the
            // old title to the new one; the item layout's root must be a LinearLayout.
            LinearLayout layout = (LinearLayout) getNextView();
            TextView tvNotice = layout.findViewById(R.id.tv_notice_title);
            tvNotice.setText(data.title);
            showNext();
        }
    }

    /**
     * 循环ing
     */
    private int size;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With one item nothing advances and nothing is reposted. With size 3, index goes 0,
            // 1, 2, 0 over successive runs.
            if (size > 1) {
                index++;
                index = index % size;
                // Skips the update if the list now holds fewer items than size.
                if (null != arrays && arrays.size() > index) {
                    setDataForView(arrays.get(index));
                }
                postDelayed(this, 3000);
            }
        }
    };

}
