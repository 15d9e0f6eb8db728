/*
 * Binds each LessonBean to one catalog row: a two-digit index, the title, a length label chosen by
 * lesson type, a lock icon and a highlight for the selected lesson. Everything happens in convert,
 * which runs for each row as it is shown and reads only the item's fields plus isLocked(). Lock
 * state and selection interact: a selected row always gets the blue text and "学习中" even when
 * locked, while the blue frame is drawn only for a row that is both selected and unlocked.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.RelativeLayout;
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

public class NewPaltformCatalogAdapter extends BaseQuickAdapter<LessonBean, BaseViewHolder> {

    @Inject
    public NewPaltformCatalogAdapter() {
        // Rows inflate study_item_single_catalog_new, so every view id used in convert must exist
        // in that layout.
        super(R.layout.study_item_single_catalog_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonBean item) {
        TextView tv_course_rank = helper.getView(R.id.tv_course_rank);
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.lessonName));
        // The index is boxed to Integer and zero-padded to two digits, so 3 shows as "03" and 12
        // as "12". The fixed locale keeps the output independent of the device locale.
        tv_course_rank.setText(String.format(Locale.CHINA,"%02d",Integer.valueOf(item.lessonIndex)));
        RelativeLayout relativeLayout = helper.getView(R.id.rl_container);
        // IMAGE lessons show a page count, for example pageNum 8 gives "共8页". VIDEO, LIVE and
        // AUDIO show a duration. Any other type leaves tv_course_time untouched, so a reused
        // holder keeps its previous text.
        if ("IMAGE".equals(item.lessonType)) {
            helper.setText(R.id.tv_course_time,"共"+item.pageNum+"页");
        }else if ("VIDEO".equals(item.lessonType)){
            // Durations under 60 are shown in seconds, for example 45 gives "45秒". From 60 up, the
            // value goes through TimeUtils.getMinStr and gets the study_min suffix.
            if(item.duration.intValue()<60){
                helper.setText(R.id.tv_course_time,item.duration+"秒");
            }else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }
        }else if ("LIVE".equals(item.lessonType)) {
            // Same seconds-or-minutes split as VIDEO, with the threshold at 60.
            if(item.duration.intValue()<60){
                helper.setText(R.id.tv_course_time,item.duration+"秒");
            }else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }
        }else if ("AUDIO".equals(item.lessonType)) {
            // Same seconds-or-minutes split as VIDEO and LIVE.
            if(item.duration.intValue()<60){
                helper.setText(R.id.tv_course_time,item.duration+"秒");
            }else {
                helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(item.duration) + ArmsUtils.getString(mContext, R.string.study_min));
            }
        }

        //判断有没有锁
        if (item.isLocked()) {
            // Passing true to setGone makes the lock icon visible. A locked row drops any frame,
            // so a locked lesson never shows the selected border.
            helper.setImageResource(R.id.iv_lock, R.mipmap.class_lock);
            helper.setGone(R.id.iv_lock, true);
            relativeLayout.setBackgroundResource(0);
        } else {
            helper.setGone(R.id.iv_lock, false);
            // Both branches set the background because holders are reused, and a stale frame would
            // otherwise linger on another row.
            if (item.isSelected) {
                relativeLayout.setBackgroundResource(R.drawable.bg_catalog_select_frame);
            } else {
                relativeLayout.setBackgroundResource(0);
            }
        }

        // Selection recolours the rank, title, time, divider and progress in one colour and
        // replaces the progress text, whatever the lock state or stored progress.
        if (item.isSelected) {
            tv_course_rank.setTextColor(ArmsUtils.getColor(mContext, R.color.color1890FF));
            helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.color1890FF));
            helper.setTextColor(R.id.tv_course_time, ArmsUtils.getColor(mContext, R.color.color1890FF));
            helper.setBackgroundColor(R.id.view_divider, ArmsUtils.getColor(mContext, R.color.color1890FF));
            helper.setTextColor(R.id.tv_course_progress, ArmsUtils.getColor(mContext, R.color.color1890FF));
            helper.setText(R.id.tv_course_progress, "学习中");
        } else {
            helper.setTextColor(R.id.tv_course_time, ArmsUtils.getColor(mContext, R.color.color999999));
            helper.setBackgroundColor(R.id.view_divider, ArmsUtils.getColor(mContext, R.color.color999999));
            helper.setTextColor(R.id.tv_course_progress, ArmsUtils.getColor(mContext, R.color.color999999));
            // A null progress falls back to the study_zero string, so the row still reads "已学习…%".
            if (item.lessonStudyProgress != null) {
                helper.setText(R.id.tv_course_progress, "已学习" + item.lessonStudyProgress + "%");
            } else {
                helper.setText(R.id.tv_course_progress, "已学习" + ArmsUtils.getString(mContext, R.string.study_zero) + "%");
            }

            // Rank and title colours for unselected rows depend on the lock. The selected branch
            // has already set them, so each path leaves every colour set.
            if (item.isLocked()) {
                tv_course_rank.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_747D85));
                helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
            } else {
                tv_course_rank.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_182734));
                helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_182734));
            }
        }
    }
}
