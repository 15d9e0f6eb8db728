/*
 * Binds the user's enrolled courses into item_course_mine rows. Each row shows the name, subtitle,
 * period count, teacher and a cover loaded by Glide with a loading placeholder. Live courses show
 * an animated badge over the cover. The footer line is either the purchase source or the enrolment
 * date range, chosen by courseCategory. Three decorations in the layout are hidden on every row,
 * and the constructor is injectable by Dagger.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import javax.inject.Inject;

public class MyCourseAdapter extends BaseQuickAdapter<MineCourseBean.ListBean, BaseViewHolder> {

    @Inject
    public MyCourseAdapter() {
        super(R.layout.item_course_mine);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCourseBean.ListBean item) {
        // The period count fills the label_course_num_format string resource, and the teacher name
        // follows the label_speaker prefix.
        helper.setText(R.id.course_title, item.getName())
                .setText(R.id.course_tips, item.getSubtitle())
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.getPeriodCount()))
                .setText(R.id.tv_course_teacher, mContext.getString(R.string.label_speaker) + item.getTeacherName());

        Glide.with(mContext).load(item.getAppCover())
                .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                .into(((ImageView) helper.getView(R.id.course_mask_iv)));

        // These views are hidden for every course, whatever its data.
        helper.setGone(R.id.new_logo, false);
        helper.setGone(R.id.iv_eye, false);
        helper.setGone(R.id.course_number, false);

        // Only isLive equal to 1 shows the live cover with the animated badge. Any other value
        // hides that block.
        if (item.getIsLive() == 1) {
            // 直播课程
            helper.setGone(R.id.cover_ll, true);
            Glide.with(mContext).asGif().load(R.mipmap.gif_living)
                    .apply(new RequestOptions().placeholder(R.mipmap.place_holder_loading))
                    .into(((ImageView) helper.getView(R.id.zhibo_logo)));
        } else {
            // 普通课程
            helper.setGone(R.id.cover_ll, false);
        }

        // courseCategory "1" shows the source label plus the pay way. Anything else shows a
        // start-to-end range.
        if (item.courseCategory.equals("1")) {
            helper.setText(R.id.course_source, mContext.getString(R.string.label_course_source) + item.getPayWay());
        } else {
            // Each field is turned into a string, parsed as a long and multiplied by 1000, so
            // seconds become milliseconds. A null field becomes the text "null", which makes
            // Long.valueOf throw NumberFormatException.
            helper.setText(R.id.course_source, DateUtils.getDateToString7(Long.valueOf(item.getCourseTime + "") * 1000) + " 至 "
                    + DateUtils.getDateToString7(Long.valueOf(item.userCourseEndTime + "") * 1000));
        }

    }


}
