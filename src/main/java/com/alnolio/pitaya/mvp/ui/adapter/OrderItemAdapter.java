/*
 * Shows each cart entry's course name, price and rounded cover image in an order list, and hides
 * the divider under the last row.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.CardItem;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class OrderItemAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {
    /**
     * Formats to one decimal place with at least one integer digit.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    @Inject
    public OrderItemAdapter() {
        super(R.layout.item_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItem item) {
        helper.setText(R.id.tv_title, item.courseDTO.courseName)
                .setText(R.id.tv_price, "￥" + decimalFormat.format((double) item.courseDTO.currentPrice / 100.00));
        // Corners are rounded by 4dp converted to pixels, and SIZE_ORIGINAL loads the image at its
        // source size before the transform is applied.
        GlideArms.with(mContext)
                .load(item.courseDTO.coverImages)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .override(Target.SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4), 0))
                .into((ImageView) helper.getView(R.id.iv_cover));

        // setGone's flag means "visible". The last position, where position + 1 equals the item
        // count, hides the bottom line and every other row shows it. With 3 items, only position 2
        // hides it.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setGone(R.id.bottom_line, false);
        } else {
            helper.setGone(R.id.bottom_line, true);
        }

    }
}
