/*
 * Holds seven views of its layout, bound by id, and passes clicks on eight views to a listener set
 * from outside. ButterKnife.bind in the constructor fills the fields and attaches the clicks, so
 * the fields can be used as soon as the constructor returns.
 */
package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;

public class SRRunShareViewHolder {

    @BindView(R.id.root_view)
    public ConstraintLayout mConstraintLayout;
    @BindView(R.id.poster_layout)
    public ViewGroup mPosterLayout;
    @BindView(R.id.iv_create_poster)
    public ImageView mIvCreatePoster;
    @BindView(R.id.tv_create_poster)
    public TextView mTvCreatePoster;
    @BindView(R.id.group_create_poster)
    public Group mCreatePoster;
    @BindView(R.id.tv__name)
    public TextView mName;
    @BindView(R.id.iv_ercode)
    public ImageView mERcode;
    HolderClickListener mHolderClickListener;

    public SRRunShareViewHolder(View view) {
        ButterKnife.bind(this, view);
    }


    /**
     * Only the poster option's image and text become GONE, which frees their layout space. The
     * group_create_poster Group keeps its own visibility.
     */
    public void HidePosterView() {
        mIvCreatePoster.setVisibility(View.GONE);
        mTvCreatePoster.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_wechat_circle, R.id.tv_wechat_circle, R.id.iv_wechat_friends, R.id.tv_wechat_friends, R.id.iv_create_poster, R.id.tv_create_poster, R.id.rl_poster_layout, R.id.tv_cancel_share})
    public void OnItemClick(View view) {
        // With no listener set, a click is dropped.
        if (null != mHolderClickListener) {
            mHolderClickListener.OnItemClick(view);
        }
    }

    public void setHolderClickListener(HolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }

    public interface HolderClickListener {
        void OnItemClick(View view);
    }
}
