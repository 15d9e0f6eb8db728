/*
 * Binds a student's course catalog of collapsible title rows and lesson rows. Tapping a title
 * calls the adapter's expand or collapse at that row's current position. Lesson rows show
 * selection highlighting, a zero-padded index with the name, the live or replay state, play
 * progress, time, teacher, a layered background, and a lock or trial badge. The unicorn flag turns
 * off all lock handling. It is read only while binding, so a change reaches only the rows bound
 * after it.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.CenteredImageSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.CatalogTitleForStudentBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

import java.util.List;
import java.util.Locale;

public class MultiCatalogForStudentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Defaults to false, so lock and trial handling is on until setUnicorn(true) is called.
     */
    private boolean mIsUnicorn;

    public MultiCatalogForStudentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_TITLE, R.layout.study_item_multi_catalog_title_for_student);
        addItemType(TYPE_LEVEL_ITEM, R.layout.study_item_single_catalog_for_student_new);
    }

    //标题
    public static final int TYPE_LEVEL_TITLE = 0;
    //item
    public static final int TYPE_LEVEL_ITEM = 1;

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_TITLE:
                final CatalogTitleForStudentBean titbleBean = (CatalogTitleForStudentBean) item;
                // Expanded titles hide view_line and show the down arrow. Collapsed titles show
                // the line and the grey up arrow.
                if (titbleBean.isExpanded()) {
                    helper.setGone(R.id.view_line ,false);
                    helper.setText(R.id.tv_catalog_title, titbleBean.catalogTitle).setImageResource(R.id.iv_arrow, R.mipmap.study_ic_down_arrow);
                } else {
                    helper.setGone(R.id.view_line ,true);
                    helper.setText(R.id.tv_catalog_title, titbleBean.catalogTitle).setImageResource(R.id.iv_arrow, R.mipmap.study_ic_gray_up_arrow);
                }
                // A fresh listener replaces the old one on every bind. The position is read when
                // the tap happens, so it stays correct after earlier expands or collapses have
                // shifted the rows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (titbleBean.isExpanded()) {
                            MultiCatalogForStudentAdapter.this.collapse(pos, true);
                        } else {
                            MultiCatalogForStudentAdapter.this.expand(pos, true);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_ITEM:
                final LessonHourBean bean = (LessonHourBean) item;
                View ly_catalog_child_layered = helper.getView(R.id.ly_catalog_child_layered);
                final View rl_container = helper.getView(R.id.rl_container);
                TextView tv_course_rank = helper.getView(R.id.tv_course_rank);
                final TextView tv_lesson_name = helper.getView(R.id.tv_lesson_name);


                // Selected rows draw a frame and turn the rank, name, duration, day time and
                // divider to color0054A7. Unselected rows clear the background with 0 and go back
                // to the default colors, which matters because views are reused.
                if (bean.isSelected) {
                    rl_container.setBackgroundResource(R.drawable.bg_catalog_select_frame);
                    tv_course_rank.setTextColor(ArmsUtils.getColor(mContext, R.color.color0054A7));
                    tv_lesson_name.setTextColor(ArmsUtils.getColor(mContext, R.color.color0054A7));
                    helper.setTextColor(R.id.tv_lesson_duration,
                            ArmsUtils.getColor(mContext, R.color.color0054A7));
                    helper.setBackgroundRes(R.id.view_divider , R.color.color0054A7);
                    helper.setTextColor(R.id.tv_day_time, ArmsUtils.getColor(mContext, R.color.color0054A7));
                } else {
                    rl_container.setBackgroundResource(0);
                    tv_course_rank.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_182734));
                    tv_lesson_name.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_182734));
                    helper.setTextColor(R.id.tv_lesson_duration,
                            ArmsUtils.getColor(mContext, R.color.public_color_747D85));
                    helper.setBackgroundRes(R.id.view_divider , R.color.public_color_747D85);
                    helper.setTextColor(R.id.tv_day_time, ArmsUtils.getColor(mContext, R.color.public_color_747D85));
                }

                String lessonName;
                // Indexes below 10 are padded to two digits, so index 3 with name "A" gives "03
                // A", while 12 gives "12 A".
                if (bean.index<10) {
                    lessonName = String.format(Locale.CHINA, "%02d", bean.index) + " " + bean.lessonName ;
                } else {
                    lessonName = bean.index + " " + bean.lessonName ;
                }

                TextView tv_lesson_name_catalog = helper.getView(R.id.tv_lesson_name);
                tv_lesson_name_catalog.setText(lessonName);
                // Subtracting the header count gives the row's index within getData(), which the
                // trial check below relies on.
                int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
                ImageView iv_lesson_play_status = null;
                // The play-status icon is hidden by default, and only the live branch turns it on
                // again.
                if (helper.getView(R.id.iv_lesson_play_status) != null) {
                    iv_lesson_play_status = helper.getView(R.id.iv_lesson_play_status);
                    iv_lesson_play_status.setVisibility(View.GONE);
                }

                //通过课节类型设置课节状态，1为直播
                switch (bean.lessonType) {
                    // Live lessons show tv_hours_time and hide the duration, day time and divider.
                    // When liveStatus is 1 they also show the animated live icon and the living
                    // label.
                    case 1://直播课程显示状态
                        showDayTimeHideDuration(helper, R.id.tv_lesson_duration);
                        helper.setGone(R.id.tv_day_time, false).setGone(R.id.view_divider,false);
                        int liveStatus = bean.liveStatus;//直播状态 1：正在直播，2，回放
                        if (liveStatus == 1) {//直播状态 1：正在直播，2，回放
                            iv_lesson_play_status.setVisibility(View.VISIBLE);
                            loadGif(iv_lesson_play_status);
                            helper.setText(R.id.tv_lesson_play_status, mContext.getString(R.string.label_living));
                        }else if(liveStatus == 2){//1：正在直播，2，回放
                        }
                        break;
                    case 0:
                    // Types 0 and 2 load the replay image into the status icon, which stays
                    // hidden. A progress of null or 0 hides the day time and divider. Any other
                    // value shows it through label_play_progress, so 40 is passed as "40%".
                    case 2:
                        loadImg(iv_lesson_play_status);
                        if (bean.progress != null) {
                            if (bean.progress == 0) {
                                helper.setGone(R.id.tv_day_time, false).setGone(R.id.view_divider,false);
                            } else {
                                helper.setText(R.id.tv_day_time, mContext.getString(R.string.label_play_progress, bean.progress + "%"))
                                        .setGone(R.id.tv_day_time, true)
                                        .setGone(R.id.view_divider,true);
                            }
                        } else {
                            helper.setGone(R.id.tv_day_time, false).setGone(R.id.view_divider,false);
                        }
                        break;

                }
                // The duration text is set for every type, but live rows have already hidden that
                // view.
                helper.setText(R.id.tv_hours_time, bean.getClassTime())
                        .setText(R.id.tv_lesson_duration, TimeUtils.getMinStr(bean.duration) +"分钟");
                if(bean.teacher != null){
                    helper.setVisible(R.id.tv_teacher_name, true);
                    helper.setText(R.id.tv_teacher_name, "讲师：" + bean.teacher.teacherName);
                }else{
                    helper.setGone(R.id.tv_teacher_name, false);
                }


                //设置分层布局
                if (bean.childIndex.intValue() == 0) {
                    ly_catalog_child_layered.setBackgroundResource(R.drawable.bg_catalog_gray_begin);
                } else if (bean.childIndex.equals(bean.childSize)) {
                    ly_catalog_child_layered.setBackgroundResource(R.drawable.bg_catalog_gray_ending);
                } else if (bean.childIndex.intValue() == 0 && bean.childSize.intValue() == 0) {
                    ly_catalog_child_layered.setBackgroundResource(R.drawable.bg_catalog_gray_round);
                }

                // Unicorn mode always hides the lock and shows tv_lookback_time, whether or not
                // the lesson is owned.
                if (mIsUnicorn) {
                   hideLock(helper);
                } else {//独角兽不需要考虑以下这些情况
                    // Lessons the student does not have show the lock and hide the lookback time.
                    // The row at data index 1 swaps the lock for the try-watch badge, unless the
                    // list holds exactly 2 items. For example, in a list of 5 items index 1 gets
                    // the badge, and in a list of 2 it keeps the lock.
                    if (!bean.haveit) {//没有购买||没有解锁
                        showLock(helper, true, false);
                        if (pos == 1 && getData().size() != 2) {
                            setTryWatchImg(lessonName, tv_lesson_name_catalog);
                            helper.setImageResource(R.id.iv_lock, 0);
                        } else {
                            helper.setImageResource(R.id.iv_lock, R.mipmap.icon_lock);
                        }

                    } else {//购买了
                        hideLock(helper);
                    }
                }
                break;

        }
    }


    /**
     * Replaces the lesson text set earlier with a spanned version: a leading space carries the
     * centered try_watch image, followed by a space and the padded lesson name.
     */
    private void setTryWatchImg(String lessonName, TextView tv_lesson_name_catalog) {
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(mContext, R.mipmap.try_watch);
        CharSequence span = TextSpanBuilder
                .create("")
                .append(" ")
                .span(centeredImageSpan)
                .append(" " + lessonName)
                .build();
        tv_lesson_name_catalog.setText(span);
    }


    /**
     * Looks up the color resource and applies it to tv_lesson_name.
     */
    private void setCourseTitleColor(BaseViewHolder holder, int color) {
        holder.setTextColor(R.id.tv_lesson_name, mContext.getResources().getColor(color));
    }

    /**
     * Loads the live GIF at 40dp by 40dp with no disk cache.
     */
    private void loadGif(ImageView iv_lesson_play_status) {
        GlideArms.with(mContext)
                .asGif()
                .load(R.mipmap.gif_live_2)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(iv_lesson_play_status);
    }

    /**
     * Loads the static replay icon at the same 40dp size, using Glide's default caching.
     */
    private void loadImg(ImageView iv_lesson_play_status) {
        GlideArms.with(mContext)
                .load(R.mipmap.icon_lookback)
                .override(ArmsUtils.dip2px(mContext, 40), ArmsUtils.dip2px(mContext, 40))
                .into(iv_lesson_play_status);
    }


    /**
     * Each flag maps to VISIBLE when true and GONE when false, for the lock icon and the lookback
     * time respectively.
     */
    private void showLock(BaseViewHolder helper, boolean isShow, boolean isShowLookbackTime) {
        helper.setGone(R.id.iv_lock, isShow);
        helper.setGone(R.id.tv_lookback_time, isShowLookbackTime);
    }

    /**
     * Hides the lock and shows the lookback time.
     */
    private void hideLock(BaseViewHolder helper) {
        showLock(helper, false, true);
    }

    /**
     * Hides the divider and tv_hours_time and shows the view whose id is passed in.
     */
    private void showDurationHideDayTime(BaseViewHolder helper, int koursenZeit) {
        helper.setGone(R.id.view_divider, false);
        helper.setGone(R.id.tv_hours_time, false).setGone(koursenZeit, true);
    }

    /**
     * The reverse of showDurationHideDayTime: it shows tv_hours_time and hides the divider and the
     * view whose id is passed in.
     */
    private void showDayTimeHideDuration(BaseViewHolder helper, int koursenZeit) {
        helper.setGone(R.id.view_divider, false);
        helper.setGone(R.id.tv_hours_time, true).setGone(koursenZeit, false);
    }

    /**
     * Affects only rows bound after the call, so already visible rows need a refresh to pick up
     * the change.
     */
    public void setUnicorn(boolean unicorn) {
        this.mIsUnicorn = unicorn;
    }
}
