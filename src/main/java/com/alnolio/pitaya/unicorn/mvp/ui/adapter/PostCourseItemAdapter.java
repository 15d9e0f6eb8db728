/*
 * Fills one item_post_course row per CourseMapInfoBean: a cover loaded with Glide, the course
 * name, and either a no-permission label or the study percentage. The choice depends only on
 * allowedStudyInfo.status, and both cover and allowedStudyInfo must be non-null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseMapInfoBean;

import javax.inject.Inject;

public class PostCourseItemAdapter extends BaseQuickAdapter<CourseMapInfoBean, BaseViewHolder> {

    @Inject
    public PostCourseItemAdapter() {
        super(R.layout.item_post_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMapInfoBean item) {
        // Integer.MIN_VALUE is Glide's original-size value, so the cover is not scaled to the view
        // first; the transformation gets 4dp converted to pixels.
        GlideArms.with(mContext)
                .load(item.cover.coverUrl)
                .override(Integer.MIN_VALUE)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(mContext, 4), 0))
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.courseName));
        // Any nonzero status shows the no-permission label on the round_shape background.
        if (item.allowedStudyInfo.status != 0) {
            helper.setText(R.id.tv_study_progress, mContext.getString(R.string.label_no_study_permission));
            helper.setBackgroundRes(R.id.tv_study_progress, R.drawable.round_shape);
        } else {
            // A null studyProgress shows as 0, so 40 gives 已学习40% and null gives 已学习0%.
            helper.setText(R.id.tv_study_progress, "已学习" + (item.studyProgress != null ? item.studyProgress + "" : "0") + "%");
            // Clearing the background leaves any padding a recycled row got from round_shape, so
            // padding is zeroed right after.
            helper.setBackgroundRes(R.id.tv_study_progress, 0);
            ((TextView)helper.getView(R.id.tv_study_progress)).setPadding(0,0,0,0);
        }
    }
}
