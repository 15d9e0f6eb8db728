/*
 * Fills one study_item_single_catalog row per LessonBean: a two-digit lesson number, the lesson
 * name, a length label chosen by lessonType, an icon and a progress label. isSelected and
 * isLocked() together pick the icon and colors, and selection wins over the lock for both colors
 * and the progress label.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;

import java.util.Locale;

import javax.inject.Inject;

public class PaltformCatalogAdapter extends BaseQuickAdapter<LessonBean, BaseViewHolder> {

    @Inject
    public PaltformCatalogAdapter() {
        super(R.layout.study_item_single_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonBean item) {
        TextView tvRank = helper.getView(R.id.tv_course_rank);
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.lessonName));
        // %02d pads to at least two digits, so lessonIndex 3 shows 03, 12 shows 12 and 105 shows
        // 105.
        tvRank.setText(String.format(Locale.CHINA, "%02d", item.lessonIndex));


        // 显示信息
        if ("IMAGE".equals(item.lessonType)) {
            // Image lessons show a page count instead of a length, e.g. pageNum 8 gives 共8页.
            helper.setText(R.id.tv_course_time, "共" + item.pageNum + "页");
        } else if ("VIDEO".equals(item.lessonType)) {
            // Durations under 60 show with a seconds suffix, e.g. 45 gives 45秒; 60 or more go
            // through TimeUtils.getMinStr plus study_min. LIVE and AUDIO repeat this rule, and any
            // other lessonType sets no time text, so a recycled row keeps the text it last held.
            if (item.duration < 60) {
                helper.setText(R.id.tv_course_time, item.duration + "秒");
            } else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }
        } else if ("LIVE".equals(item.lessonType)) {
            if (item.duration < 60) {
                helper.setText(R.id.tv_course_time, item.duration + "秒");
            } else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }
        } else if ("AUDIO".equals(item.lessonType)) {
            if (item.duration < 60) {
                helper.setText(R.id.tv_course_time, item.duration + "秒");
            } else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }
        }


        // A locked lesson shows the lock icon even when selected; an unlocked one shows play when
        // selected and pause otherwise.
        if (item.isLocked()) {
            helper.setImageResource(R.id.iv_lock, R.mipmap.class_lock);/*锁*/
        } else {
            if (item.isSelected) {
                helper.setImageResource(R.id.iv_lock, R.mipmap.class_play);/*播放*/
            } else {
                helper.setImageResource(R.id.iv_lock, R.mipmap.class_pause);/*暂停*/
            }
        }
        // A selected row gets the highlight color and the studying label even when the lesson is
        // also locked.
        if (item.isSelected) {
            //选中
            tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.color0054A7));

            helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.color0054A7));
            helper.setText(R.id.tv_course_progress, "学习中");
        } else {
            // A null progress falls back to the study_zero string; 40 gives 已学习40%.
            if (item.lessonStudyProgress != null) {
                helper.setText(R.id.tv_course_progress, "已学习" + item.lessonStudyProgress + "%");
            } else {
                helper.setText(R.id.tv_course_progress, "已学习" + ArmsUtils.getString(mContext, R.string.study_zero) + "%");
            }

            // Both branches set the number and title colors, so a recycled row never keeps an
            // earlier color.
            if (item.isLocked()) {
                //锁住
                tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_747D85));

                helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
            } else {
                //没锁
                tvRank.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_182734));
                helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_182734));
            }
        }
    }
}
