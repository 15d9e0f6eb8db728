/*
 * Lists video clips and labels each row by its adapter position, not by the VideoIdBean's
 * contents: row n is titled "片段" followed by n+1. The data list is passed in through the
 * constructor and may be null.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import java.util.List;

public class VideoChannelAdapter extends BaseQuickAdapter<VideoIdBean, BaseViewHolder> {
    public VideoChannelAdapter(@Nullable List<VideoIdBean> data) {
        super(R.layout.item_video_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoIdBean item) {
        // setGone with false hides view_placeholder on the first row only; both branches run
        // because rows are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_placeholder, false);
        } else {
            helper.setGone(R.id.view_placeholder, true);
        }
        helper.setText(R.id.tv_title, "片段" + (helper.getAdapterPosition() + 1));
    }
}
