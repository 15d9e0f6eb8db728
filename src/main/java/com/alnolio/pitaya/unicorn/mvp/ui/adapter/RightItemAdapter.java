/*
 * Shows a two-level list in which catalog title rows and position rows are mixed in one data list.
 * The constructor maps each item type to its own layout, and the multi-item base adapter picks the
 * type from each entity's item type when it binds a row. Then `convert` switches on that type,
 * casts the entity to its model class and fills the row.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.MapTitleBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import java.util.List;

public class RightItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public RightItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: catalog title row, 1: position item row
        addItemType(0, R.layout.item_job_title);
        addItemType(1, R.layout.item_job_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The divider above a title row is hidden only on the first adapter row.
                // `setGone(id, false)` makes the view GONE and `true` makes it VISIBLE, so no line
                // appears above the list's first heading.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.view_line, false);
                } else {
                    helper.setGone(R.id.view_line, true);
                }
                // The cast holds only if every type-0 entity is a `MapTitleBean`; any other class
                // throws `ClassCastException` here.
                MapTitleBean titleBean = (MapTitleBean) item;
                helper.setText(R.id.tv_title, titleBean.catalogTitle);
                break;
            case 1:
                MapPositionBean.PositionBean.PositionItemListBean position = (MapPositionBean.PositionBean.PositionItemListBean) item;
                helper.setText(R.id.tv_title, position.positionItemName);
                // Only `isSelf == 1` gets the orange highlight. Every other value, including 0,
                // gets the dark grey text, so a recycled row never keeps the highlight.
                if (position.isSelf == 1) {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#FF8634"));
                } else {
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"));
                }
                break;
            default:
                break;
        }
    }
}
