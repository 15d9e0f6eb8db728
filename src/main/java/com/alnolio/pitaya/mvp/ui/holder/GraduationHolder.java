/*
 * Binds one class-table entry to a list row: the first course's title, teacher, time span and
 * retrain count, plus a button shown only when that course's retrain flag is 1. init sends taps on
 * the whole row and on that button to the shared item listener with the current position and data,
 * passing the tapped view so the listener can tell the two apart.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

public class GraduationHolder extends VBaseHolder<ClassTableBean.HasClassBean> {


    @BindView(R.id.tv_course_type)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.tv_retrain_count)
    TextView mTvRetrainCount;

    private String mState;


    public GraduationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, ClassTableBean.HasClassBean data) {
        super.setData(position, data);
        // Only the first course is shown, and an empty course list makes get(0) throw, so every
        // entry must carry at least one course.
        ClassTableBean.HasClassBean.CoursesBean coursesBean = data.getCourses().get(0);

        mTvCourseTitle.setText(coursesBean.getTitle());

        // The two conditions are complements, so mState receives one of the two labels on every
        // bind.
        if (coursesBean.getBeginTime() > System.currentTimeMillis()) {
            mState = "待开始";
        } else if (coursesBean.getBeginTime() <= System.currentTimeMillis()) {
            mState = "进行中";
        }

        mTvTeacherName.setText("讲师: " + coursesBean.getTeacher());
        mTvDate.setText("时间: " + DateUtils.getDateToString7(coursesBean.getBeginTime() * 1000L) + "-" + DateUtils.getDateToString7(coursesBean.getEndTime() * 1000L));
        // Appending an empty string turns the count into text, so setText does not treat the
        // number as a string resource id.
        mTvRetrainCount.setText(data.getRetrainCount()+"");

        if (coursesBean.getRetrain() == 1) {
            mTvButton.setVisibility(View.VISIBLE);
        } else {
            mTvButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        mView.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
        mTvButton.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }
}
