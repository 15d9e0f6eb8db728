/*
 * Shows one banner image from the home banner list with rounded corners and sends taps on the row
 * to the item listener. Each setData call starts a new image load, so a recycled row replaces its
 * earlier picture with the new bannerUrl.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.IdeaPlusHomeBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BannerHolder extends VBaseHolder<IdeaPlusHomeBean.BannerListBean> {

    @BindView(R.id.iv_banner)
    ImageView mBannerView;

    public BannerHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, IdeaPlusHomeBean.BannerListBean data) {
        super.setData(position, data);

        // Converts 10 dp to pixels for the corner radius, for example 30 px on a screen with
        // density 3; the int cast drops any fraction.
        int radius = (int)DeviceUtils.dpToPixel(mContext, 10);
        // The second argument of RoundedCornersTransformation is the margin, here 0, so corners
        // are rounded right at the image edge; the placeholder shows until the load finishes.
        GlideArms.with(mContext).load(data.bannerUrl).placeholder(R.mipmap.place_holder_loading_horizonal).transform(new RoundedCornersTransformation(radius,0)).into(mBannerView);


    }

    @Override
    public void init() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, mData);
            }
        });
    }

}
