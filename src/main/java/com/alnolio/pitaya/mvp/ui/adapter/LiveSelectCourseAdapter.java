/*
 * Numbers course rows from 1 and colors each number by whether the row is selected. The
 * setFromLiveRoom flag chooses the palette: inside the live room, the selected row gets an orange
 * round badge and the other rows get white ones. Elsewhere, every row gets a gray rounded
 * background and only the text color marks the selected row.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import javax.inject.Inject;

public class LiveSelectCourseAdapter extends BaseQuickAdapter<PlaybackBean, BaseViewHolder> {

    /**
     * Read during each bind, so call setFromLiveRoom before the list is bound, or refresh the list
     * after changing it.
     */
    private boolean isFromLiveRoom;

    @Inject
    public LiveSelectCourseAdapter() {
        super(R.layout.item_live_select_course);
    }

    public void setFromLiveRoom(boolean isFromLiveRoom) {
        this.isFromLiveRoom = isFromLiveRoom;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaybackBean item) {
        TextView tvLevel = helper.getView(R.id.tv_level);
        // The label is the layout position plus one, so the first row shows 1.
        tvLevel.setText(String.valueOf(helper.getLayoutPosition() + 1));
        // In the live-room palette the badge background changes with selection. In the other
        // palette the background is the same for all rows.
        if (isFromLiveRoom) {
            if (item.isSelected) {
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.color0054A7));
                helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_round_orange);
            } else {
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_round_white);
            }
        } else {
            if (item.isSelected) {
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.color0054A7));
            } else {
                tvLevel.setTextColor(mContext.getResources().getColor(R.color.color333333));
            }
            helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_round_4dp_gray);
        }
    }
}
