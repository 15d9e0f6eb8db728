/*
 * Binds online course cards: title, price, struck-through original price, rounded cover image, up
 * to three keyword tags and one corner badge. convert fills each part from an
 * OnlineCourseChildBean. setNewData copies the cached user VIP flag into every incoming item
 * before passing the list to the base adapter. isVip therefore holds the cached value from the
 * moment the list was set.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;

import java.util.List;

import javax.inject.Inject;

public class CourseAdapter extends BaseQuickAdapter<OnlineCourseBean.OnlineCourseChildBean, BaseViewHolder> {


    @Inject
    public CourseAdapter() {
        super(R.layout.sr_item_course_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCourseBean.OnlineCourseChildBean item) {
        // Corner badge view, set by the icon branch at the end of convert.
        ImageView imageView = (ImageView) helper.getView(R.id.new_logo);
        //课程名称
        helper.setText(R.id.course_title, item.courseName)
                //折後价格
                .setText(R.id.course_price, "" + item.priceStr)
                //原价
                .setText(R.id.course_price2, String.format(mContext.getString(R.string.label_price_format), item.priceStr));

        //图片
        GlideArms.with(mContext)
                .load(item.cover)
                .placeholder(R.mipmap.place_holder_loading)
                .transform(new RoundedCornersTransformation(ArmsUtils.dip2px(mContext, 4), 0))
                .into((ImageView) helper.getView(R.id.course_mask_iv));

        TextView textView = helper.getView(R.id.course_price2);
        // setFlags replaces all paint flags with strike-through alone, clearing any other paint
        // flags on this view.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A price of zero or less hides the VIP tag and replaces the price text with "free".
        // Otherwise the tag shows and priceStr stays.
        if (Double.valueOf(item.price) <= 0) {
            helper.setGone(R.id.iv_vip_tag, false);
            helper.setGone(R.id.course_price, true);
            helper.setText(R.id.course_price, "免费");
        } else {
            helper.setGone(R.id.iv_vip_tag, true);
            helper.setGone(R.id.course_price, true);
        }

        // Shows one keyword view per keyword, up to three, and hides the rest, so keywords past
        // the third are not shown. A null or empty list hides all three.
        if (item.keyword != null && item.keyword.size() > 0) {
            if (item.keyword.size() == 1) {
                helper.setGone(R.id.tv_1, true);
                helper.setGone(R.id.tv_2, false);
                helper.setGone(R.id.tv_3, false);
                helper.setText(R.id.tv_1, item.keyword.get(0));
            } else if (item.keyword.size() == 2) {
                helper.setGone(R.id.tv_1, true);
                helper.setGone(R.id.tv_2, true);
                helper.setGone(R.id.tv_3, false);
                helper.setText(R.id.tv_1, item.keyword.get(0));
                helper.setText(R.id.tv_2, item.keyword.get(1));
            } else if (item.keyword.size() >= 3) {
                helper.setGone(R.id.tv_1, true);
                helper.setGone(R.id.tv_2, true);
                helper.setGone(R.id.tv_3, true);
                helper.setText(R.id.tv_1, item.keyword.get(0));
                helper.setText(R.id.tv_2, item.keyword.get(1));
                helper.setText(R.id.tv_3, item.keyword.get(2));
            }
        } else {
            helper.setGone(R.id.tv_1, false);
            helper.setGone(R.id.tv_2, false);
            helper.setGone(R.id.tv_3, false);
        }

        // Badge priority: a recommend or hot icon comes first. An empty icon or "无" (none) falls
        // through to the new badge when newEnabled is non-empty, and otherwise the badge is
        // hidden. An icon with any other text leaves the badge view as it was.
        if (!TextUtils.isEmpty(item.icon) && !item.icon.equals("无")) {
            if (item.icon.equals("荐")) {
                imageView.setImageResource(R.mipmap.icon_recommend_red);
                imageView.setVisibility(View.VISIBLE);
            } else if (item.icon.equals("热")) {
                imageView.setImageResource(R.mipmap.icon_hot_red2);
                imageView.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(item.newEnabled)) {
            imageView.setImageResource(R.mipmap.icon_new_red);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }


    }

    @Override
    public void setNewData(@Nullable List<OnlineCourseBean.OnlineCourseChildBean> data) {
        // Writes into the items of the passed list itself. A null list goes straight to the base
        // adapter.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).isVip = CurUserInfoCache.isVip;
            }
        }

        super.setNewData(data);
    }
}
