/*
 * Binds course entries to item_order_item_detail rows without filling any view from the data. It
 * only registers the delete area and the select area as child click targets, so the host reacts
 * through the adapter's child-click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class OrderDetailItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {
    @Inject
    public OrderDetailItemAdapter() {
        super(R.layout.item_order_item_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        helper.addOnClickListener(R.id.fl_del)
                .addOnClickListener(R.id.ll_select);
    }
}
