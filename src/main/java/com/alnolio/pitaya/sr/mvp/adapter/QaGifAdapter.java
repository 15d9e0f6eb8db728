/*
 * Binds each GifResult.ListBean to one layout_gif_item row: convert loads the picture through the
 * injected ImageLoader, writes the name and price, and switches the row between a selected and an
 * unselected look. The image loader is set after construction, so rows can only be bound once it
 * has been injected.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.sr.mvp.model.bean.GifResult;

import javax.inject.Inject;

public class QaGifAdapter extends BaseQuickAdapter<GifResult.ListBean, BaseViewHolder> {
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QaGifAdapter(){
        super(R.layout.layout_gif_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GifResult.ListBean item) {
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.picture))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(helper.getView(R.id.iv_image))
                .build());
        helper.setText(R.id.tv_name, item.name);
        // The price is divided by 100.0 and printed with two decimals, so 1999 becomes "￥19.99".
        helper.setText(R.id.tv_price, "￥" + String.format("%.2f", item.price / 100.0));
        // A selected row gets selected_bg, shows tv_send (setGone with true makes a view visible)
        // and puts the price into tv_name. An unselected row clears the background, hides tv_send
        // and restores the name.
        if (item.isSelected) {
            helper.setBackgroundRes(R.id.ll_root_view, R.drawable.selected_bg);
            helper.setGone(R.id.tv_send, true);
            helper.setText(R.id.tv_name, "￥" + String.format("%.2f", item.price / 100.0));
        } else {
            helper.setBackgroundRes(R.id.ll_root_view, 0);
            helper.setGone(R.id.tv_send, false);
            helper.setText(R.id.tv_name, item.name);
        }
        // Taps on tv_send reach the adapter's child-click listener rather than its item-click
        // listener.
        helper.addOnClickListener(R.id.tv_send);
    }
}
