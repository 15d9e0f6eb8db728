/*
 * Binds teacher entries into item_teacher_sr rows, each showing an avatar loaded with Glide and
 * the teacher's name. A left spacer view, left_stub, is shown only on the row at position 0, to
 * offset the first item.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

public class TeacherIndexAdapter extends BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder> {


    @Inject
    public TeacherIndexAdapter() {
        super(R.layout.item_teacher_sr);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.TeacherBean item) {
        // Visibility is set on both branches, so a reused row that was once first loses the
        // spacer.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.left_stub).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.left_stub).setVisibility(View.GONE);
        }

        // The avatar is loaded with no placeholder or transform.
        Glide.with(mContext)
                .load(item.teacherAvatar)
                .into((ImageView) helper.getView(R.id.iv_teacher_avatar));
        helper.setText(R.id.tv_teacher_name, item.teacherName);
    }
}
