/*
 * Renders a course row with cover, title, lecturer, learner count, optional teacher title, lock
 * icon, test marker and study progress. Every value comes from the CourseInfoBean, and isLocked
 * drives both the cover tint and the title colour.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import javax.inject.Inject;

public class PreviewCourseAdapter extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder> {

    @Inject
    public PreviewCourseAdapter() {
        super(R.layout.sr_item_preview_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {

        ImageView iv_course_cover = helper.getView(R.id.iv_course_cover);
        // Without a cover object, the placeholder is shown directly. With one, Glide loads the URL
        // and a locked course gets the color50000000 filter, while 0 clears any filter left on a
        // recycled view.
        if (item.cover != null) {
            GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover.coverUrl)).placeholder(R.mipmap.place_holder_loading).into(iv_course_cover);
            if (item.isLocked()) {
                iv_course_cover.setColorFilter(ArmsUtils.getColor(mContext, R.color.color50000000));
            } else {
                iv_course_cover.setColorFilter(0);
            }
        } else {
            iv_course_cover.setImageResource(R.mipmap.place_holder_loading);
        }
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName))
                .setText(R.id.tv_name, "讲师： " + StringUtils.null2EmptyStr(item.teacherName));
        // A null learningNumber shows the zero string inside the same formatted text instead of
        // the word null.
        if (item.learningNumber != null) {
            helper.setText(R.id.tv_study_count, mContext.getString(R.string.study_study_num, String.valueOf(item.learningNumber)));
        } else {
            helper.setText(R.id.tv_study_count, mContext.getString(R.string.study_study_num, mContext.getString(R.string.study_zero)));
        }

        // setGone with true makes the view visible, so only SRYJ_ITEM courses show the teacher
        // title in brackets.
        if (item.courseType.equals("SRYJ_ITEM")) {
            helper.setGone(R.id.tv_des, true);
            helper.setText(R.id.tv_des, "(" + StringUtils.null2Length0(item.teacherTitle) + ")");
        } else {
            helper.setGone(R.id.tv_des, false);
        }

        //1、如果解锁则正常显示 否则显示为灰色，显示加锁标识
        //2、progress为100时显示为完成学习 否则显示进度信息
        if (item.isLocked()) {
            helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
            helper.setImageResource(R.id.iv_course_status, R.mipmap.sr_icon_course_lock);
        } else {
            helper.setTextColor(R.id.tv_course_title, ArmsUtils.getColor(mContext, R.color.public_color_182734));
            // Resource id 0 clears the status icon of an unlocked course.
            helper.setImageResource(R.id.iv_course_status, 0);
        }
        // isBindCourse 1 shows both the divider and the test label; any other value hides both.
        if (item.isBindCourse == 1) {
            helper.setGone(R.id.view_line, true).setGone(R.id.tv_course_test, true);
        } else {
            helper.setGone(R.id.view_line, false).setGone(R.id.tv_course_test, false);
        }
        // A progress of 100 shows the completed text, and a value such as 40 shows the progress
        // label with 40%. A null progress leaves the text untouched.
        if (item.studyProgress != null) {
            if (item.studyProgress == 100) {
                helper.setText(R.id.tv_progress, "完成学习");
            } else {
                helper.setText(R.id.tv_progress, "进度" + item.studyProgress + "%");
            }
        }
    }
}
