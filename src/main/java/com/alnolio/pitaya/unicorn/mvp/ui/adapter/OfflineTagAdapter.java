/*
 * Draws tag chips for OfflineClassAdapter's nested tag list, styled by the isFirst flag that
 * adapter sets on the first tag only.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TagStatusBean;

import javax.inject.Inject;

public class OfflineTagAdapter extends BaseQuickAdapter<TagStatusBean, BaseViewHolder> {
    @Inject
    public OfflineTagAdapter() {
        super(R.layout.item_tag_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagStatusBean item) {
        TextView textView = helper.getView(R.id.tv_hotword);

        // The first tag is red if its name contains "线上" and green otherwise. Every later tag is
        // blue. Each branch sets both the text colour and the background, so reused holders do not
        // keep an old style.
        if (item.isFirst) {
            if (item.name.contains("线上")) {
                textView.setTextColor(Color.parseColor("#FE314A"));
                textView.setBackgroundResource(R.drawable.red_solid_2);
            } else {
                textView.setBackgroundResource(R.drawable.green_solid_2);
                textView.setTextColor(Color.parseColor("#3E9A00"));
            }
        }else {
            textView.setTextColor(Color.parseColor("#3296FA"));
            textView.setBackgroundResource(R.drawable.round_4_blue);
        }
        helper.setText(R.id.tv_hotword,item.name);
    }
}
