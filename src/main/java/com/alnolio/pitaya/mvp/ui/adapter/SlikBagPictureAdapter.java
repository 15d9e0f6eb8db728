/*
 * Shows each silk-bag preview URL in a grid cell by loading it with Glide into the cell's image
 * view, showing the loading placeholder until it arrives.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import java.util.List;

public class SlikBagPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SlikBagPictureAdapter(@Nullable List<String> data) {
        super(R.layout.item_slik_bag_picture, data);
    }

    /**
     * Each item is the image URL itself, passed straight to Glide with no size override.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext)
                .load(item)
                .placeholder(R.mipmap.place_holder_loading)
                .into((ImageView) helper.getView(R.id.iv_qa_ask));
    }
}
