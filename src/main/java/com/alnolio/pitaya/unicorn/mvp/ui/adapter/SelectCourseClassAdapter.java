/*
 * Binds course-type entries into the shared course-type layout and switches between a selected
 * style and an unselected style from the item's `selected` flag. An image loader field is filled
 * by Dagger member injection after the adapter is constructed.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTypeBean;

import javax.inject.Inject;

public class SelectCourseClassAdapter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {

    /**
     * Package-private so the member injector in this package can assign it. It is null until
     * injection runs.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SelectCourseClassAdapter() {
        super(R.layout.item_public_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeBean item) {
        helper.setText(R.id.tv_type_name, item.name);
        // The selected branch shows the icon with blue text and the red background. The other
        // branch hides the icon (GONE) and restores grey, so recycled views are fully reset.
        if (item.selected) {
            helper.setTextColor(R.id.tv_type_name, ArmsUtils.getColor(mContext, R.color.color0054A7));
            helper.setGone(R.id.iv_select_icon, true);
            helper.setBackgroundRes(R.id.tv_type_name, R.drawable.shape_round_red);
        } else {
            helper.setTextColor(R.id.tv_type_name, ArmsUtils.getColor(mContext, R.color.color444444));
            helper.setBackgroundRes(R.id.tv_type_name, R.drawable.shape_round_gray);
            helper.setGone(R.id.iv_select_icon, false);
        }
    }
}
