/*
 * Shows gift records as rows containing the sender's avatar, a line with the nickname and gift
 * name, and the gift picture. Both images go through the injected ImageLoader with the same
 * placeholder.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import javax.inject.Inject;

public class NameListAdapter extends BaseQuickAdapter<QuestionResponse.QuestionBean.GiftItem, BaseViewHolder> {

    /**
     * Set by field injection after construction, so convert needs the adapter to come from
     * NameListAdapter_Factory or to pass through NameListAdapter_MembersInjector first.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public NameListAdapter() {
        super(R.layout.layout_name_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionResponse.QuestionBean.GiftItem item) {

        // avatar and giftPicture pass through null2EmptyStr before reaching the loader, so a null
        // field is never handed on as the URL.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.avatar))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView((ImageView)helper.getView(R.id.price_avatar)).build());

        helper.setText(R.id.tv_bixin,
                item.getNickname()+
                "  送出" +
                item.giftName);

        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.giftPicture))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView((ImageView)helper.getView(R.id.gif_img)).build());
    }
}
