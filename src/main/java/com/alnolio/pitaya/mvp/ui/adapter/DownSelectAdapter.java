/*
 * Shows selectable tag names, colouring rows whose select flag is set with color0054A7 and all
 * others with color666666.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;

public class DownSelectAdapter extends BaseQuickAdapter<DownSelectBean, BaseViewHolder> {

    public DownSelectAdapter(Context context) {
        super(R.layout.item_select);
        // Stores the caller's context in the inherited mContext, which convert uses to look up
        // both text colours.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownSelectBean item) {
        if (item.select) {
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.color0054A7));
        } else {
            helper.setTextColor(R.id.select_name, mContext.getResources().getColor(R.color.color666666));
        }
        helper.setText(R.id.select_name, item.getTagName());
    }
}
