/*
 * Binds the course rows of an order: title, a price shown as the stored value divided by 100, and
 * a cover image. The divider is hidden on the last row.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import java.text.DecimalFormat;

import javax.inject.Inject;

public class DetailItemAdapter extends BaseQuickAdapter<OrderListResponse.ListBean.CourseDTO, BaseViewHolder> {

    /**
     * Keeps at most one fraction digit: 1999 becomes 19.99 and shows as 20.0, while 1250 shows as
     * 12.5.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    @Inject
    public DetailItemAdapter() {
        super(R.layout.item_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean.CourseDTO item) {
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_price, "￥"+decimalFormat.format((double)item.currentPrice / 100));

        GlideArms.with(mContext).load(item.image)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .override(SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.iv_cover));

        // setGone with false hides bottom_line only at the last adapter position, so the final row
        // has no divider and every other row shows one.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setGone(R.id.bottom_line, false);
        } else {
            helper.setGone(R.id.bottom_line, true);
        }

    }
}
