/*
 * Shows each question category as an item_qa_kind row holding its image, loaded through the
 * injected ImageLoader, and its name.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;

import javax.inject.Inject;

public class QaKindAdapter extends BaseQuickAdapter<QACategoryResult.ListBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QaKindAdapter() {
        super(R.layout.item_qa_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, QACategoryResult.ListBean item) {
        // The loader is used without a null check, so it must be injected before the first bind. A
        // null image URL is passed on as an empty string.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.categoryImage))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(helper.getView(R.id.iv_avatar))
                .build());
        helper.setText(R.id.tv_kind_name, item.categoryName);
    }
}
