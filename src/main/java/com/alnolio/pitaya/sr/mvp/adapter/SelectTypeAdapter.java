/*
 * Renders CategorysBean titles as selectable chips in item_select_kind rows and styles each one
 * from its isSelect flag.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;

import javax.inject.Inject;

public class SelectTypeAdapter extends BaseQuickAdapter<CategoryBean.CategorysBean, BaseViewHolder> {

    @Inject
    public SelectTypeAdapter() {
        super(R.layout.item_select_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategorysBean item) {
        helper.setText(R.id.tv_hotword, item.title);
        // Selected items get the light-corner background and orange text, and all others get the
        // plain corner background and grey text. Both are set on every bind so recycled views
        // never show a stale selection. A change to isSelect appears only after the row is bound
        // again.
        if (item.isSelect) {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_light_corner_new2));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.colorFF8535));
        } else {
            helper.getView(R.id.tv_hotword).setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner1));
            ((TextView) helper.getView(R.id.tv_hotword)).setTextColor(mContext.getResources().getColor(R.color.color666666));
        }
    }
}
