/*
 * Binds saved audio entries into item_my_collect rows, showing title, creation time, duration and
 * size. The entry whose isPlaying flag is set gets a highlighted title and the playing icon. Taps
 * on the article icon are reported through the adapter's child-click listener, and the constructor
 * is injectable by Dagger.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

public class MyCollectAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public MyCollectAdapter() {
        super(R.layout.item_my_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {

        // createTime is multiplied by 1000, so it is treated as seconds and passed on as
        // milliseconds. For example, 1000 becomes 1000000.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.getDateToString6(item.getCreateTime() * 1000))
                .setText(R.id.tv_duration, "时长" + TimeUtils.secToTime(item.getDuration()))
                .setText(R.id.tv_size, SizeUtils.getPrintSize(item.getAudioSize()));

        // Both branches set the colour and the icon, so a recycled row never keeps another entry's
        // playing highlight.
        if (item.isPlaying) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color0054A7));
            ((ImageView) helper.getView(R.id.iv_play)).setImageResource(R.mipmap.icon_catalog_playing);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color3C3C3C));
            ((ImageView) helper.getView(R.id.iv_play)).setImageResource(R.mipmap.icon_catalog_stop);
        }
        // Registers iv_article so the library delivers its taps to the adapter's item-child click
        // listener, with the row position.
        helper.addOnClickListener(R.id.iv_article);
    }
}
