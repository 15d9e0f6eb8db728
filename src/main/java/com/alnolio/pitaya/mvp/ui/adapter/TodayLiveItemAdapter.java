/*
 * Binds one of today's live courses into a smaller row: the cover with a placeholder, the title, a
 * free icon, a live overlay with an animated GIF while the class is on, the teacher name and the
 * class time. onViewRecycled clears the cover's Glide request, so a reused holder does not receive
 * an image meant for an earlier item.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import javax.inject.Inject;

/**
 * 描    述   : 精品课程
 */


public class TodayLiveItemAdapter extends BaseQuickAdapter<HomeCourseBean.TodayLiveBean, BaseViewHolder> {
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // 回收时取消封面的图片加载
        if (holder.getView(R.id.iv_course_cover) != null) {
            // The null check covers a holder without the cover view; clear cancels the request and
            // releases the image held by the view.
            Glide.with(mContext).clear((android.view.View) holder.getView(R.id.iv_course_cover));
        }

    }

    @Inject
    public TodayLiveItemAdapter() {
        super(R.layout.item_today_live_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseBean.TodayLiveBean item) {
        Glide.with(mContext)
                .load(item.cover)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.iv_course_cover));
        TextView textView = helper.getView(R.id.tv_course_title);
        // isFree is a boxed value: null, or any value other than 1, hides the free icon, and the
        // title is set in every branch.
        if (item.isFree != null){
            //直播为免费或为付费
            if (1 == item.isFree){
                helper.setGone(R.id.iv_free,true);
            }else {
                helper.setGone(R.id.iv_free,false);
            }
            textView.setText(item.courseName);
        }else {
            helper.setGone(R.id.iv_free,false);
            textView.setText(item.courseName);
        }
        // The GIF is loaded only when isOnClass is 1; null or any other value hides cover_ll and
        // starts no load.
        ImageView imageView = helper.getView(R.id.zhibo_logo);
        if (item.isOnClass == null){
            helper.setGone(R.id.cover_ll,false);
        }else {
            if (1 == item.isOnClass){
                helper.setGone(R.id.cover_ll,true);
                // RESOURCE caches the decoded GIF on disk, so later rows reuse it instead of
                // decoding it again.
                GlideArms.with(mContext)
                        .asGif()
                        .load(R.mipmap.gif_living)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView);
            }else {
                helper.setGone(R.id.cover_ll,false);
            }
        }

        // item.teacher has to be non-null here; classTime is shown exactly as given.
        helper
                .setText(R.id.tv_teacher_name, item.teacher.teacherName)
                .setText(R.id.tv_course_time, item.classTime);
    }
}
