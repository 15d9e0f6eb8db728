/*
 * Fills item_hit_recommend rows with a lesson's recommendations. Each row shows the course title,
 * teacher name and price, and Glide loads the cover into the avatar view.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCastCourseDetail;

import javax.inject.Inject;

public class RecommendAdapter extends BaseQuickAdapter<BroadCastCourseDetail.CourseBean.LessonListBean.RecommendPositionListBean, BaseViewHolder> {

    @Inject
    public RecommendAdapter() {
        super(R.layout.item_hit_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadCastCourseDetail.CourseBean.LessonListBean.RecommendPositionListBean item) {
        helper.setText(R.id.tv_course_title, item.courseName)
                .setText(R.id.tv_teacher_name, item.teacherName);
        // Only a price of exactly zero shows the free label. Any other value is printed unscaled
        // after the sign and two spaces, so 30 shows "￥  30".
        if (item.price == 0) {
            helper.setText(R.id.tv_price, mContext.getString(R.string.label_free));
        } else {
            helper.setText(R.id.tv_price, "￥" + "  " + item.price);
        }
        // The placeholder covers whatever image a recycled row still holds until the new cover
        // arrives.
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.iv_teacher_avatar));


    }
}
