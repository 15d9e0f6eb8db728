/*
 * Binds activity items into rows with a banner image loaded through Glide, a name and a select
 * button. The button's clicks are routed through the adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;

import javax.inject.Inject;

public class ScrmGoodsAdapter extends BaseQuickAdapter<ActivityResponse.ActivityItemResponse, BaseViewHolder> {
    @Inject
    public ScrmGoodsAdapter() {
        super(R.layout.item_scrm_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityResponse.ActivityItemResponse item) {

        // Loaded on every bind with no placeholder, so the banner shows nothing until the request
        // for the current item finishes.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .into((ImageView) helper.getView(R.id.iv_banner));

        helper.setText(R.id.tv_name, item.getName());

        // Selecting is handled by the adapter's child-click listener, not the whole-row click.
        helper.addOnClickListener(R.id.tv_select);
    }
}
