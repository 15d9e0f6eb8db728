/*
 * Binds course cards into item_like rows, the same layout and steps as KindItemAdapter: title,
 * price or free label, struck-through original price, viewer count, rounded cover and badges.
 * convert writes the fields in a fixed order so later steps can override earlier ones, and
 * onViewRecycled clears the cover image load when a row is reused.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
 * Description: 猜你喜欢的Item
 */

public class LikeItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    /**
     * Clears the cover's Glide request so a slow load for the old course cannot appear in the
     * reused row; the null check skips rows without the cover view.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getView(R.id.course_mask_iv) != null) {
            Glide.with(mContext).clear((android.view.View) holder.getView(R.id.course_mask_iv));
        }
    }

    @Inject
    public LikeItemAdapter() {
        super(R.layout.item_like);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {

        //价格
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        //标题
        helper.setText(R.id.course_title, item.courseName)
                //原价
                .setText(R.id.course_original, item.originalPrice == null ? "" : String.format("￥%s", String.format("%.1f",Double.valueOf(item.originalPrice) / 100)));

        //中划线
        TextView itemTv = helper.getView(R.id.course_original);
        itemTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //如果课程是免费的去掉价格符号
        if (item.isFree == 1) {
            // Comes after the ￥ price is set, so isFree == 1 overwrites it with the free label.
            helper.setText(R.id.course_price, R.string.label_free);
        }

        //观看人数
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));
        //课程封面
        Glide.with(mContext).load(item.cover).apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.mipmap.place_holder_loading)).into((ImageView) helper.getView(R.id.course_mask_iv));
        // Shows the struck original price only if it is above the current price: 25.0 against 19.9
        // shows it, 19.9 against 19.9 hides it, and a null on either side hides it.
        if (item.originalPrice != null && item.priceStr != null){
            if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)){
                helper.setGone(R.id.course_original, true);
            }else {
                helper.setGone(R.id.course_original, false);
            }
        }else {
            helper.setGone(R.id.course_original, false);
        }

        //服务器返回什么就显示什么
        AdapterHelper.setNewOrRecommend(helper, item, mContext);
    }
}
