/*
 * Binds CourseInfoBean items into the study_item_wait_study row layout for courses still being
 * studied. For each row, convert shows a leading spacer on the first item only and sets the
 * study-time, progress and title texts. It then may overwrite the study-time text with an expired
 * label, when progress is below 95 and the end time is missing or already past. The ImageLoader
 * field is filled by Dagger through the factory and members injector, not by the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import javax.inject.Inject;

public class HomeWaitStudyAdapter extends BaseQuickAdapter<CourseInfoBean, BaseViewHolder>{

    @Inject
    ImageLoader mImageLoader;

    /**
     * Injected no-arg constructor; the layout id passed to the base adapter fixes the row view
     * used for every item.
     */
    @Inject
    public HomeWaitStudyAdapter() {
        super(R.layout.study_item_wait_study);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseInfoBean item) {
        //第一个左边空隙
        if(helper.getPosition() == 0){
            helper.getView(R.id.left_stub).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.left_stub).setVisibility(View.GONE);
        }
        //课时
        helper.setText(R.id.tv_course_time,
                mContext.getString(R.string.study_time,
                        item.studyTime == null ?  "" : String.valueOf(item.studyTime)));
        //学习进度
        if(item.studyProgress != null){
            helper.setText(R.id.tv_study_progress, "学习进度：" +item.studyProgress + "%");
        }else{
            helper.setText(R.id.tv_study_progress, "学习进度："+ ArmsUtils.getString(mContext,R.string.study_zero)+"%");
        }

        //标题
        helper.setText(R.id.tv_course_title, StringUtils.null2EmptyStr(item.courseName));

        //如果学习时间不存在或者小于当前日期，显示到期
        //学习时间，存在过期情况,需要完成度小于95%
        if(item.studyProgress == null || item.studyProgress<95){
            if(item.studyEndTime != null){
                // studyEndTime is compared in seconds, hence the division of the millisecond
                // clock. For example, an end of 1000 seconds against a far larger current time
                // marks the course expired.
                if(item.studyEndTime < System.currentTimeMillis()/1000){
                    // Either value of isDeniedStudy produces the same expired text.
                    if(item.isDeniedStudy == 1){
                        helper.setText(R.id.tv_course_time,
                                mContext.getString(R.string.study_time,
                                        mContext.getString(R.string.study_expire)));
                    }else{
                        helper.setText(R.id.tv_course_time, mContext.getString(R.string.study_time, mContext.getString(R.string.study_expire)));
                    }
                }
            }else{
                helper.setText(R.id.tv_course_time, mContext.getString(R.string.study_time, mContext.getString(R.string.study_expire)));
            }

        }

    }
}
