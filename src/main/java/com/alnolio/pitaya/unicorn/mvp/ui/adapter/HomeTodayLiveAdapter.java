/*
 * Binds today's live courses into cards showing the cover image, course title, start and end time,
 * date and teacher names. Covers load through Glide at original size with a placeholder. A row
 * with no cover clears any pending load and shows the placeholder image.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TeacherInfoBean;

import javax.inject.Inject;

public class HomeTodayLiveAdapter extends BaseQuickAdapter<LiveCourseBean.LiveCourseInnerBean, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomeTodayLiveAdapter(){
        super(R.layout.study_item_today_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseBean.LiveCourseInnerBean item) {
        // The image and the cover title are shown only when a cover exists. The title is drawn on
        // the cover only when isDefault is 1.
        helper.setText(R.id.tv_course_cover_title, "");
        // The cover title is cleared just above, so a recycled row cannot keep an earlier course's
        // title when this course has no default cover.
        if (item.cover != null) {
            GlideArms.with(mContext)
                    .load(StringUtils.null2EmptyStr(item.cover.coverUrl))
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .into((ImageView) helper.getView(R.id.iv_course_cover));
            if (item.cover.isDefault != null && item.cover.isDefault == 1) {
                helper.setText(R.id.tv_course_cover_title, StringUtils.null2EmptyStr(item.courseName));
            }
        } else {
            // Cancelling the request first keeps a slow load started for an earlier course from
            // landing on this recycled view after the placeholder is set.
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.iv_course_cover));
            helper.setImageResource(R.id.iv_course_cover, R.mipmap.public_rect_load_bg);
        }
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName));
        // Both ends are converted with Long.valueOf and shown as hour and minute; the date line
        // uses only startTime.
        helper.setText(R.id.tv_course_time, TimeUtils.getHourMinStr(Long.valueOf(item.startTime)) + " - " + TimeUtils.getHourMinStr(Long.valueOf(item.endTime)));
        helper.setText(R.id.tv_date, TimeUtils.getYearMonthDayStr(Long.valueOf(item.startTime)));
        // Each name is followed by a space, so teachers A and B give "导师： A B "; a null or empty
        // list clears the text so a recycled row shows no old names.
        if (item.teacherList != null && item.teacherList.size() > 0) {
            StringBuilder teachers = new StringBuilder();
            for (TeacherInfoBean infoBean : item.teacherList) {
                teachers.append(infoBean.teacherName).append(" ");
            }
            helper.setText(R.id.tv_course_teacher, "导师： " + StringUtils.null2EmptyStr(teachers.toString()));
        } else {
            helper.setText(R.id.tv_course_teacher, "");
        }
    }
}
