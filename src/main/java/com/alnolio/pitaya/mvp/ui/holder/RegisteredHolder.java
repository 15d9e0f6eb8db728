/*
 * Binds one registered class entry to a list row. setData picks a status label by comparing the
 * current time with the entry's begin and end times, and shows or hides the modify marker. It then
 * fills the title, lecturer, time range and address texts. init makes the whole row forward taps
 * to the shared item listener with the current position and data.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

public class RegisteredHolder extends VBaseHolder<ClassTableBean.NoClassBean> {

    @BindView(R.id.tv_course_type)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_retrain_logo)
    TextView mTvRetrainLogo;
    @BindView(R.id.tv_modify)
    TextView mTvModify;

    private String mState;

    public RegisteredHolder(View v) {
        super(v);
    }

    @Override
    public void setData(int position, ClassTableBean.NoClassBean data) {
        super.setData(position, data);
        mTvCourseTitle.setText(data.getTitle());
        long now = System.currentTimeMillis();
        // Begin and end times are in seconds and are multiplied by 1000 to compare with the
        // millisecond clock, e.g. a beginTime of 5000 becomes 5000000 ms. The three branches cover
        // every ordering of now against the two times, so a label is always chosen.
        if (now < data.getBeginTime() * 1000L) {
            mState = "待开始";
        } else if (data.getBeginTime() * 1000L <= now && now <= data.getEndTime() * 1000L) {
            mState = "进行中";
        } else {
            if (data.getEndTime() * 1000L < now) {
                mState = "已结束";
            }
        }
        // An isUpdate of 1 shows the modify marker and any other value hides it, so a recycled row
        // never keeps the marker from an earlier entry.
        if (data.getIsUpdate() == 1) {
            mTvModify.setVisibility(View.VISIBLE);
        } else {
            mTvModify.setVisibility(View.GONE);
        }

        mTvState.setText(mState);
        if (!TextUtils.isEmpty(mState)) {
            mTvState.setVisibility(View.VISIBLE);
        } else {
            mTvState.setVisibility(View.GONE);
        }
        mTvTeacherName.setText("讲师: " + data.getTeacher());
        mTvDate.setText("时间: " + DateUtils.getDateToString7(data.getBeginTime() * 1000L) + "-" + DateUtils.getDateToString7(data.getEndTime() * 1000L));
        mTvAddress.setText("上课地址: " + data.getAddress());
        mTvRetrainLogo.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        mView.setOnClickListener(v -> {
            mListener.onItemClick(v, position, mData);
        });
    }
}
