/*
 * Fills course type rows with a name and a cover image. The row's id string is parsed as an
 * integer and used directly as a drawable resource id.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

public class CourseTypeAdapter extends BaseQuickAdapter<TeacherListBean.RowsBean, BaseViewHolder> {

    @Inject
    public CourseTypeAdapter() {
        super(R.layout.item_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.RowsBean item) {
        // getId must hold a numeric resource id; a non-numeric string makes Integer.parseInt throw
        // NumberFormatException during binding.
        helper.setText(R.id.tv_type_name, item.getName());
        ((ImageView) helper.getView(R.id.iv_type_cover)).setImageResource(Integer.parseInt(item.getId()));
    }
}
