/*
 * Binds HomeCourseBean.CourseBean items into the item_sr_course_new course card. Each card shows a
 * price or free label, the title, a Glide-loaded cover with rounded corners, the teacher name and
 * title, a subtitle, and a corner badge chosen from the icon and newEnabled fields. setNewData
 * stamps every incoming course with the current user's VIP flag from CurUserInfoCache before
 * handing the list to the base adapter.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: 热门课程适配器
 */
public class HotCourseAdatper extends BaseQuickAdapter<HomeCourseBean.CourseBean,BaseViewHolder>{

    @Inject
    public HotCourseAdatper() {
        super(R.layout.item_sr_course_new);
    }

    @Override
    protected void convert(BaseViewHolder helper,HomeCourseBean.CourseBean mBean) {
        // The badge view is fetched once here and is set by the icon branch at the end of convert.
        ImageView topIcon = helper.getView(R.id.iv_top_tag);
        //价格
        helper.setText(R.id.course_price, String.format("￥%s", mBean.priceStr));
        //课程标题
        helper.setText(R.id.course_title,mBean.courseName);

        // Only isFree == 1 counts as free. The free path shows the label_free string and hides the
        // currency and VIP-tag views, while any other value shows the VIP tag.
        if (mBean.isFree == 1) {
            helper.setText(R.id.course_price,R.string.label_free);
            helper.setGone(R.id.iv_currency,false);
            helper.setGone(R.id.iv_vip_tag1,false);
        }else{
            helper.setGone(R.id.iv_vip_tag1,true);
        }
        // The placeholder colour shows while the cover loads; the scale type is set on the same
        // view right after the load starts.
        Glide.with(mContext)
                .load(mBean.cover)
                .apply(new RequestOptions()
                        .transform(new RoundedCornersTransformation(10, 00))
                        .placeholder(R.color.colorEEEEEE))
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        ((QMUIRadiusImageView) helper.getView(R.id.iv_course_cover)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A null teacher name or title gives an empty text instead of a prefix followed by "null".
        helper.setText(R.id.tv_course_teacher,
                mBean.teacher.teacherName != null ? "讲师："+mBean.teacher.teacherName:"");

        helper.setText(R.id.tv_teacher_position,
                mBean.teacher.teacherTitle != null ? "("+mBean.teacher.teacherTitle+")":"");

        helper.setText(R.id.tv_second_title ,mBean.subTitle);
        // An empty or "无" icon falls through to the newEnabled check, and "荐" and "热" select their
        // red images. Any other value leaves the badge's image and visibility as they were.
        if(!TextUtils.isEmpty(mBean.icon) && !mBean.icon.equals("无")){
            if(mBean.icon.equals("荐")){
                topIcon.setImageResource(R.mipmap.icon_recommend_red);
                topIcon.setVisibility(View.VISIBLE);
            }else if(mBean.icon.equals("热")){
                topIcon.setImageResource(R.mipmap.icon_hot_red2);
                topIcon.setVisibility(View.VISIBLE);
            }
        }else{
            // Any non-empty newEnabled shows the new badge; otherwise the badge is hidden.
            if(!TextUtils.isEmpty(mBean.newEnabled)){
                topIcon.setImageResource(R.mipmap.icon_new_red);
                topIcon.setVisibility(View.VISIBLE);
            }else{
                topIcon.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void setNewData(@Nullable List<HomeCourseBean.CourseBean> data) {
        // A null list goes to the base adapter unchanged. Each element's isVip is written in
        // place, so the caller's beans are changed too.
        if (data != null) {
            for(int i = 0;i<data.size();i++){
                data.get(i).isVip = CurUserInfoCache.isVip;
            }
        }
        super.setNewData(data);
    }
}
