/*
 * Binds a daily news list where each row uses one of four layouts, chosen by the item's type
 * constant. The constructor maps each type to a layout. convert then fills that layout: the header
 * row shows update, read and comment counts, and the cover row loads a rounded cover image. The
 * normal and final rows share one branch that picks an icon by content type. Cover, normal and
 * final rows grey the title when the item is marked read.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import javax.inject.Inject;

public class DailyKnowledgeAdapter extends BaseMultiItemQuickAdapter<DailyBean.ListBean.NewsListBean, BaseViewHolder> {
    /**
     * The type constants are distinct values (4, 8, 16, 32). The item type each bean reports must
     * equal one of them for BaseMultiItemQuickAdapter to find a layout.
     */
    public static final int TYPE_DAILY_HEADER = 0x04;
    public static final int TYPE_DAILY_COVER = 0x08;
    public static final int TYPE_DAILY_NORMAL = 0x10;
    public static final int TYPE_DAILY_FIANL = 0x20;
    private GlideRequests requestManager;

    @Inject
    public DailyKnowledgeAdapter() {
        // Starts with null data; the four addItemType calls map each type constant to the layout
        // that convert later fills.
        super(null);
        addItemType(TYPE_DAILY_HEADER, R.layout.item_daily_header);
        addItemType(TYPE_DAILY_COVER, R.layout.item_daily_cover);
        addItemType(TYPE_DAILY_NORMAL, R.layout.item_daily_normal);
        addItemType(TYPE_DAILY_FIANL, R.layout.item_daily_final);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyBean.ListBean.NewsListBean item) {
        requestManager = GlideArms.with(mContext);
        // The holder's view type is the type constant that chose its layout, so each case touches
        // only views that exist in that layout.
        switch (helper.getItemViewType()) {
            case TYPE_DAILY_HEADER:
                helper.setText(R.id.tv_update_num, String.valueOf(item.updateCount))
                        .setText(R.id.tv_read_total, item.dayReadNumber + "次阅读")
                        .setText(R.id.tv_day_comment, item.dayComment);
                helper.setText(R.id.tv_read, String.valueOf(item.readCount));
                break;
            case TYPE_DAILY_COVER:
                helper.setText(R.id.tv_title_1, item.getTitle()).setText(R.id.tv_read_num, ""+item.readCount);
                for (int i = 0; i < 1; i++) {
                    // Every image of the item is scanned, and each one tagged ARTICLE_COVER is
                    // loaded into iv_cover with 2dp corners. With several matches the last load
                    // lands in the view; with none, the view is left as it was.
                    for (int j = 0; j < item.getImages().size(); j++) {
                        if (item.getImages().get(j).getImageTag().equals("ARTICLE_COVER")) {
                            GlideArms.with(mContext)
                                    .load(item.getImages().get(j).getImageUrl())
                                    .placeholder(R.mipmap.place_holder_loading_horizonal)
                                    .transform(new RoundedCorners(ArmsUtils.dip2px(mContext, 2)))
                                    .into((ImageView) helper.getView(R.id.iv_cover));
                        }
                    }
                }
                // Already-read titles are shown greyed out
                if (item.getIsRead() == 1) {
                    helper.setTextColor(R.id.tv_title_1, ArmsUtils.getColor(mContext, R.color.color8F8F8F));
                } else {
                    helper.setTextColor(R.id.tv_title_1, ArmsUtils.getColor(mContext, R.color.color3C3C3C));
                }
                break;
            case TYPE_DAILY_NORMAL:
            // Normal and final rows fall through to the same binding, so both layouts need
            // tv_title_2, tv_read_num and iv_second.
            case TYPE_DAILY_FIANL:
                helper.setText(R.id.tv_title_2, item.getTitle()).setText(R.id.tv_read_num, ""+item.readCount);
                // The icon is chosen for video, audio or plain article content; any other value
                // leaves iv_second unchanged.
                if (item.getContextType().equals("IMAGE_VIDEO_TEXT")){
                    ((ImageView)helper.getView(R.id.iv_second)).setImageResource(R.mipmap.icon_video);
                }else if (item.getContextType().equals("IMAGE_AUDIO_TEXT")){
                    ((ImageView)helper.getView(R.id.iv_second)).setImageResource(R.mipmap.icon_audio_news);
                }
                else if (item.getContextType().equals("IMAGE_TEXT")){
                    ((ImageView)helper.getView(R.id.iv_second)).setImageResource(R.mipmap.icon_article);
                }
                if (item.getIsRead() == 1) {
                    helper.setTextColor(R.id.tv_title_2, ArmsUtils.getColor(mContext, R.color.color8F8F8F));
                } else {
                    helper.setTextColor(R.id.tv_title_2, ArmsUtils.getColor(mContext, R.color.color3C3C3C));
                }
                break;
        }

    }
}
