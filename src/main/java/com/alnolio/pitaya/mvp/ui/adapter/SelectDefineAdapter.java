/*
 * Renders draggable category chips in the same way as SelectAdapter, showing the title with
 * selected or unselected styling. Items marked disableDrag are then restyled grey with white text.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.cmdAdapter.BaseItemDraggableAdapter;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import java.util.List;

import javax.inject.Inject;

public class SelectDefineAdapter extends BaseItemDraggableAdapter<CategoryBean.CategorysBean, BaseViewHolder> {
    @Inject
    public SelectDefineAdapter(List<CategoryBean.CategorysBean> data) {
        super(R.layout.item_select_kind_define, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategorysBean item) {
        helper.setText(R.id.tv_hotword, item.title);
        if (item.isSelect) {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_corner_new2));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
        } else {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner1));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.color666666));
        }

        // This runs after the selection styling and overrides it, so a fixed item looks the same
        // whether it is selected or not. Moving this block above the if/else would let selection
        // hide the fixed look.
        if (item.disableDrag) {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_corner_new2));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.white));
        }


    }
}
