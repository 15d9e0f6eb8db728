/*
 * Binds a course to a grid cell: the price, the title, an original price struck through, a viewer
 * count, a cover sized from half the screen width, and a new or recommend badge set by
 * AdapterHelper. The original price shows only when it is higher than the current price.
 * onViewRecycled clears the cover request, so reused cells start without an old image.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 描    述   : 课程
 */

public class TradeItemAdapter extends BaseQuickAdapter<HomeCourseBean.CourseBean, BaseViewHolder> {

    @Inject
    public TradeItemAdapter() {
        super(R.layout.item_trade);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // clear cancels the cover request and releases its image when the holder is reused; the
        // null check covers a holder without that view.
        if (holder.getView(R.id.course_mask_iv) != null) {
            Glide.with(mContext).clear((android.view.View) holder.getView(R.id.course_mask_iv));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.CourseBean item) {
        // priceStr is shown as given, while originalPrice is divided by 100: "2990" shows ￥29.9.
        // originalPrice, when present, must be a numeric string here.
        helper
                .setText(R.id.course_price, String.format("￥%s", item.priceStr))
                .setText(R.id.course_title, item.courseName)
                .setText(R.id.course_original, item.originalPrice == null ? "" : String.format("￥%s",String.format("%.1f",Double.valueOf(item.originalPrice)/100.0)));
        ((TextView) helper.getView(R.id.course_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Only an isFree of 1 replaces the price text with the free label, overwriting the
        // formatted price set above.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
        }
        helper
                .setText(R.id.course_watch_people,CommonUtils.getStringNumbers(item.countingInfo));

        // Width is half the screen minus 13dp and height is 149dp: on a 1080px screen at density 3
        // that is 540 - 39 = 501px by 447px. The corner radius of 10 is passed as is, not
        // converted from dp.
        GlideArms.with(mContext)
                .asDrawable()
                .load(item.cover)
                .override((ArmsUtils.getScreenWidth(mContext) / 2 - ArmsUtils.dip2px(mContext, 13)),
                        (ArmsUtils.dip2px(mContext, 149)))
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(10, 0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        // If either price is missing, the original price is hidden, since there is nothing to
        // compare.
        if (item.originalPrice == null || item.priceStr == null){
            helper.setGone(R.id.course_original,false);
        }else {
            // originalPrice is scaled down to whole units before comparing: originalPrice "3990"
            // against priceStr "29.9" gives 39.9 > 29.9, so the struck price shows, and an equal
            // or lower value hides it. Double.valueOf throws for a non-numeric priceStr.
            if (Double.valueOf(item.originalPrice) / 100 > Double.valueOf(item.priceStr)) {
                helper.setGone(R.id.course_original,true);
            }else {
                helper.setGone(R.id.course_original,false);
            }
        }
        // The new or recommend badge is set by AdapterHelper, which is given the holder, the item
        // and the context.
        AdapterHelper.setNewOrRecommend(helper,item,mContext);
    }

}
