/*
 * Binds special-column catalog rows: the title, date, duration, listen count, cover image and an
 * optional tag label. A playing row shows an animated GIF and a green highlight, while every other
 * row shows the pause icon in grey. Both branches set the same views, so a recycled row takes on
 * only its own item's state. Taps on the play-status icon are passed to the adapter's child-click
 * listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.xiaozhiguang.views.TagTextView;

import javax.inject.Inject;

public class SpecialColumnCatalogAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public SpecialColumnCatalogAdapter() {
        super(R.layout.item_sr_channel);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
            // Every row draws the title without a tag background; setTagView is not called here.
            setNotTagView(helper, item);

        // The date is formatted as month and day ("MM月dd日"), and the duration, given in seconds,
        // is shown after "时长".
        helper.setText(R.id.tv_date, TimeUtils.getFormatTime(item.getCreateTime(), "MM月dd日"))
                .setText(R.id.tv_time, "时长" + TimeUtils.secToTime(item.getDuration().intValue()))
                .setText(R.id.tv_count, item.watchCount + "收听");

        if (item.isPlaying){
            // The GIF skips the disk cache (DiskCacheStrategy.NONE) and is loaded from a local
            // resource.
            GlideArms.with(mContext).asGif().load(R.mipmap.gif_sr_channel_playing).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) helper.getView(R.id.iv_play_status));
            helper.setTextColor(R.id.tv_course_title, Color.parseColor("#58B8A1"));
            helper.setTextColor(R.id.tv_date, Color.parseColor("#58B8A1"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#58B8A1"));
            helper.setTextColor(R.id.tv_count, Color.parseColor("#58B8A1"));
            helper.setBackgroundRes(R.id.view_left, R.color.Color58B8A1);
            helper.setBackgroundRes(R.id.view_right, R.color.Color58B8A1);
        }else {
            ImageView iv = helper.getView(R.id.iv_play_status);
            iv.setImageResource(R.mipmap.icon_sc_channel_pause);
            helper.setTextColor(R.id.tv_course_title, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_date, Color.parseColor("#A3A9AE"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#A3A9AE"));
            helper.setTextColor(R.id.tv_count, Color.parseColor("#A3A9AE"));
            helper.setBackgroundRes(R.id.view_left, R.color.colorA3A9AE);
            helper.setBackgroundRes(R.id.view_right, R.color.colorA3A9AE);
        }
        if (item.getCoverUrl() != null){
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.getCoverUrl())).placeholder(R.mipmap.place_holder_loading).into((ImageView) helper.getView(R.id.iv_course_cover));
        }
        // BaseViewHolder.setGone(id, true) makes the view visible, and false hides it, so the tag
        // label shows only when the item has a tag.
        if (item.tag != null){
            helper.setGone(R.id.rb_type, true);
            helper.setText(R.id.rb_type, (item.tag));
        }else {
            helper.setGone(R.id.rb_type, false);
        }
        // The view holder sends taps on this icon to the adapter's OnItemChildClickListener, which
        // gets the row position.
        helper.addOnClickListener(R.id.iv_play_status);
    }

    /**
     * Draws the title with a VIP background image behind the tag text "VIP免费". The tag color's 00
     * alpha makes the text itself transparent, so only the image shows.
     */
    private void setTagView(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        TagTextView tagTextView = helper.getView(R.id.tv_course_title);
        tagTextView.setText(item.getTitle());
        tagTextView.setTagTextSize(10);
        tagTextView.setTagTextColor("#00FFffff");
        tagTextView.setTagsBackgroundStyle(R.mipmap.sr_vip_free_2);
        int horizontalPadding = 0, verticalPadding = 5;
        tagTextView.setTagAnyway(horizontalPadding, verticalPadding, "VIP免费" + item.getTitle());
    }

    /**
     * Resets the tag: background resource 0, zero padding and the bare title, so the row shows no
     * VIP label.
     */
    private void setNotTagView(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {
        TagTextView tagTextView = helper.getView(R.id.tv_course_title);
        tagTextView.setText(item.getTitle());
        tagTextView.setTagTextSize(10);
        tagTextView.setTagTextColor("#00FFffff");
        tagTextView.setTagsBackgroundStyle(0);
        int horizontalPadding = 0, verticalPadding = 0;
        tagTextView.setTagAnyway(horizontalPadding, verticalPadding, item.getTitle());
    }

}
