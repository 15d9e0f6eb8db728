/*
 * Binds each course entry to an item_course row. convert fills the title, subtitle, teacher,
 * period count and prices, loads the cover with Glide, and shows or hides the view count, teacher
 * description, badge and struck original price based on the item's fields. Glide uses mContext,
 * which initAdapter sets.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class HomeCourseAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {
    @Inject
    public HomeCourseAdapter() {
        super(R.layout.item_course);
    }

    /**
     * Sets the context that the Glide loads in convert use.
     */
    public void initAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // originalPrice is divided by 100 and shown with one decimal. For example 19900 becomes
        // 199.0 and shows as ￥199.0.
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips,item.subTitle)
                .setText(R.id.tv_course_teacher, (""+"主讲:"+(item.teacher != null?item.teacher.teacherName:"")))
                .setText(R.id.tv_course_teacher_desc, item.teacher != null ? item.teacher.teacherTitle : null)
                .setText(R.id.course_number, String.format("共" + item.periods + "节课"))
                .setText(R.id.course_price, String.format("￥%s", item.priceStr))
                .setText(R.id.course_original, String.format("￥%s", String.format("%.1f", Double.valueOf(item.originalPrice)/100)));
        ((TextView) helper.getView(R.id.course_original))
                .getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        // setGone(id, true) here leaves the view visible and false hides it. The view count shows
        // only when countingInfo is non-empty.
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));

        if (TextUtils.isEmpty(item.countingInfo)) {
            helper.setGone(R.id.course_watch_people, false);
        } else {
            helper.setGone(R.id.course_watch_people, true);
        }

        // The teacher description is hidden when there is no teacher or the title is empty. The
        // teacher line then shows "主讲:" with an empty name if the teacher is missing.
        if (item.teacher == null || TextUtils.isEmpty(item.teacher.teacherTitle)) {
            helper.setGone(R.id.tv_course_teacher_desc, false);
        } else {
            helper.setGone(R.id.tv_course_teacher_desc, true);
        }


        Glide.with(mContext).load(item.cover)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // The cover overlay is always hidden.
        helper.setGone(R.id.cover_ll, false);

        if(item.isFree == 1){
            // A free course replaces the price text set above with the free label.
            helper.setText(R.id.course_price, R.string.label_free);
        }

        if (item.isNewest == 1){
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.icon_new).apply(new RequestOptions().override((int)DeviceUtils.dpToPixel(mContext,24), (int)DeviceUtils.dpToPixel(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        }else {
            helper.setGone(R.id.new_logo, false);
        }

        // This runs after the isNewest branch, so when both flags are 1 the top badge replaces the
        // new badge. Both badges are drawn at 24 by 19 dp.
        if(item.isTop == 1){
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.icon_good).apply(new RequestOptions().override((int)DeviceUtils.dpToPixel(mContext,24), (int)DeviceUtils.dpToPixel(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        }

        // priceStr must parse as a number. With originalPrice 19900 and priceStr "99", 199 > 99,
        // so the struck original price shows; equal or lower hides it.
        if (Double.valueOf(item.originalPrice)/100  > Double.valueOf(item.priceStr)) {
            helper.setGone(R.id.course_original, true);
        } else {
            helper.setGone(R.id.course_original, false);
        }
    }
}
