/*
 * Binds each course of a teacher to one list row: title, subtitle, lesson count, the price shown
 * twice (the second struck through), a cover with rounded corners, a viewer count and a badge
 * image. The viewer count and eye icon show only for untyped or NORMAL_LIVE courses. The adapter
 * keeps no state of its own, and the base adapter calls convert for each bound row. Views whose
 * visibility depends on the item are therefore set in both branches, so a reused holder never
 * keeps what it showed for an earlier item.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.util.CourseAdapterUtils;

import javax.inject.Inject;

/**
 * 描    述   : 讲师课程adapter
 */

@ActivityScope
public class TeacherCourseListAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {
    @Inject
    public TeacherCourseListAdapter() {
        // Hands the row layout to the base adapter, which inflates it for each holder; the @Inject
        // no-argument constructor lets Dagger build the adapter.
        super(R.layout.item_teacher_course_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // Both price views get the same formatted priceStr; course_price may be replaced by the
        // free label below, while course_price2 keeps the figure and is struck through.
        helper
                .setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips, item.subTitle)
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.periods))
                .setText(R.id.course_price, String.format(mContext.getString(R.string.label_price_format), item.priceStr))
                .setText(R.id.course_price2, String.format(mContext.getString(R.string.label_price_format), item.priceStr));
        // The corner radius is 5dp converted to pixels for the device, so at density 3 it is 15px.
        GlideArms.with(mContext)
                .load(item.newCover)
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 5), 0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // A null courseType is treated like NORMAL_LIVE, so the viewer count and eye icon show;
        // any other non-null type hides both.
        if (item.courseType != null && !item.courseType.equals("NORMAL_LIVE")) {//回放
            helper.setGone(R.id.course_number, false);
            helper.setGone(R.id.iv_eye, false);
        } else {
            helper.setGone(R.id.course_number, true);
            helper.setGone(R.id.iv_eye, true);
        }
        // The text is set even when the view is hidden, so it is already correct if the row later
        // shows it.
        helper.setText(R.id.course_number, CommonUtils.getStringNumbers(item.countingInfo) + "人观看");
        // Only the value 1 marks a free course; any other value keeps the formatted price text.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        // The badge is loaded at a fixed 24 by 19 dp, converted to pixels.
        if (item.isNewest == 1) {
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext)
                    .load(R.mipmap.sr_tag_new)
                    .apply(new RequestOptions().override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19)))
                    .into((ImageView) helper.getView(R.id.new_logo));
        } else {
            helper.setGone(R.id.new_logo, false);
        }
        // Runs after the newest check, so an item with both flags ends up with the recommend image
        // in the same badge view; an isTop other than 1 leaves the newest result untouched.
        if (item.isTop == 1) {
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext)
                    .load(R.mipmap.sr_tag_recommend)
                    .apply(new RequestOptions().override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19)))
                    .into((ImageView) helper.getView(R.id.new_logo));
        }
        ((TextView) helper.getView(R.id.course_price2)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线标记
        // VIP tag visibility is handled by the shared course helper, which is given this holder
        // and item.
        CourseAdapterUtils.setVipTagVisibility(helper, item);
    }
}
