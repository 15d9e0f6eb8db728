/*
 * Binds a teacher row on the teacher index: the avatar is loaded straight into its image view with
 * Glide, with no placeholder, and the name and title are set as text. The adapter holds no state.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

public class TeacherItemAdapter extends BaseQuickAdapter<TeacherListBean.RowsBean, BaseViewHolder> {

    @Inject
    public TeacherItemAdapter() {
        // Passes the row layout to the base adapter; Dagger can build the adapter through this
        // no-argument constructor.
        super(R.layout.item_teacher_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.RowsBean item) {
        Glide.with(mContext).load(item.getTeacherAvatar()).into((ImageView) helper.getView(R.id.iv_teacher_avatar));
        helper.setText(R.id.tv_teacher_name, item.teacherName);
        helper.setText(R.id.tv_teacher_tag, item.getTeacherTitle());
    }
}
