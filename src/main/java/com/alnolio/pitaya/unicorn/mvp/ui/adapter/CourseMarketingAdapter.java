/*
 * Sets up a list adapter over course beans with the sr_item_course_marketing row layout. convert
 * binds nothing, so rows show only what that layout itself defines.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class CourseMarketingAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public CourseMarketingAdapter() {
        super(R.layout.sr_item_course_marketing);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeCourseBean.CourseBean item) {
    }

}
