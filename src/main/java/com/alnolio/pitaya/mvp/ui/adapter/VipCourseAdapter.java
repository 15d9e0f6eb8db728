/*
 * Binds promoted course rows: price, title, corner badge, member-price line, rounded cover and
 * lecturer details. Several steps overwrite earlier ones, so their order matters. The free flag
 * replaces the price text set first, and the member-price block decides whether ly_promote_price
 * stays visible. item.teacher must be non-null, and iv_course_cover must be a QMUIRadiusImageView
 * because it is cast to that type.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;

import javax.inject.Inject;

public class VipCourseAdapter extends BaseQuickAdapter<PromoteCourseBean.CourseListBean, BaseViewHolder> {

    @Inject
    public VipCourseAdapter() {
        super(R.layout.item_sr_course_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteCourseBean.CourseListBean item) {
        // priceStr is shown as given after the yuan sign; no conversion happens here.
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        helper.setText(R.id.course_title, item.courseName);
        // 实现推荐热门角标
        ImageView iv_top_tag = helper.getView(R.id.iv_top_tag);
        // An empty icon or "无" falls back to the new badge when newEnabled is non-empty. "荐" shows
        // the recommend badge and "热" the hot badge, and any other value leaves the tag as the
        // recycled row had it.
        if (TextUtils.isEmpty(item.icon) || item.icon.equals("无")) {
            if (!TextUtils.isEmpty(item.newEnabled)){
                iv_top_tag.setImageResource(R.mipmap.icon_new_red);
                iv_top_tag.setVisibility(View.VISIBLE);
            }else{
                iv_top_tag.setVisibility(View.GONE);
            }
        } else {
            if (item.icon.equals("荐")) {
                iv_top_tag.setImageResource(R.mipmap.icon_recommend_red);
                iv_top_tag.setVisibility(View.VISIBLE);
            } else if (item.icon.equals("热")) {
                iv_top_tag.setImageResource(R.mipmap.icon_hot_red2);
                iv_top_tag.setVisibility(View.VISIBLE);
            }
        }

        // Only isFree == 1 replaces the price with the free label and hides the currency icon.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
            helper.setGone(R.id.iv_currency, false);
        }

        helper.setGone(R.id.iv_vip_tag1, false);
        //是否需要显示优惠卷部分
        helper.setGone(R.id.ly_promote_price, true);
        // vipPrice is divided by 100.0, so 1990 shows "会员价19.9". Zero shows free-for-members, and
        // a vipPrice equal to price hides the whole member block.
        if (item.vipPrice != 0) {
            if (item.vipPrice == item.price) {
                //vip价格和售价相同，会员专享隐藏
                helper.setGone(R.id.ly_promote_price, false);
            } else {
                helper.setText(R.id.tv_promote_vip_price, "会员价" + item.vipPrice / 100.0);
            }
        } else {
            helper.setText(R.id.tv_promote_vip_price, "会员免费");
        }

        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCornersTransformation(10, 0))
                        .placeholder(R.color.colorEEEEEE))
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        // The scale type is set on the same view after the Glide request has been made.
        QMUIRadiusImageView qmuiRadiusImageView = helper.getView(R.id.iv_course_cover);
        qmuiRadiusImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        //设置老师信息
        helper.setText(R.id.tv_course_teacher, item.teacher.teacherName != null ? "讲师：" + item.teacher.teacherName : "");
        helper.setText(R.id.tv_teacher_position, item.teacher.teacherTitle != null ? "(" + item.teacher.teacherTitle + ")" : "");
        helper.setText(R.id.tv_second_title, item.subTitle);
    }
}
