/*
 * Binds audio lesson rows that show a lesson name and duration. The row whose item has isSelected
 * set is highlighted with a framed background and accent-colored text.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.zhy.autolayout.AutoRelativeLayout;

import javax.inject.Inject;

/**
 * 课程音频列表adapter
 */
public class CourseAudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    @Inject
    public CourseAudioAdapter() {
        super(R.layout.item_course_audio);
    }


    @Override
    protected void convert(BaseViewHolder helper, AudioBean item) {
        int adapterPosition = helper.getAdapterPosition();
        AutoRelativeLayout ly_select = (AutoRelativeLayout) helper.getView(R.id.ly_select);

        helper.setText(R.id.tv_lesson_name, item.lessonName);
        // Duration comes from the first entry of playInfoList, formatted by TimeUtils.getMinStr
        // with a minutes suffix, so an empty list fails here.
        helper.setText(R.id.tv_duration, TimeUtils.getMinStr((item.playInfoList.get(0).fileDuration)) + "分钟");


        // Both branches set the background and both text colors, so a recycled holder never keeps
        // the highlight. A resource of 0 removes the background.
        if (item.isSelected) {
            ly_select.setBackgroundResource(R.drawable.bg_catalog_select_frame);
            helper.setTextColor(R.id.tv_lesson_name, Color.parseColor("#1890FF"));
            helper.setTextColor(R.id.tv_duration, Color.parseColor("#1890FF"));
        } else {
            ly_select.setBackgroundResource(0);
            helper.setTextColor(R.id.tv_lesson_name, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_duration, Color.parseColor("#999999"));
        }


    }
}
