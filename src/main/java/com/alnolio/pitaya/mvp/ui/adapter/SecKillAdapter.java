/*
 * Renders each course as a flash-sale card with a price, a title, a struck-through original price,
 * a rounded cover and a countdown badge. convert runs once per bound row. When isRefresh is true,
 * it skips the price, title and image work and redraws only the countdown badge.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

public class SecKillAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {
    /**
     * Read at the start of every convert call; while true, a rebind refreshes only the countdown
     * text, icon and background and keeps the existing price, title and cover; defaults to false.
     */
    public boolean isRefresh;

    public SecKillAdapter() {
        super(R.layout.item_sec_kill);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        if (!isRefresh) {
            helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
            // originalPrice is taken as hundredths and shown with one decimal, so 1990 becomes
            // ￥19.9, while priceStr is shown as given after the ￥ sign.
            helper.setText(R.id.course_title, item.courseName).setText(R.id.course_original, String.format("￥%s", String.format("%.1f", (Double.valueOf(item.originalPrice) / 100))));
            ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // This runs after the price text is set so that it overrides it, and isFree is
            // unboxed, so a null value throws NullPointerException.
            if (item.isFree.intValue() == 1) {
                helper.setText(R.id.course_price, R.string.label_free);
            }
            Glide.with(mContext)
                    .load(item.cover)
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(10))
                            .placeholder(R.mipmap.place_holder_loading))
                    .into((ImageView) helper.getView(R.id.course_mask_iv));


            // setGone(id, true) makes the view visible, so the struck-through price appears only
            // when it exceeds the sale price: 1990/100 = 19.9 > 9.9 shows it, and equal prices
            // hide it; a non-numeric priceStr throws NumberFormatException.
            if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {
                helper.setGone(R.id.course_original, true);
            } else {
                helper.setGone(R.id.course_original, false);
            }

        }

        // startTime and endTime are in seconds and are scaled to milliseconds to compare with the
        // clock. Before the start, the badge shows dayContent on blue. After it, the badge shows
        // DateUtils.getTimeMinus from now to the end time on orange.
        if (item.startTime * 1000L > System.currentTimeMillis()) {
            helper.setText(R.id.tv_count_down, item.dayContent);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_remind);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_blue);
        } else {
            helper.setText(R.id.tv_count_down, DateUtils.getTimeMinus(System.currentTimeMillis(), item.endTime * 1000L));
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_countdown_home);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_orange);
        }


    }
}
