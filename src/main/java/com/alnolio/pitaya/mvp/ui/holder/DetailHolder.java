/*
 * Shows a column's introduction text with an expand/collapse control. setData fills in the text,
 * and init checks after layout whether any line wraps and shows the control only then. Clicking
 * the control switches between a two-line and an unlimited height, then notifies the item
 * listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.zhy.autolayout.AutoLinearLayout;

public class DetailHolder extends VBaseHolder<SpecialColumnDetail> {

    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_expand_tips)
    TextView mExpandTips;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.al_expand_all)
    AutoLinearLayout mAutoLinearLayout;

    public DetailHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, SpecialColumnDetail data) {
        super.setData(position, data);
        dealData();
    }

    private void dealData() {
       mTvDetail.setText(mData.introduction);
    }

    @Override
    public void init() {
        mTvDetail.post(new Runnable() {
            @Override
            public void run() {
                // post delays this check until the TextView has been laid out and has a Layout. A
                // result of -1 means some line wraps, so the control is shown. A result of 0 or
                // more means every break is an explicit newline, so the control is hidden but
                // keeps its space.
                if (DetailHolder.desired(mTvDetail.getLayout()) >= 0) {
                    mAutoLinearLayout.setVisibility(View.INVISIBLE);
                } else {
                    mAutoLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        mAutoLinearLayout.setOnClickListener( v -> {
            // Integer.MAX_VALUE marks the expanded state, so a tap collapses the text to 2 lines;
            // any other current limit counts as collapsed and a tap expands it.
            if (mTvDetail.getMaxLines() == Integer.MAX_VALUE) {
                mTvDetail.setMaxLines(2);
                mExpandTips.setText(R.string.label_expand_all);
                mIvArrow.setImageResource(R.mipmap.icon_expand);
            } else {
                mTvDetail.setMaxLines(Integer.MAX_VALUE);
                mExpandTips.setText(R.string.label_shrink);
                mIvArrow.setImageResource(R.mipmap.icon_shrink);
            }

            // The listener is notified after the views change, so it sees the new line limit.
            mListener.onItemClick(v, position, mData);
        });
    }


    /***
     * Widest line width if every line but the last ends with a newline, otherwise -1.
     * @param layout
     * @return
     */
    private static int desired(Layout layout){
        int n = layout.getLineCount();
        CharSequence text = layout.getText();
        float max = 0;
        for(int i = 0; i < n-1; ++i) {
            if(text.charAt(layout.getLineEnd(i) - 1) != '\n')
                return -1;
        }
        // A single-line text skips the first loop and returns just its own width; the ceiling
        // turns 120.3 px into 121 rather than 120.
        for(int i = 0; i < n; ++i)
            max = Math.max(max, layout.getLineWidth(i));
        return (int) Math.ceil(max);
    }


}
