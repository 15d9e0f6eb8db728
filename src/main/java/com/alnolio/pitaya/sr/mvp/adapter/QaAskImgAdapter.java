/*
 * Shows picked question images as thumbnails, with a delete icon on each row; Glide loads each
 * item string as the image.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class QaAskImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Inject
    public QaAskImgAdapter() {
        super(R.layout.item_qa_ask_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivQAAsk = (ImageView) helper.getView(R.id.iv_qa_ask);
        Glide.with(mContext).load(item).into(ivQAAsk);
        // The delete icon is made visible and registered as a child click, so taps reach the
        // adapter's item-child click listener with the row position.
        helper.setGone(R.id.iv_delete, true);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
