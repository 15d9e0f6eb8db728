/*
 * Binds recommended-course rows into item_recommand_course. The list calls convert once per row
 * with a reused holder. Each call fills the text fields and writes the same price into two views,
 * the second struck through. It then loads the cover through GlideArms and lets CourseAdapterUtils
 * decide the VIP tag.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.util.CourseAdapterUtils;

import javax.inject.Inject;

@FragmentScope
public class RecommandCourseAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public RecommandCourseAdapter() {
        super(R.layout.item_recommand_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        TextView tvPrice = helper.getView(R.id.course_price2);
        // The flag is applied on every bind, so a recycled holder always shows the second price
        // struck through.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The chained setters return the same holder. item.teacher must be non-null, or reading
        // teacherName throws a NullPointerException.
        helper.setText(R.id.tv_course_des, item.subTitle)
                .setText(R.id.tv_course_title, item.courseName)
                .setText(R.id.tv_course_count, String.format(mContext.getString(R.string.label_course_num_format), item.periods))
                .setText(R.id.tv_course_teacher, item.teacher.teacherName);
        // price is in hundredths and is printed with one decimal: 1999 becomes 19.99, "%.1f"
        // rounds that to "20.0", and both views show ￥20.0.
        double price = Double.valueOf(item.price) / 100;
        String price2 = String.format("%.1f", price);
        helper.setText(R.id.course_price, String.format("￥%s", price2));
        helper.setText(R.id.course_price2, String.format("￥%s", price2));
        helper.setText(R.id.tv_watch_count,item.countingInfo);
        GlideArms.with(mContext).load(item.cover)
                .placeholder(R.mipmap.place_holder_loading)
                .into((ImageView)  helper.getView(R.id.iv_cover));
        // Whether the VIP tag shows is decided by the helper from the item.
        CourseAdapterUtils.setVipTagVisibility(helper, item);
    }
}
