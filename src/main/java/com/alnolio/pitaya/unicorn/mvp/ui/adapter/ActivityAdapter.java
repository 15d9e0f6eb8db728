/*
 * Shows each activity entry as a banner image: convert loads the item's image URL with Glide into
 * iv_banner using the adapter's context, and nothing else in the row is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.api.response.ActivityResponse;

import javax.inject.Inject;

public class ActivityAdapter extends BaseQuickAdapter<ActivityResponse.ActivityItemResponse, BaseViewHolder> {

    @Inject
    public ActivityAdapter() {
        super(R.layout.item_sr_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityResponse.ActivityItemResponse item) {
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView)helper.getView(R.id.iv_banner));
    }
}
