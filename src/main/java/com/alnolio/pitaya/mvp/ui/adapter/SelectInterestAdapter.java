/*
 * Renders interest categories as chips with an @Inject constructor and no initial data. A selected
 * chip shows orange text on a light background plus a right-hand check icon; an unselected chip
 * shows grey text and hides the icon.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import javax.inject.Inject;

public class SelectInterestAdapter extends BaseQuickAdapter<CategoryBean.CategorysBean, BaseViewHolder> {


    @Inject
    public SelectInterestAdapter() {
        super(R.layout.item_select_kind_interest);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategorysBean item) {
        helper.setText(R.id.tv_hotword, item.title);
        if (item.isSelect) {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_corner_new2));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
            // setGone with true shows icon_right, so the icon appears only on selected chips, and
            // the else branch sets it GONE for recycled rows.
            helper.setGone(R.id.icon_right,true);
        } else {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner1));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.color666666));
            helper.setGone(R.id.icon_right,false);

        }


    }
}
