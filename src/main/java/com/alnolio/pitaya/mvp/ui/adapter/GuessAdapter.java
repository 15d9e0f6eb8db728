/*
 * Binds recommended course cards with price, name and a rounded cover sized from the screen width.
 * A struck-through original price is shown only when it is higher than the current price.
 * AdapterHelper adds the new or recommend badges.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

public class GuessAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder>{

    @Inject
    public GuessAdapter() {
        super(R.layout.item_guess);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        //课程价钱
        helper.setText(R.id.course_price,String.format("￥%s", item.priceStr));
        //课程名称
        helper.setText(R.id.course_title,item.courseName)
                .setText(R.id.course_original,String.format("￥%s",String.format("%.1f",Double.valueOf(item.originalPrice)/100)));
        //设置中线
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Free courses replace the price text with the free label; the comparison below still
        // reads priceStr.
        if(item.isFree == 1){
            helper.setText(R.id.course_price, R.string.label_free);
        }

        // The target width is half the screen width minus 13dp, and the height is 149dp.
        GlideArms.with(mContext)
                .asDrawable()
                .load(item.cover)
                .override(ArmsUtils.getScreenWidth(mContext)/2 - ArmsUtils.dip2px(mContext,13),ArmsUtils.dip2px(mContext,149))
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(10,0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // Example: originalPrice 19900 becomes 199.0, which beats a priceStr of 99, so the
        // original price is shown. priceStr must parse as a number, or Double.valueOf throws.
        if(Double.valueOf(item.originalPrice)/100 > Double.valueOf(item.priceStr)){
            helper.setGone(R.id.course_original,true);
        }else{
            helper.setGone(R.id.course_original,false);
        }
        AdapterHelper.setNewOrRecommend(helper,item,mContext);
    }
}
