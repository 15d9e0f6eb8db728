/*
 * Passes clicks on four views of its layout to an optional listener. ButterKnife.bind in the
 * constructor creates the matching binding, which attaches those clicks. Until a listener is set,
 * clicks are ignored.
 */
package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;

public class SRRecommendHolder {


    HolderClickListener mHolderClickListener;

    public SRRecommendHolder(View view) {
        ButterKnife.bind(this, view);
    }


    @OnClick({R.id.ll_course_layout, R.id.ll_activity, R.id.tv_cancel, R.id.ll_scrm})
    public void OnItemClick(View view) {
        if (null != mHolderClickListener) {
            mHolderClickListener.OnItemClick(view);
        }
    }

    public void setHolderClickListener(HolderClickListener holderClickListener) {
        mHolderClickListener = holderClickListener;
    }

    public interface HolderClickListener {
        void OnItemClick(View view);
    }
}
