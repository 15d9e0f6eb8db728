/*
 * Binds category course cards into item_like rows: title, current price or free label,
 * struck-through original price, viewer count, rounded cover and badges. convert fills these
 * fields in order, and onViewRecycled clears the cover load when a row is reused. The steps match
 * LikeItemAdapter, and both end with AdapterHelper.setNewOrRecommend.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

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
 * Description: 各分类下的课程item
 */
public class KindItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    /**
     * Clearing the Glide request on recycle stops a late cover load from landing in a row that now
     * shows another course; the null check skips rows whose layout has no cover view.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.getView(R.id.course_mask_iv) != null) {
            Glide.with(mContext).clear((android.view.View) holder.getView(R.id.course_mask_iv));
        }
    }

    @Inject
    public KindItemAdapter() {
        super(R.layout.item_like);
    }

    /**
     * originalPrice is divided by 100 and shown with one decimal, so "1990" becomes ￥19.9, while
     * priceStr is shown unchanged; a null originalPrice gives empty text.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        //价格
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr));
        //标题
        helper.setText(R.id.course_title, item.courseName)
                //原价
                .setText(R.id.course_original, item.originalPrice == null ? "" : String.format("￥%s", String.format("%.1f", Double.valueOf(item.originalPrice) / 100)));
        //中划线
        TextView itemTv = helper.getView(R.id.course_original);
        itemTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //如果课程是免费的去掉价格符号
        if (item.isFree == 1) {
            // Runs after the ￥ price is written, so for a free course the free label replaces it.
            helper.setText(R.id.course_price, R.string.label_free);
        }
        //观看人数
        helper.setText(R.id.course_watch_people, CommonUtils.getStringNumbers(item.countingInfo));
        //课程封面
        Glide.with(mContext).load(item.cover).apply(new RequestOptions().transform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.mipmap.place_holder_loading)).into((ImageView) helper.getView(R.id.course_mask_iv));
        // The original price stays visible only when it exceeds the current price: 19.9 against
        // 9.9 shows it, 9.9 against 9.9 hides it, and a missing value on either side hides it.
        if (item.originalPrice != null && item.priceStr != null) {
            if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {
                helper.setGone(R.id.course_original, true);
            } else {
                helper.setGone(R.id.course_original, false);
            }
        } else {
            helper.setGone(R.id.course_original, false);
        }
        //服务器返回什么就显示什么
        AdapterHelper.setNewOrRecommend(helper, item, mContext);
    }
}
