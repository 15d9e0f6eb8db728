/*
 * Renders a news feed with three row layouts chosen by each item's view type: text only, one
 * cover, or three covers. Every row gets a title, date and author. Picture rows load their covers
 * with Glide, and the title color shows whether the item has been read. Tapping a row marks the
 * item read in place, recolors the title at once and passes the item to the callback set through
 * setOnItemClickListener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.news.ClickCallback;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;

import javax.inject.Inject;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsBean, BaseViewHolder> {

    //①不带图
    public static final int TYPE_NO_PIC = 0x00000004;
    //②一张图
    public static final int TYPE_ONE_PIC = 0x00000008;
    //③三张图
    public static final int TYPE_THREE_PIC = 0x00000010;

    /**
     * Rebuilt from mContext on every bind, so it only ever holds the request manager used last.
     */
    private GlideRequests requestManager;

    /**
     * May stay null; the row click handler checks it before calling.
     */
    private ClickCallback<NewsBean> mClickCallback;

    public void setOnItemClickListener(ClickCallback<NewsBean> listener) {
        this.mClickCallback = listener;
    }

    @Inject
    public NewsAdapter() {
        // Passing null starts the adapter with no data. Each item's type later selects one of the
        // three layouts registered below.
        super(null);
        addItemType(TYPE_NO_PIC, R.layout.item_news_no_pic);
        addItemType(TYPE_ONE_PIC, R.layout.item_news_one_pic);
        addItemType(TYPE_THREE_PIC, R.layout.item_news_three_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        holder.setText(R.id.tv_news_title, item.title)
                .setText(R.id.tv_news_date, item.publishDate)
                .setText(R.id.tv_news_author, item.author);
        requestManager = GlideArms.with(mContext);
        switch (holder.getItemViewType()) {
            case TYPE_NO_PIC:
                break;
            case TYPE_ONE_PIC:
                // The one-picture case reads only the first cover, so covers must hold at least
                // one entry. An empty string falls back to a default image.
                String pic = item.covers.get(0);
                if (TextUtils.isEmpty(pic)) {
                    requestManager.load(R.mipmap.icon_my_avatar)
                            .placeholder(R.mipmap.place_holder_loading_news)
                            .into((ImageView) holder.getView(R.id.iv_news_pic));
                } else {
                    requestManager.load(pic).placeholder(R.mipmap.place_holder_loading_news)
                            .into((ImageView) holder.getView(R.id.iv_news_pic));
                }
                break;
            case TYPE_THREE_PIC:
                //三张图情况
                for (int i = 0; i < 3; i++) {
                    String s = item.covers.get(i);
                    if (i == 0) {
                        loadImage(requestManager, s, holder.getView(R.id.iv_first_pic), true);
                    } else if (i == 1) {
                        loadImage(requestManager, s, holder.getView(R.id.iv_sec_pic), false);
                    } else if (i == 2) {
                        loadImage(requestManager, s, holder.getView(R.id.iv_third_pic), false);
                    }
                }
                break;
        }
        // Both branches set the color because holders are recycled; dropping one would carry the
        // previous item's color into this row.
        if (item.isRead) {
            holder.setTextColor(R.id.tv_news_title, ArmsUtils.getColor(mContext, R.color.color7C7B7B));
        } else {
            holder.setTextColor(R.id.tv_news_title, ArmsUtils.getColor(mContext, R.color.color0E0E0E));
        }
        // Changing isRead on the bean itself keeps the read color when the same item is bound
        // again later.
        holder.itemView.setOnClickListener(v -> {
            int color = ArmsUtils.getColor(mContext, R.color.color7C7B7B);
            holder.setTextColor(R.id.tv_news_title, color);
            item.isRead = true;
            if (mClickCallback != null) {
                mClickCallback.onItemClick(item);
            }
        });

    }

    /**
     * A null or empty URL loads the default image with no placeholder. Otherwise the placeholder
     * shows while loading, and isHigh picks HIGH or LOW priority.
     */
    private void loadImage(GlideRequests requestManager, String url, ImageView imageView, boolean isHigh) {
        if (TextUtils.isEmpty(url)) {
            requestManager.load(R.mipmap.icon_my_avatar)
                    .into(imageView);
        } else {
            if (isHigh) {
                requestManager.load(url).placeholder(R.mipmap.place_holder_loading_news)
                        .priority(Priority.HIGH)
                        .into(imageView);
            } else {
                requestManager.load(url)
                        .placeholder(R.mipmap.place_holder_loading_news).priority(Priority.LOW)
                        .into(imageView);
            }
        }
    }
}
