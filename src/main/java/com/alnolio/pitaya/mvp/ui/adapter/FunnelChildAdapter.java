/*
 * Binds one course card in a horizontal funnel list: a rounded cover, the course name, and either
 * a study progress label or a locked state. The status of allowedStudyInfo decides between them.
 * ll_root_view is registered so that FunnelAdapter's child click listener receives taps.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseMapInfoBean;

public class FunnelChildAdapter extends BaseQuickAdapter<CourseMapInfoBean, BaseViewHolder> {

    public FunnelChildAdapter() {
        super(R.layout.study_funnel_content_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMapInfoBean item) {
        GlideArms.with(mContext)
                .load(item.cover.coverUrl)
                .override(SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation((int)DeviceUtils.dpToPixel(mContext,4),0))
                .into((ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.courseName));
        // A nonzero status shows the shadow and lock views and hides the time label. Each branch
        // sets every one of these views, so recycled cards do not mix states.
        if(item.allowedStudyInfo.status != 0){
            helper.setText(R.id.tv_course_time, mContext.getString(R.string.label_no_study_permission));
            helper.setBackgroundRes(R.id.tv_course_time, R.drawable.round_shape);
            helper.setGone(R.id.iv_shadow,true);
            helper.setGone(R.id.iv_lock, true);
            helper.getView(R.id.tv_course_time).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_course_time).setVisibility(View.VISIBLE);
            // A null studyProgress shows as 0; a value of 45 gives 学习进度：45%.
            helper.setText(R.id.tv_course_time, new StringBuilder().append("学习进度：").append(item.studyProgress != null ? item.studyProgress +"" :"0").append("%").toString());
            // Resource 0 clears any background the locked branch set on a recycled view, and the
            // padding is reset to zero as well.
            helper.setBackgroundRes(R.id.tv_course_time, 0);
            ((TextView) helper.getView(R.id.tv_course_time)).setPadding(0, 0, 0, 0);
            helper.setGone(R.id.iv_shadow,false);
            helper.setGone(R.id.iv_lock, false);
        }

        helper.addOnClickListener(R.id.ll_root_view);
    }

}
