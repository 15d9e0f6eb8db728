/*
 * Binds one of today's live courses to a row: a cover with rounded corners, the title, a price
 * area chosen from the price string, the teacher's name with an optional title in brackets, and a
 * time line from the show start and end times. The price string is read as hundredths of a unit
 * and shown with one decimal place.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 描    述   : 今日直播
 */

@ActivityScope
public class TodayLiveAdapter extends BaseQuickAdapter<HomeCourseBean.TodayLiveBean, BaseViewHolder> {
    @Inject
    public TodayLiveAdapter() {
        super(R.layout.item_sr_course_live);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.TodayLiveBean item) {
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(ArmsUtils.dip2px(mContext, 4)))
                        .placeholder(R.color.colorEEEEEE)
                )
                .into((ImageView) helper.getView(R.id.iv_course_cover));

        ((TextView) helper.getView(R.id.tv_course_title)).setText(item.courseName);

        // With a null price the price layout and VIP tag are hidden.
        if (item.price != null) {
            // Double.valueOf throws NumberFormatException for a non-numeric price, so a present
            // price has to be a number string. A price of "2990" gives 29.9 and the text ￥29.9,
            // and any positive price shows both the price layout and the VIP tag.
            if (Double.valueOf(item.price) > 0) {//处理价格
                helper.setGone(R.id.ll_price_layout, true);
                helper.setGone(R.id.iv_vip_tag, true);
                if ( item.price != null){
                    helper.setText(R.id.tv_price, String.format("￥%s", String.format("%.1f",Double.valueOf(item.price) / 100.0)));
                }
            } else {//免费处理价格
                // A price of zero or below counts as free: the price layout stays visible, the VIP
                // tag is hidden and the text reads 免费.
                helper.setGone(R.id.ll_price_layout, true);
                helper.setGone(R.id.iv_vip_tag, false);
                helper.setText(R.id.tv_price, "免费");

            }
        } else {
            // Clearing the text as well keeps a reused row from holding on to the previous price.
            helper.setGone(R.id.ll_price_layout, false);
            helper.setGone(R.id.iv_vip_tag, false);
            helper.setText(R.id.tv_price, "");
        }

        // item.teacher is dereferenced directly, so every item needs a non-null teacher; the name
        // follows a fixed label.
        helper.setText(R.id.tv_teacher_name, "导师：" +item.teacher.teacherName);
        // The text takes the form MM-dd | start-end: the month and day of the start, then the
        // start and end hour and minute, each produced by TimeUtils.
        helper.setText(R.id.tv_course_time, TimeUtils.getFormatTime(item.showStartTime, "MM-dd") + " | " + TimeUtils.getHourMinStr(item.showStartTime)
                + "-" + TimeUtils.getHourMinStr(item.showEndTime));
        // A null or empty title gives an empty string rather than empty brackets.
        helper.setText(R.id.tv_teacher_position, !TextUtils.isEmpty(item.teacher.teacherTitle) ?
                "(" + item.teacher.teacherTitle + ")" : "");
    }
}
