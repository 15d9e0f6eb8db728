/*
 * Binds each tag to the item_tag row, showing its name with a fixed grey text color and a rounded
 * grey background.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.QATagBean;

import javax.inject.Inject;

public class QATagAdapter extends BaseQuickAdapter<QATagBean, BaseViewHolder> {

    @Inject
    public QATagAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, QATagBean item) {
        helper.setText(R.id.tv_hotword, item.name);
        // Color and background are applied on every bind, so each tag looks the same whichever row
        // view is reused.
        TextView tvHotword = helper.getView(R.id.tv_hotword);
        tvHotword.setTextColor(mContext.getResources().getColor(R.color.color808080));
        tvHotword.setBackgroundResource(R.drawable.round_gray_bg_half_circle4);
    }
}
