/*
 * Shows image URLs in item_image_delete rows through the injected ImageLoader, and registers each
 * row's delete icon as a child click target. Because convert calls mImageLoader directly, the
 * adapter must come from its Dagger factory, or be injected, before any row is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;

import javax.inject.Inject;

/**
 * @description: 带删除功能的图片适配器
 **/
public class ImageWithDeleteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    /**
     * 初始化适配器
     */
    @Inject
    public ImageWithDeleteAdapter() {
        super(R.layout.item_image_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item is turned into an empty string before it reaches the loader, and the loading
        // placeholder is shown in iv_image.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item))
                .placeholder(R.mipmap.place_holder_loading)
                .imageView((ImageView) helper.getView(R.id.iv_image))
                .build());
        // Clicks on iv_delete go to the adapter's item-child click listener, which receives the
        // row position.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
