/*
 * Shows one column entry as a card with a cover image, title, introduction and duration. setData
 * stores the entry through the base class, then dealData reads it back from mData to fill the
 * views. init makes the whole card report taps to the shared item listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SpecialColumnHolder extends VBaseHolder<IdeaPlusHomeBean.ThinkerListBean.ListBean> {

    @BindView(R.id.rl_first_layout)
    ViewGroup mTodayLayoutFirst;

    @BindView(R.id.iv_special_cover)
    ImageView mSpecialCover;
    @BindView(R.id.tv_special_title)
    TextView mTitle;
    @BindView(R.id.tv_special_sub_title)
    TextView mSubTitle;
    @BindView(R.id.tv_special_duration)
    TextView mDuration;

    public SpecialColumnHolder(View v) {
        super(v);
    }

    @Override
    public void setData(int position, IdeaPlusHomeBean.ThinkerListBean.ListBean data) {
        super.setData(position, data);
        dealData();
    }

    private void dealData() {
        // With no data, the views keep whatever the previous bind left in them.
        if (mData == null) {
            return;
        }
        // The cover is loaded at its original size with 10 dp rounded corners and no margin, and
        // the loading placeholder shows until it arrives.
        GlideArms.with(mContext).load(mData.coverUrl).placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 10), 0))
                .override(Target.SIZE_ORIGINAL).into(mSpecialCover);
        mTitle.setText(mData.title);
        mSubTitle.setText(mData.introduction);
        mDuration.setText(TimeUtils.secToTime(mData.duration));
    }

    @Override
    public void init() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped view, this holder's position and the bound
                // entry.
                mListener.onItemClick(v, position, mData);
            }
        });
    }

}
