/*
 * Lists course tasks with a typed title prefix and icon, the submitted count, and a divider
 * between rows. The task type picks the prefix and icon, and the row's position compared with the
 * data size decides the divider.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;

import javax.inject.Inject;

public class PreviewTestAdapter extends BaseQuickAdapter<PreviewTestResponse.PreviewTestListBean, BaseViewHolder> {

    @Inject
    public PreviewTestAdapter() {
        super(R.layout.sr_item_preview_test);
    }

    @Override
    protected void convert(BaseViewHolder holder, PreviewTestResponse.PreviewTestListBean item) {
        // The last row hides its divider. With three items, position 2 equals size minus one and
        // the divider is gone, while positions 0 and 1 show it.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }
        holder.setText(R.id.tv_test_count, item.getFinishCount()+"位同学已提交");
        // Types 1 to 4 map to exam, survey, homework and vote; any other value sets neither the
        // title nor the icon.
        switch (item.getTaskType()) {
            case 1:
                holder.setText(R.id.tv_title, "【考试】" + StringUtils.null2EmptyStr(item.getTitle()));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.sr_icon_test);
                break;
            case 2:
                holder.setText(R.id.tv_title, "【问卷】 " + StringUtils.null2EmptyStr(item.getTitle()));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.sr_icon_survey);
                break;
            case 3:
                holder.setText(R.id.tv_title, "【作业】" + StringUtils.null2EmptyStr(item.getTitle()));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.sr_icon_work);
                break;
            case 4:
                holder.setText(R.id.tv_title, "【投票】" + StringUtils.null2EmptyStr(item.getTitle()));
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.sr_icon_vote);
                break;
        }


    }
}
