/*
 * Shows a list that mixes catalog title rows and position rows, each type bound to its own layout
 * through the view type it reports. Title rows hide their divider line only in the first row.
 * Position rows take the highlight color or grey depending on isSelf.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.JobTitleBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import java.util.List;

public class MultJobAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_TITLE = 0;//标题
    public static final int TYPE_LEVEL_ITEM = 1;//item

    public MultJobAdapter(List<MultiItemEntity> datas) {
        super(datas);
        addItemType(TYPE_LEVEL_TITLE, R.layout.item_job_title);
        addItemType(TYPE_LEVEL_ITEM, R.layout.item_job_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_TITLE:
                // The row at adapter position 0 has no divider line. Every later title row shows
                // one to separate it from the group above.
                if(helper.getAdapterPosition() == 0){
                    helper.setGone(R.id.view_line,false);
                }else{
                    helper.setGone(R.id.view_line,true);
                }
                helper.setText(R.id.tv_title, ((JobTitleBean) item).catalogTitle);
                break;
            case TYPE_LEVEL_ITEM:
                // Position rows must be MapPositionBean.PositionBean, or this cast throws a
                // ClassCastException.
                MapPositionBean.PositionBean bean = (MapPositionBean.PositionBean) item;
                helper.setText(R.id.tv_title,bean.positionName);
                // Only isSelf == 1 gets the highlight color, and any other value gets grey.
                if (bean.isSelf == 1){
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color0054A7));
                }else {
                    helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color8F8F8F));
                }
                break;
        }

    }
}
