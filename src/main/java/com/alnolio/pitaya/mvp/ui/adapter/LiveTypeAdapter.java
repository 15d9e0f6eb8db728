/*
 * Shows each live type as a text chip. An item's isSelected flag sets both the view's selected
 * state and its orange or gray rounded background, and both are written on every bind so recycled
 * chips take the current item's look.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;

import javax.inject.Inject;

public class LiveTypeAdapter extends BaseQuickAdapter<LiveTypeBean, BaseViewHolder> {

    @Inject
    public LiveTypeAdapter() {
        super(R.layout.item_live_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTypeBean item) {
        TextView textView = helper.getView(R.id.tv_live_type);
        textView.setText(item.state);
        if (item.isSelected) {
            textView.setSelected(true);
            textView.setBackgroundResource(R.drawable.shape_orange_round);
        } else {
            textView.setBackgroundResource(R.drawable.shape_gray_round2);
            textView.setSelected(false);
        }
    }
}
