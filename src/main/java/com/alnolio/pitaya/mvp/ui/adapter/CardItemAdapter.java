/*
 * Binds shopping-cart rows, showing the course title, price, rounded cover, a selection icon, and
 * a divider that is hidden under the last row. Taps on delete and select are reported to the host
 * through child-click listeners. The adapter only draws isSelect and never changes it.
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

public class CardItemAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {

    /**
     * One-decimal price format; "#0.0" always keeps an integer digit, so 50 cents prints as "0.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    @Inject
    public CardItemAdapter() {
        super(R.layout.item_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardItem item) {
        helper.addOnClickListener(R.id.fl_del)
                .addOnClickListener(R.id.ll_select);
        helper.setText(R.id.tv_title, item.courseDTO.courseName)
                .setText(R.id.tv_price, "￥" + decimalFormat.format(item.courseDTO.currentPrice/100d));

        GlideArms.with(mContext).load(item.courseDTO.coverImages)
                .placeholder(R.mipmap.place_holder_loading_horizonal)
                .override(Target.SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4), 0)).into((ImageView) helper.getView(R.id.iv_cover));

        if (item.isSelect) {
            ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_car_select);
        } else {
            ((ImageView) helper.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_dialog_circle);
        }
        // The divider is hidden when this row's position is the last one counted by getItemCount.
        // With three rows, position 2 gives 2 + 1 == 3, so it is hidden.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.setGone(R.id.bottom_line, false);
        } else {
            helper.setGone(R.id.bottom_line, true);
        }
    }
}
