/*
 * Binds a home-page course into a card row: title, subtitle, teacher, lesson count, price, cover,
 * viewer count, new or recommend tag and a VIP or promotion price block. Later checks overwrite
 * earlier ones on shared views. For example, the recommend tag replaces the new tag, and the free
 * label replaces the formatted price. Course package rows, with category "1", and plain courses
 * use different price layouts.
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
 * 课程列表适配器
 */
@ActivityScope
public class CourseListAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public CourseListAdapter() {
        super(R.layout.item_course2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // Both price views get the same priceStr through the price format resource. course_price
        // may be replaced by the free label below, and course_price2 is struck through.
        helper.setText(R.id.course_title, item.courseName)
                .setText(R.id.course_tips, item.subTitle)
                .setText(R.id.tv_course_teacher, item.teacher.teacherName + "")
                .setText(R.id.course_watch_people, String.format(mContext.getString(R.string.label_course_num_format), item.periods))
                .setText(R.id.course_price, String.format(mContext.getString(R.string.label_price_format), item.priceStr))
                .setText(R.id.course_price2, String.format(mContext.getString(R.string.label_price_format), item.priceStr));

        // Draws the cover with 4 dp rounded corners and the loading placeholder.
        GlideArms.with(mContext).load(item.cover).placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 4f), 0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // A null type or NORMAL_LIVE shows the viewer count and eye icon; any other type hides
        // them, though the count text is still set.
        if (item.courseType == null || item.courseType.equals("NORMAL_LIVE")) {
            helper.setGone(R.id.course_number, true);
            helper.setGone(R.id.iv_eye, true);
        } else {
            helper.setGone(R.id.course_number, false);
            helper.setGone(R.id.iv_eye, false);
        }
        helper.setText(R.id.course_number, CommonUtils.getStringNumbers(item.countingInfo) + "人观看");
        // Free items replace the formatted price with the free label and hide the VIP tag.
        if (item.isFree == 1) {//免费
            helper.setText(R.id.course_price, R.string.label_free);
            helper.setGone(R.id.iv_vip_tag, false);
        } else {
            helper.setGone(R.id.iv_vip_tag, true);
        }
        if (item.isNewest == 1) {
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.sr_tag_new).apply(new RequestOptions().override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        } else {
            helper.setGone(R.id.new_logo, false);
        }
        // Checked after isNewest, so an item that is both new and top shows the recommend image in
        // the same view.
        if (item.isTop == 1) {//推荐
            helper.setGone(R.id.new_logo, true);
            Glide.with(mContext).load(R.mipmap.sr_tag_recommend).apply(new RequestOptions().override(ArmsUtils.dip2px(mContext, 24), ArmsUtils.dip2px(mContext, 19))).into((ImageView) helper.getView(R.id.new_logo));
        }

        TextView tvCoursePrice2 = helper.getView(R.id.course_price2);
        // Strikes through the second price.
        tvCoursePrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        CourseAdapterUtils.setVipTagVisibility(helper, item);

        // Package rows show the VIP price and viewer layouts. Plain courses hide them and show the
        // promotion block instead.
        if (item.courseCategory.equals("1")) { //课程套餐
            helper.setGone(R.id.ly_vip_course_price, true);
            helper.setGone(R.id.ly_eye_people, true);

        } else {  //普通课程
            helper.setGone(R.id.ly_vip_course_price, false);
            helper.setGone(R.id.ly_eye_people, false);
            helper.setGone(R.id.ly_promote_price, true);

            // price is a numeric string divided by 100, so "9900" is shown as ¥ 99.0.
            helper.setText(R.id.course_promote_price, "¥ " + Double.valueOf(item.price) / 100);
            helper.setText(R.id.tv_promote_vip_price, "会员价" + item.vipPrice / 100);

            // A VIP price of 0 skips the comparison and leaves the promotion block shown. A VIP
            // price equal to the parsed price hides the block.
            if (item.vipPrice != 0) {
                if (item.vipPrice == Double.valueOf(item.price)) { //会员价和普通定价相同时，不显示会员价
                    helper.setGone(R.id.ly_promote_price, false);
                } else {
                    helper.setText(R.id.tv_promote_vip_price, "会员价" + item.vipPrice / 100); //会员价显示
                }
            }
        }

    }

}
