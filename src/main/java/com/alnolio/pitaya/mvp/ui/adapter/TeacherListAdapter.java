/*
 * Binds each teacher to a ranked list row: name, title, a course description from getCourseDes,
 * and the avatar with a loading placeholder. The badge view shows only on the first three adapter
 * positions.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

/**
 * 描    述   : 首页讲师adapter
 */

public class TeacherListAdapter extends BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder> {

    @Inject
    public TeacherListAdapter() {
        super(R.layout.item_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.TeacherBean item) {
        helper
                .setText(R.id.teacher_title, item.teacherName)//老师名字
                .setText(R.id.teacher_sub, item.teacherTitle)//老师头衔
                .setText(R.id.teacher_intro, item.getCourseDes());//老师课程简介
        GlideArms.with(mContext)
                .load(item.teacherAvatar)
                .placeholder(R.mipmap.place_holder_loading)
                .into((ImageView) helper.getView(R.id.course_mask_iv));
        // Positions count from 0 in RecyclerView order, so rows 0, 1 and 2 show the badge; both
        // branches set it because holders are reused.
        if (helper.getAdapterPosition() < 3) {
            helper.setGone(R.id.new_logo, true);
        } else {
            helper.setGone(R.id.new_logo, false);
        }
    }
}
