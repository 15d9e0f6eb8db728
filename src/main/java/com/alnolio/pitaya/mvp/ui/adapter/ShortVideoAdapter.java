/*
 * Shows short-video covers as rounded images, with a loading placeholder until Glide delivers each
 * image. Only the first five items in the data are shown.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import javax.inject.Inject;

public class ShortVideoAdapter extends BaseQuickAdapter<VideoListBean.ShortVideoListBean.ListBean, BaseViewHolder> {

    @Inject
    public ShortVideoAdapter() {
        super(R.layout.item_short_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ShortVideoListBean.ListBean item) {
        ImageView mIvSelectIcon = helper.getView(R.id.iv_cover);

        // The placeholder is shown until the cover loads, and the bitmap transform rounds the
        // image corners with radius 20.
        Glide.with(mContext)
                .load(item.cover)
                .placeholder(R.mipmap.place_holder_loading)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(mIvSelectIcon);

    }


    // Shows at most 5 items
    @Override
    public int getItemCount() {
        // With 8 items this returns 5 and with 3 it returns 3, so convert is called only for
        // positions 0 to 4 even though mData keeps every item.
        return mData.size() <= 5 ? mData.size() : 5;
    }

}
