/*
 * Binds one entry in a column's horizontal strip: a cover image with rounded corners, the title
 * and a formatted duration. The cover is requested at a fixed 130x93 dp, converted to pixels, with
 * the wide loading placeholder shown until it loads.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

public class SpecialGridAdapter extends BaseQuickAdapter<SpecialColumnBean.SpecialDetailBean, BaseViewHolder> {

    @Inject
    public SpecialGridAdapter() {
        super(R.layout.item_special_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean.SpecialDetailBean item) {

        // The rounding size is 2 dp converted to pixels, and the override fixes the decoded size
        // no matter how the view measures.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions()
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 2), 0))
                .override(DensityUtil.dp2px(130), DensityUtil.dp2px(93))
        ).into((ImageView) helper.getView(R.id.iv_special_cover));
        helper.setText(R.id.tv_special_title, item.getTitle());
        // The duration is a Number, so it is narrowed to int seconds before secToTime2 formats it.
        helper.setText(R.id.tv_special_duration, TimeUtils.secToTime2(item.getDuration().intValue()));

    }
}
