/*
 * Shows each RecommendShopItem as an image and a name in a study_we_item row, loading productImg
 * through an injected ImageLoader. mImageLoader is set by field injection after construction, so
 * it must be set before the first bind.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.mvp.model.bean.clerk.RecommendShopItem;

import javax.inject.Inject;

public class WeStudyAdapter extends BaseQuickAdapter<RecommendShopItem, BaseViewHolder> {


    /**
     * Package-private so the injector in this package can assign it directly. It stays null until
     * injected.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public WeStudyAdapter() {
        super(R.layout.study_we_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendShopItem item) {
        // A null productImg is passed to the loader as an empty string rather than null, and
        // w_default_yellow is given as the placeholder.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(item.productImg))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(helper.getView(R.id.iv_image))
                .build());

        helper.setText(R.id.tv_title, item.name);
    }
}
