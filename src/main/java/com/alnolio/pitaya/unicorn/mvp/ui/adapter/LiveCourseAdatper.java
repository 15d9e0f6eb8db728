/*
 * Binds one row per live course of the day. Each row shows a rounded cover image, the title, a
 * price or a free label, the teacher, and the date with start and end times. convert reads only
 * the item and writes the row's views, so rows can be rebound in any order.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 首页今日直播: one row per live course of the day (cover, title, price or free, teacher, time).
 */
public class LiveCourseAdatper extends BaseQuickAdapter<HomeCourseBean.TodayLiveBean, BaseViewHolder> {

    @Inject
    public LiveCourseAdatper() {
        super(R.layout.item_sr_course_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.TodayLiveBean item) {
        // Corners are rounded by 4dp converted to pixels, and the grey color shows until the cover
        // loads.
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(ArmsUtils.dip2px(mContext, 4)))
                        .placeholder(R.color.colorEEEEEE))
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        helper.setText(R.id.tv_course_title, item.courseName);

        // The price is in fen: "1990" shows as ￥19.9. No price, or 0 and below, is free.
        double price = 0;
        // An unparsable price such as "abc" is caught and treated as 0, so the row shows free
        // instead of failing.
        if (!TextUtils.isEmpty(item.price)) {
            try {
                price = Double.parseDouble(item.price);
            } catch (NumberFormatException e) {
                price = 0;
            }
        }
        // setGone's flag means visible. The price layout always shows, and the vip tag shows only
        // for a paid course; for example, "2500" becomes ￥25.0.
        helper.setGone(R.id.ll_price_layout, true);
        if (price > 0) {
            helper.setGone(R.id.iv_vip_tag, true);
            helper.setText(R.id.tv_price, String.format("￥%.1f", price / 100.0));
        } else {
            helper.setGone(R.id.iv_vip_tag, false);
            helper.setText(R.id.tv_price, "免费");
        }

        // A missing teacher leaves the name blank after the label and drops the bracketed title.
        String teacherName = item.teacher != null ? item.teacher.teacherName : null;
        String teacherTitle = item.teacher != null ? item.teacher.teacherTitle : null;
        helper.setText(R.id.tv_teacher_name, "导师：" + (teacherName == null ? "" : teacherName));
        helper.setText(R.id.tv_teacher_position, !TextUtils.isEmpty(teacherTitle) ? "(" + teacherTitle + ")" : "");
        // The start and end times share one date, which is taken from showStartTime.
        helper.setText(R.id.tv_course_time, TimeUtils.getFormatTime(item.showStartTime, "MM-dd") + " | "
                + TimeUtils.getHourMinStr(item.showStartTime) + "-" + TimeUtils.getHourMinStr(item.showEndTime));
    }
}
