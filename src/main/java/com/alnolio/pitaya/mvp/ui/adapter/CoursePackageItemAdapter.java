/*
 * Binds one course of a bundle sale into a row: price, title, struck-through original price,
 * viewer count, cover and a savings badge. originalPrice is divided by 100 and compared with
 * priceStr as given, so the badge appears only when the scaled original price is higher.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 打包销售的item
 */

public class CoursePackageItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public CoursePackageItemAdapter() {
        super(R.layout.item_course_package);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean bean) {
        helper.setText(R.id.course_price, String.format("￥%s", bean.priceStr));
        // originalPrice is a numeric string scaled down by 100 and shown with one decimal, so
        // "12990" becomes ￥129.9.
        helper.setText(R.id.course_title, bean.courseName).setText(R.id.course_original,
                String.format("￥%s", String.format("%.1f", (Double.valueOf(bean.originalPrice)/100))));
        TextView tvCoursePrice = helper.getView(R.id.course_original);
        tvCoursePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Free items overwrite the price text with the free label; the savings check below still
        // uses priceStr.
        if (bean.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(bean.countingInfo));


        // Rounds the cover's corners by 10 pixels.
        Glide.with(mContext).load(bean.cover).apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.mipmap.place_holder_loading)).into(((ImageView) helper.getView(R.id.course_mask_iv)));

        // With original "12990" and price "99", 129.9 is above 99, so the struck original and the
        // badge showing 立省30.9 appear. An equal or lower original hides both.
        if ((Double.valueOf(bean.originalPrice)/100)>Double.valueOf(bean.priceStr)){
            helper.setGone(R.id.course_original,true);
            helper.setGone(R.id.fl_cut,true);
            helper.setText(R.id.tv_cost_cut,"立省"+String.format("%.1f", ((Double.valueOf(bean.originalPrice)/100)-Double.valueOf(bean.priceStr))));
        }else {
            helper.setGone(R.id.course_original,false);
            helper.setGone(R.id.fl_cut,false);
        }

    }
}
