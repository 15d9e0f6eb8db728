/*
 * Shows each string item as the course name in an sr_item_course_finish row. The adapter holds
 * nothing beyond the data list of its base class.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class CourseFinishAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Inject
    public CourseFinishAdapter() {
        super(R.layout.sr_item_course_finish);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_course_name, item);
    }

}
