/*
 * Binds the user's own courses in search results onto the shared course-card layout. It fills the
 * title, subtitle, lesson count and teacher, then loads the cover and hides card parts that have
 * no use here. A live course shows an animated overlay. The bottom line is either the course
 * source or a validity range, chosen by course category.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import javax.inject.Inject;

/**
 * Scoped to the activity, so a single adapter instance is shared by everything injected within
 * that activity's component.
 */
@ActivityScope
public class MineCourseSearchCourseAdapter extends BaseQuickAdapter<MineCourseBean.ListBean, BaseViewHolder> {

    @Inject
    public MineCourseSearchCourseAdapter() {
        super(R.layout.item_course_mine);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCourseBean.ListBean item) {
        helper.setText(R.id.course_title, item.getName())
                .setText(R.id.course_tips, item.getSubtitle())
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.getPeriodCount()))
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + item.getTeacherName());

        Glide.with(mContext).load(item.getAppCover())
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        //隐藏不需要的视图
        helper.setGone(R.id.new_logo, false);
        helper.setGone(R.id.iv_eye,false);
        helper.setGone(R.id.course_number,false);

        // Only isLive equal to 1 shows the live overlay. Every other value hides it, and the GIF
        // is not loaded.
        if (item.getIsLive() == 1) {
            helper.setGone(R.id.cover_ll, true);
            Glide.with(mContext)
                    .asGif()
                    .load(R.mipmap.gif_living)
                    .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                    .into((ImageView) helper.getView(R.id.zhibo_logo));
        } else {
            helper.setGone(R.id.cover_ll, false);
        }

        // courseCategory must be non-null. The value "1" shows the payment source, and every other
        // value shows a start-to-end date range.
        if (item.courseCategory.equals("1")) {
            helper.setText(R.id.course_source, mContext.getString(R.string.label_course_source) + item.getPayWay());
        } else {
            // Both times are turned to text, parsed as long, and multiplied by 1000 from seconds
            // to milliseconds. A null value becomes the text "null", which Long.valueOf rejects
            // with a NumberFormatException.
            helper.setText(R.id.course_source, DateUtils.getDateToString7(Long.valueOf(item.getCourseTime + "") * 1000L) + " 至 " + DateUtils.getDateToString7(Long.valueOf(item.userCourseEndTime + "") * 1000L));
        }
    }
}
