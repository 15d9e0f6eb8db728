/*
 * Binds a course catalog in which each course header can be expanded, lessons are listed under it,
 * and an exam row is tied to a course. Header rows switch their container, arrow, background and
 * padding on isExpand, then fill in the shared lesson fields through setItemView. Lesson rows use
 * only setItemView. Exam rows pick their icon from the parent course's study progress. Taps on
 * rl_question_layout and rl_container come back through the adapter's child-click callback, so the
 * host decides what expanding or opening does.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.MulitiCourseBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Row types: TITLE is a course header with expand state, ITEM is a lesson row, ITEM_TEST is the
 * exam row tied to a course. The types passed to addItemType must match what
 * MulitiCourseBean.getItemType returns.
 */
public class MultiCatalogCourseAdapter extends BaseMultiItemQuickAdapter<MulitiCourseBean, BaseViewHolder> {

    @Inject
    public MultiCatalogCourseAdapter(List<MulitiCourseBean> data) {
        super(data);
        addItemType(MulitiCourseBean.TITLE, R.layout.item_multi_course);
        addItemType(MulitiCourseBean.ITEM, R.layout.layout_multi_item);
        addItemType(MulitiCourseBean.ITEM_TEST, R.layout.layout_multi_item_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, MulitiCourseBean bean) {
        // This branch tests the holder's view type while the later ones test bean.getItemType().
        // Both give the same answer only while the types registered in the constructor match what
        // the bean returns.
        if(helper.getItemViewType() == MulitiCourseBean.TITLE){
            // Expanded headers show rl_container, an up arrow and 40dp of bottom padding under
            // tv_desc. Collapsed headers hide the container and use a down arrow with 20dp.
            if(bean.isExpand){
                helper.setBackgroundRes(R.id.rl_question_layout, R.mipmap.class_shadow_bg);
                helper.setGone(R.id.rl_container,true);
                helper.setImageResource(R.id.iv_question,R.mipmap.class_up);

                helper.getView(R.id.tv_desc).setPadding(0,0,0, ArmsUtils.dip2px(mContext, 40));

            }else{
                helper.setBackgroundRes(R.id.rl_question_layout, R.drawable.select_round_8);
                helper.setGone(R.id.rl_container,false);
                helper.setImageResource(R.id.iv_question,R.mipmap.class_down);

                helper.getView(R.id.tv_desc).setPadding(0,0,0, ArmsUtils.dip2px(mContext, 20));
            }

            helper.addOnClickListener(R.id.rl_question_layout);
            helper.setText(R.id.tv_tag_question,bean.courseName);

            // With no unLockTime the text is only the learner count, so learningNumber 12 gives
            // "12人已学习". With a time, the date formatted as MM月dd日 comes first, followed by "｜".
            if(bean.course.unLockTime != null){
                helper.setText(R.id.tv_desc, String.format("%s｜%d人已学习",
                        DateUtils.getAutoFormatDateString(bean.course.unLockTime, "MM月dd日")
                        , bean.learningNumber));
            }else{
                helper.setText(R.id.tv_desc, String.format("%d人已学习", bean.learningNumber));
            }

            // This check has to run after the learner-count text, because for a course whose
            // isUnlock is not 1 it overwrites tv_desc and drops the count entirely.
            if(bean.course.isUnlock != 1){
                if(bean.course.unLockTime != null){
                    helper.setText(R.id.tv_desc, String.format("%s｜未解锁",
                            DateUtils.getAutoFormatDateString(bean.course.unLockTime, "MM月dd日")));
                }else{
                    helper.setText(R.id.tv_desc, "未解锁");
                }

                helper.setTextColor(R.id.tv_tag_question, mContext.getResources().getColor(R.color.color747D85));
            }else{
                helper.setTextColor(R.id.tv_tag_question, mContext.getResources().getColor(R.color.color182734));
            }

            // Header rows are also passed through setItemView, so the lesson fields on a title row
            // are filled in the same way as on a lesson row.
            setItemView(helper, bean);

        }else if (bean.getItemType() == MulitiCourseBean.ITEM ){
            setItemView(helper, bean);

        }else if(bean.getItemType() == MulitiCourseBean.ITEM_TEST){
            helper.setText(R.id.tv_test_title, bean.courseName + "关联的考试");

            // The colored exam icon needs a non-null parent studyProgress of at least 70. A value
            // of 70 shows sr_icon_test, while 69 or null shows the grey icon.
            if(bean.parent.studyProgress != null && bean.parent.studyProgress >= 70 ){
                helper.setImageResource(R.id.iv_test, R.mipmap.sr_icon_test);
            }else{
                helper.setImageResource(R.id.iv_test, R.mipmap.sr_test_gray);
            }

        }

        // Every row type registers rl_container as clickable, header rows included.
        helper.addOnClickListener(R.id.rl_container);
    }

    /**
     * 课程的样式
     */
    private void setItemView(BaseViewHolder helper, MulitiCourseBean bean){
        // IMAGE lessons show a page count, such as "共5页" for pageNum 5. Other lessons show their
        // duration, and a null duration leaves tv_course_time as it was.
        if("IMAGE".equals(bean.lessonType)){
            helper.setText(R.id.tv_course_time,"共"+ bean.pageNum +"页");
        }else{
            if(bean.duration != null){
                // Durations under 60 are shown in seconds, so 45 gives "45秒". From 60 upward,
                // TimeUtils.getMinStr formats the value and the study_min string is appended.
                if(bean.duration <  60){
                    helper.setText(R.id.tv_course_time, bean.duration + "秒");
                }else{
                    helper.setText(R.id.tv_course_time, TimeUtils.getMinStr(bean.duration ) + ArmsUtils.getString(mContext, R.string.study_min));
                }
            }
        }

        helper.setText(R.id.tv_course_title, bean.lessonName);

        // A locked course always shows "未学习" with a grey title, whatever lessonStudyProgress
        // holds.
        if(bean.course.isLocked()){ //检测选课是否锁定
            helper.setText(R.id.tv_course_progress, "未学习");
            helper.setTextColor(R.id.tv_course_title, mContext.getResources().getColor(R.color.color747D85));
        }else{
            helper.setTextColor(R.id.tv_course_title, mContext.getResources().getColor(R.color.color182734));
            if(bean.lessonStudyProgress != null){
                // 100 shows "已完成" in grey, 0 or null shows "未学习", and any other value shows a
                // percentage, so 35 gives "已学习35%". The %% in the format prints a literal percent
                // sign.
                if(bean.lessonStudyProgress == 100){
                    helper.setTextColor(R.id.tv_course_title, mContext.getResources().getColor(R.color.color747D85));
                    helper.setText(R.id.tv_course_progress, "已完成");
                }else{
                    helper.setTextColor(R.id.tv_course_title, mContext.getResources().getColor(R.color.color182734));
                    if(bean.lessonStudyProgress == 0){
                        helper.setText(R.id.tv_course_progress, "未学习");
                    }else{
                        helper.setText(R.id.tv_course_progress, String.format("已学习%d%%", bean.lessonStudyProgress));
                    }
                }
            }else{
                helper.setText(R.id.tv_course_progress, "未学习");
            }
        }

        // The icon follows the lesson's own isUnlock, not the course's. Only 1 shows the pause
        // icon.
        if(bean.isUnlock == 1){
            helper.setImageResource(R.id.iv_lock,R.mipmap.class_pause);
        }else{
            helper.setImageResource(R.id.iv_lock,R.mipmap.class_lock);
        }

        // isRecentLearn is boxed, so the null check comes first. Only a value of 1 shows the
        // last-study tag.
        if(bean.isRecentLearn != null && bean.isRecentLearn == 1){
            helper.setGone(R.id.tv_last_study, true);
        }else {
            helper.setGone(R.id.tv_last_study, false);
        }
    }
}
