/*
 * Displays draggable category chips from a list the constructor receives, which Dagger injects.
 * Each chip shows the category title, with orange text on a light background when selected and
 * grey text on a plain background when not.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.cmdAdapter.BaseItemDraggableAdapter;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import java.util.List;

import javax.inject.Inject;

public class SelectAdapter extends BaseItemDraggableAdapter<CategoryBean.CategorysBean, BaseViewHolder> {
    @Inject
    public SelectAdapter(List<CategoryBean.CategorysBean> data) {
        super(R.layout.item_select_kind,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategorysBean item) {
        helper.setText(R.id.tv_hotword,item.title);
        // Both branches set the background and text colour, so a recycled chip never keeps the
        // previous item's selection look.
        if(item.isSelect){
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_corner_new2));
            ((TextView)helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
        }else{
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner1));
            ((TextView)helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.color666666));
        }
    }
}
