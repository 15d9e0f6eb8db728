/*
 * Shows a list of image strings in item_qa_ask_img rows. Each string is passed straight to Glide's
 * load, with no placeholder, into the row's iv_qa_ask view, using the adapter's context.
 * mImageLoader is set by Dagger through ImageAdapter_MembersInjector.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ImageAdapter() {
        super(R.layout.item_qa_ask_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivQaAsk = helper.getView(R.id.iv_qa_ask);
        Glide.with(mContext).load(item).into(ivQaAsk);
    }
}
