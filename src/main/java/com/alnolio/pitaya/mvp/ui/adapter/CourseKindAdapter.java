/*
 * Binds a category entry into a selectable list row. The item's isSelect flag drives the
 * indicator, text colour and background together, so a change in selection shows only after the
 * row is bound again.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.bean.CategoryBean;

import javax.inject.Inject;

public class CourseKindAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    @Inject
    public CourseKindAdapter() {
        super(R.layout.sr_item_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        // true shows the indicator view, so only the selected row has it.
        helper.setGone(R.id.view_select, item.isSelect);
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_kind_name, mContext.getResources().getColor(R.color.color333333));
        } else {
            helper.setTextColor(R.id.tv_kind_name, mContext.getResources().getColor(R.color.color999999));
        }
        helper.setText(R.id.tv_kind_name, item.content);
        helper.setBackgroundColor(R.id.rl_root_view, item.isSelect ? mContext.getResources().getColor(R.color.colorF5F6F9) : mContext.getResources().getColor(R.color.colorF8F8F8));
    }
}
