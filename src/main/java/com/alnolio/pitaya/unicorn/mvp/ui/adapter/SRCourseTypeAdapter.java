/*
 * Binds `CategoryBean` items into single-layout chips that show their content text. It switches
 * between a selected style (red rounded background, red text, check icon shown) and an unselected
 * style (grey background, dark text, icon hidden) based on the item's status.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryBean;

import javax.inject.Inject;

public class SRCourseTypeAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    @Inject
    public SRCourseTypeAdapter() {
        super(R.layout.item_sr_course_type);
    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_interesting, item.content);
        // Only status 1 counts as selected, and any other value falls into the grey branch. Both
        // branches set all three properties, so a recycled view never keeps the previous item's
        // style.
        if (item.status == 1) {
            helper.setBackgroundRes(R.id.tv_interesting, R.drawable.shape_round_red_rect);
            helper.setTextColor(R.id.tv_interesting, mContext.getResources().getColor(R.color.colorFE314A));
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.setBackgroundRes(R.id.tv_interesting, R.drawable.shape_round_gray_4dp_rect);
            helper.setTextColor(R.id.tv_interesting, mContext.getResources().getColor(R.color.color182734));
            // INVISIBLE rather than GONE keeps the icon's space, so the chip's layout width stays
            // the same whether or not it is selected.
            helper.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        }
    }
}
