/*
 * Binds course cards into item_recommand_course_live rows: cover image, struck-through original
 * price, current price or free label, title and teacher name. Scoped to its fragment, so one
 * instance serves that fragment's injection.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

@FragmentScope
public class LiveRecommandCourseAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public LiveRecommandCourseAdapter() {
        super(R.layout.item_recommand_course_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // The cover loads at its original size with a placeholder, after null2EmptyStr turns a
        // null cover into a string.
        GlideArms.with(mContext).load(StringUtils.null2EmptyStr(item.cover))
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.place_holder_loading_news)
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        // originalPrice is divided by 100 and formatted to one decimal after the 原价 prefix, so
        // "2990" shows 29.9; it stays visible only when above priceStr, e.g. 29.9 against 19.9.
        helper.setText(R.id.course_original, String.format("原价%s", String.format("%.1f",Double.valueOf(item.originalPrice) / 100)));
        if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)){
            helper.setGone(R.id.course_original, true);
        }else {
            helper.setGone(R.id.course_original, false);
        }
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //如果课程是免费的去掉价格符号
        if (item.isFree == 1) {
            // Here the price text is chosen in one branch: free courses show the free label,
            // others ￥ plus priceStr.
            helper.setText(R.id.tv_course_price, R.string.label_free);
        }else{
            helper.setText(R.id.tv_course_price, String.format("￥%s", item.priceStr));
        }

        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName))
                .setText(R.id.tv_teacher_name, item.teacher.teacherName + "");
    }
}
