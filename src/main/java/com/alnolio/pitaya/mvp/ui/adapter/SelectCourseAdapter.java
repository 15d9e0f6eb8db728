/*
 * Renders a grid of numbered video episodes, in which the selected episode gets blue text, a
 * filled play icon and an orange rounded background, and the others get white text, a white icon
 * and a white background.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

public class SelectCourseAdapter extends BaseQuickAdapter<PlaybackBean, BaseViewHolder> {

    public SelectCourseAdapter(Context context) {
        super(R.layout.item_select_video);
        // The adapter stores the caller's Context here, and convert uses it to resolve colours.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaybackBean item) {
        TextView mTvTitle = helper.getView(R.id.tv_level);
        // The label is the row's layout position plus one, so the first row shows 1; the number
        // follows the position, not any field of the bean.
        mTvTitle.setText(String.valueOf(helper.getLayoutPosition() + 1));
        if (item.isSelected) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color0054A7));
            helper.setImageResource(R.id.iv_select_play_icon, R.mipmap.icon_video_select_play);
            helper.setBackgroundRes(R.id.rl_selecte_video_layout, R.drawable.shape_round_orange);
        } else {
            helper.setImageResource(R.id.iv_select_play_icon, R.mipmap.icon_video_select_play_white);
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.rl_selecte_video_layout, R.drawable.shape_round_white);
        }


    }
}
