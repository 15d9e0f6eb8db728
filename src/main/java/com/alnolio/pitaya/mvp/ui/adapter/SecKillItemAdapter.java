/*
 * Renders a full flash-sale list row: prices, savings label, watcher count, cover, a countdown
 * badge, and a remind button whose taps go to the adapter's child-click listener. The steps in
 * convert run in a fixed order, because later blocks overwrite what earlier ones set on the remind
 * button. For example, the 30-second lock replaces the booked or unbooked background. Every branch
 * sets the visibility, text and style of each view it touches, so recycled rows don't carry over
 * state. The one exception is clickability, which only the 30-second block changes.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class SecKillItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {
    public boolean isRefresh;

    /**
     * With an injected no-argument constructor, Dagger can build this adapter through
     * SecKillItemAdapter_Factory.
     */
    @Inject
    public SecKillItemAdapter() {
        super(R.layout.item_course_sec_kill);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {


        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        // originalPrice is in hundredths and formatted to one decimal, so 1990 is shown as ￥19.9.
        helper.setText(R.id.course_title, item.courseName).setText(R.id.course_original, String.format("￥%s", String.format("%.1f", (Double.valueOf(item.originalPrice) / 100))));
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.isFree.intValue() == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        // The watcher count text comes from CommonUtils.getStringNumbers applied to countingInfo.
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));

        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCornersTransformation(10, 0))
                        .placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.course_mask_iv));


        // When the original price is higher, the struck price shows and the savings label reads 立省
        // plus the difference; for example, 19.9 − 9.9 shows 立省10.0. Otherwise the label becomes
        // INVISIBLE, so it keeps its space, and the original price becomes GONE.
        if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {
            helper.setGone(R.id.course_original, true);
            helper.getView(R.id.tv_cost_cut).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_cost_cut, "立省" + String.format("%.1f", Double.valueOf(item.originalPrice) / 100 - Double.valueOf(item.priceStr)));
        } else {
            helper.getView(R.id.tv_cost_cut).setVisibility(View.INVISIBLE);
            helper.setGone(R.id.course_original, false);
        }

        // Times are in seconds. The remind button is visible only before the sale starts, when the
        // badge shows dayContent on blue. Afterwards it is INVISIBLE, and the badge shows the time
        // to endTime on orange.
        if (item.startTime * 1000L > System.currentTimeMillis()) {
            helper.setText(R.id.tv_count_down, item.dayContent);
            helper.getView(R.id.tv_remind).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_remind);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_blue);
        } else {
            helper.setText(R.id.tv_count_down, DateUtils.getTimeMinus(System.currentTimeMillis(), item.endTime * 1000L));
            helper.getView(R.id.tv_remind).setVisibility(View.INVISIBLE);
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_countdown_home);
            helper.setBackgroundRes(R.id.al_count_down, R.drawable.shape_circle_half_orange);
        }


        // When hasBookKill is 1, the button offers cancelling the reminder with teal text;
        // otherwise it offers setting one with white text. A null hasBookKill throws
        // NullPointerException when unboxed.
        if (item.hasBookKill.intValue() == 1) {
            helper.setText(R.id.tv_remind, "取消提醒");
            helper.setTextColor(R.id.tv_remind, mContext.getResources().getColor(R.color.color4ABDAC));
            helper.setBackgroundRes(R.id.tv_remind, R.drawable.ligth_blue_bg_rec);

        } else {
            helper.setText(R.id.tv_remind, "提醒我");
            helper.setTextColor(R.id.tv_remind, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_remind, R.drawable.ligth_blue_bg);
        }
        // Within 30 seconds of the start the reminder can no longer be toggled
        if (item.startTime * 1000L - System.currentTimeMillis() <= 30 * 1000 && (item.startTime * 1000L - System.currentTimeMillis()) > 0) {
            // The window is (0, 30000] ms before the start: a start 20 s away disables the button
            // and overrides the background chosen just above, while a start in the past or more
            // than 30 s away leaves it alone.
            helper.getView(R.id.tv_remind).setClickable(false);
            helper.setBackgroundRes(R.id.tv_remind, R.drawable.sec_kill_enabled);
        }


        // Taps on tv_remind reach the adapter's child-click listener rather than the row click.
        helper.addOnClickListener(R.id.tv_remind);


    }
}
