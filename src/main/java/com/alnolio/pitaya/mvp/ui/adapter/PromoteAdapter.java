/*
 * Binds one promoted course card: price or a free label, title, the member-price line, a corner
 * badge chosen from icon and newEnabled, a rounded cover, and up to three keyword tags. Each
 * visibility decision uses setGone(id, visible), so false hides a view and removes its space, and
 * true shows it. Branches that set no value leave the reused view as it was.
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

public class PromoteAdapter extends BaseQuickAdapter<PromoteCourseBean.CourseListBean, BaseViewHolder> {
    @Inject
    public PromoteAdapter() {
        super(R.layout.item_sr_promote_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromoteCourseBean.CourseListBean item) {
        // The price is shown with a currency sign before priceStr. For a free course this is
        // replaced just below.
        helper.setText(R.id.course_price, String.format("￥%s", item.priceStr))
                .setText(R.id.course_title, item.courseName);

        ImageView topTageImgView = helper.getView(R.id.iv_top_tag);

        // Only isFree equal to 1 counts as free. It replaces the price with the free label and
        // hides the currency icon.
        if (item.isFree == 1) {
            helper.setText(R.id.course_price, R.string.label_free);
            helper.setGone(R.id.iv_currency, false);
        }
        // Hidden for every row.
        helper.setGone(R.id.iv_vip_tag1, false);

        // Shown by default, then hidden only when vipPrice equals price.
        helper.setGone(R.id.ly_promote_price, true);
        // vipPrice is divided by 100 for display, so 1990 shows as 会员价19.9. A vipPrice of 0 shows
        // the members-free text instead.
        if (item.vipPrice != 0) {
            if (item.vipPrice == item.price) {
                helper.setGone(R.id.ly_promote_price, false);
            } else {
                helper.setText(R.id.tv_promote_vip_price, "会员价" + item.vipPrice / 100d);

            }
        } else {
            helper.setText(R.id.tv_promote_vip_price, "会员免费");
        }


        // An empty icon or "无" falls back to the new badge when newEnabled is non-empty, and hides
        // the badge otherwise. "荐" and "热" each pick their own badge image.
        if (TextUtils.isEmpty(item.icon) || item.icon.equals("无")) {
            if (!TextUtils.isEmpty(item.newEnabled)) {
                topTageImgView.setImageResource(R.mipmap.icon_new_red);
                topTageImgView.setVisibility(View.VISIBLE);
            } else {
                topTageImgView.setVisibility(View.GONE);
            }
        } else if (item.icon.equals("荐")) {
            topTageImgView.setImageResource(R.mipmap.icon_recommend_red);
            topTageImgView.setVisibility(View.VISIBLE);
        } else if (item.icon.equals("热")) {
            topTageImgView.setImageResource(R.mipmap.icon_hot_red2);
            topTageImgView.setVisibility(View.VISIBLE);
        }


        // Rounds the cover corners through the transformation. The light grey colour fills the
        // view until the image arrives.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.color.colorEEEEEE);
        Glide.with(mContext)
                .load(item.cover)
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_course_cover));

        // The cover view is cast to QMUIRadiusImageView, so the layout must declare it as that
        // type.
        QMUIRadiusImageView radiusImageView = helper.getView(R.id.iv_course_cover);
        radiusImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Shows as many keyword views as there are keywords, up to three. For ["a","b","c","d"],
        // tv_1 to tv_3 show a, b and c, and "d" is not shown.
        if(item.keyword != null && item.keyword.size() > 0){
            // Inside this branch the size is at least 1, so this case means exactly one keyword.
            if(item.keyword.size() <= 1){
                helper.setGone(R.id.tv_1,true);
                helper.setGone(R.id.tv_2,false);
                helper.setGone(R.id.tv_3,false);
                helper.setText(R.id.tv_1,item.keyword.get(0));
            }else if(item.keyword.size() == 2){
                helper.setGone(R.id.tv_1,true);
                helper.setGone(R.id.tv_2,true);
                helper.setGone(R.id.tv_3,false);
                helper.setText(R.id.tv_1,item.keyword.get(0));
                helper.setText(R.id.tv_2,item.keyword.get(1));
            }else if(item.keyword.size() >= 3){
                helper.setGone(R.id.tv_1,true);
                helper.setGone(R.id.tv_2,true);
                helper.setGone(R.id.tv_3,true);
                helper.setText(R.id.tv_1,item.keyword.get(0));
                helper.setText(R.id.tv_2,item.keyword.get(1));
                helper.setText(R.id.tv_3,item.keyword.get(2));
            }
        }else{
            // A null or empty keyword list hides all three views.
            helper.setGone(R.id.tv_1,false);
            helper.setGone(R.id.tv_2,false);
            helper.setGone(R.id.tv_3,false);
        }

    }
}
