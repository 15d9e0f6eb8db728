/*
 * Lists the audio items of a column with title, duration, creation date and listen count, and
 * highlights the one whose isPlaying flag is set. Each bind restyles the row purely from its item.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

public class MusicListAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {
    @Inject
    public MusicListAdapter() {
        super(R.layout.item_music);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_duration, TimeUtils.secToTime(item.getDuration().intValue()));
        // createTime is multiplied by 1000L, so the product is computed as a long in milliseconds.
        // For example, 1,600,000,000 becomes 1,600,000,000,000, which is past the int range.
        helper.setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime() * 1000L));
        TextView title = helper.getView(R.id.tv_title);
        // Both branches set the title colour, the icon and every secondary text colour, so a
        // recycled row never keeps the playing style of another item.
        if (item.isPlaying) {
            title.setTextColor(Color.parseColor("#58B8A1"));
            helper.setImageResource(R.id.iv_play_icon, R.mipmap.sr_audio_list_playing);
            helper.setTextColor(R.id.tv_music_play, Color.parseColor("#58B8A1"));
            helper.setTextColor(R.id.tv_duration, Color.parseColor("#58B8A1"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#58B8A1"));
            helper.setTextColor(R.id.tv_count, Color.parseColor("#58B8A1"));
        } else {
            title.setTextColor(Color.parseColor("#333333"));
            helper.setImageResource(R.id.iv_play_icon, R.mipmap.sr_audio_list_play);
            helper.setTextColor(R.id.tv_music_play, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_duration, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_count, Color.parseColor("#999999"));
        }
        // The count is written after the colour block, so only its text changes here; its colour
        // was set above.
        helper.setText(R.id.tv_count, item.watchCount + "收听");
    }
}
