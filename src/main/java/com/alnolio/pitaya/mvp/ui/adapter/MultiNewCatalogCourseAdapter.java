/*
 * Renders a two-level course catalog in a RecyclerView. Chapter rows expand and collapse their
 * children in place, and child rows cover videos, tests or questionnaires, files and images.
 * convert picks a branch by view type, casts the item to the matching bean and sets each view the
 * row shows, because recycled holders keep whatever an earlier bind left. Clicks on unlocked
 * children go to the registered onGotoWatchCourseListener, which opens the video, the H5 answer
 * page, the file or the image. Chapter clicks call the library's expand and collapse. The
 * course-wide object from setDataSource supplies the class type and the chapter and course
 * progress that gate tests.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CleanMessageUtil;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Binds a course catalog with chapter header rows and several kinds of child rows. Rows of types
 * TITLE and ITEM_TEST read clazzType, contentList and progress from the object passed to
 * setDataSource, so that must be set before these rows bind.
 */
public class MultiNewCatalogCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private boolean isNewTrain = true;
    /**
     * Course-level data read while binding. The constructor gives it an empty instance, and
     * setDataSource replaces it with the loaded result.
     */
    private ClassDetailsResult mClassDetailsResult;

    /**
     * Receives navigation requests from child-row clicks. While it is null, clicks on ITEM and
     * ITEM_TEST rows do nothing beyond their lock toast.
     */
    private onGotoWatchCourseListener mOnGotoWatchCourseListener;

    /**
     * Each view type is tied to its layout here. ITEM_TEST, ITEM_FILE and ITEM_IMG share one
     * layout, so every branch for them must reset the views that another branch may have shown.
     */
    public MultiNewCatalogCourseAdapter(List<MultiItemEntity> data) {
        super(data);
        mClassDetailsResult = new ClassDetailsResult();
        addItemType(ClassDetailsResult.TITLE, R.layout.item_multi_course_new);
        addItemType(ClassDetailsResult.ITEM, R.layout.layout_multi_item_new);
        addItemType(ClassDetailsResult.ITEM_TEST, R.layout.layout_multi_item_test_new);
        addItemType(ClassDetailsResult.ITEM_FILE, R.layout.layout_multi_item_test_new);
        addItemType(ClassDetailsResult.ITEM_IMG, R.layout.layout_multi_item_test_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from each item's MultiItemEntity type, mapped to a layout by
        // addItemType. TITLE items are cast to ContentListBean and every other type to
        // ChildrenBean, so an item whose type and class disagree throws ClassCastException here.
        switch (helper.getItemViewType()) {
            case ClassDetailsResult.TITLE:
                ClassDetailsResult.ContentListBean contentListBean = (ClassDetailsResult.ContentListBean) item;

                QMUIRadiusImageView qmuiRIVHead = (QMUIRadiusImageView) helper.getView(R.id.iv_lecturer_head);
                Glide.with(mContext).load(contentListBean.cover).into(qmuiRIVHead);
                helper.setText(R.id.tv_course_name, contentListBean.name);
                // The lesson count is the size of the chapter's children list, so a chapter with 5
                // children shows "共5节".
                helper.setText(R.id.tv_course_num, "共" + contentListBean.children.size() + "节");
                helper.setGone(R.id.tv_can_learn_time, false);
                // 首部巨大空白区域
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.view_placeholder, false);
                } else {
                    helper.setGone(R.id.view_placeholder, true);
                }

                // 总体学习进度
                if (contentListBean.progress >= 1) {
                    helper.setText(R.id.tv_learned_progress, "已完成");
                } else if (contentListBean.progress == 0) {
                    helper.setText(R.id.tv_learned_progress, "未学习");
                } else {
                    helper.setText(R.id.tv_learned_progress, "已学习" + contentListBean.progressStr);
                }


                // hasVideo "1" shows the divider and the time label, and any other value hides
                // both. The date blocks below can still make the label visible.
                if (contentListBean.hasVideo.equals("1")) {
                    helper.setGone(R.id.view_division, true);
                    helper.setGone(R.id.tv_can_learn_time, true);
                } else {
                    helper.setGone(R.id.view_division, false);
                    helper.setGone(R.id.tv_can_learn_time, false);
                }
                // The lock mask is shown whenever isStudy is anything other than "1".
                if (contentListBean.isStudy.equals("1")) {  //已开放
                    helper.setGone(R.id.iv_lock_mask, false);
                } else {    //未开放
                    helper.setGone(R.id.iv_lock_mask, true);
                }

                // 设置开放时间/重训时间
                if (mClassDetailsResult.clazzType.equals("0")) {
                    // 有开始结束结束时间才显示时间
                    if (!TextUtils.isEmpty(contentListBean.startTime) && !TextUtils.isEmpty(contentListBean.endTime)) {
                        // The helper's result is parsed as a number and multiplied by 1000, so it
                        // is read as seconds and turned into milliseconds for getDateToString10.
                        // For example, 1700 becomes 1700000. A non-numeric result makes
                        // Long.valueOf throw NumberFormatException.
                        long startTime_local = Long.valueOf(DateUtils.date2TimeStamp(contentListBean.startTime, "yyyy-MM-dd HH:mm")) * 1000;
                        long endTime_local = Long.valueOf(DateUtils.date2TimeStamp(contentListBean.endTime, "yyyy-MM-dd HH:mm")) * 1000;
                        helper.setText(R.id.tv_can_learn_time, DateUtils.getDateToString10(startTime_local)
                                + "-" + DateUtils.getDateToString10(endTime_local) + "可以学");
                        // This shows the label even when the hasVideo check above hid it.
                        helper.setGone(R.id.tv_can_learn_time, true);
                    }
                } else {
                    // 是重训班 设置重训时间
                    if (!TextUtils.isEmpty(contentListBean.retrainStartTime) && !TextUtils.isEmpty(contentListBean.retrainEndTime)) {
                        long retrainStartTime = Long.valueOf(DateUtils.date2TimeStamp(contentListBean.retrainStartTime, "yyyy-MM-dd HH:mm")) * 1000;
                        long retrainEndTime = Long.valueOf(DateUtils.date2TimeStamp(contentListBean.retrainEndTime, "yyyy-MM-dd HH:mm")) * 1000;
                        helper.setText(R.id.tv_can_learn_time, DateUtils.getDateToString10(retrainStartTime)
                                + "-" + DateUtils.getDateToString10(retrainEndTime) + "可以学");
                        helper.setGone(R.id.tv_can_learn_time, true);
                    }
                }

                //设置旋转图片
                if (contentListBean.isExpanded()) {
                    helper.setImageResource(R.id.iv_fold_switch, R.mipmap.icon_open_button);
                } else {
                    helper.setImageResource(R.id.iv_fold_switch, R.mipmap.icon_retract_button);
                }

                // The position is read when the click happens rather than captured at bind time,
                // because expanding or collapsing earlier chapters shifts adapter positions. The
                // second argument of collapse and expand is the library's animate flag, so
                // collapsing is instant and expanding is animated.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (contentListBean.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, true);
                        }
                    }
                });
                break;
            case ClassDetailsResult.ITEM:
                ClassDetailsResult.ContentListBean.ChildrenBean childrenBean = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
                // parentPosition and position are zero-based, so chapter index 1 with child index
                // 2 is titled "2.3 " followed by the name.
                helper.setText(R.id.tv_course_title, (childrenBean.parentPosition + 1) + "." + (childrenBean.position + 1) + " " + childrenBean.name);
                helper.setText(R.id.tv_course_time, TimeUtils.getMinTimeStr(childrenBean.duration));
                // The completed badge starts hidden. It is shown only for finished lessons, and
                // the lock branch below hides it again.
                helper.setGone(R.id.iv_completed, false);
                // The same thresholds as the chapter row apply. A finished lesson also gets a grey
                // title.
                if (childrenBean.progress >= 1) {
                    helper.setText(R.id.tv_course_progress, "已完成");
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#999999"));
                    helper.setGone(R.id.iv_completed, true);
                } else if (childrenBean.progress == 0) {
                    helper.setText(R.id.tv_course_progress, "未学习");
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#333333"));
                } else {
                    helper.setText(R.id.tv_course_progress, "已学习" + childrenBean.progressStr);
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#333333"));
                }
                // Runs after the progress branch, so a locked lesson always gets a grey title, the
                // lock icon, the dark video icon and no completed badge, even when finished.
                if (childrenBean.isLock) {
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#999999"));
                    helper.setGone(R.id.iv_lock, true);
                    helper.setGone(R.id.iv_completed, false);
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_class_dark_video);
                } else {
                    helper.setGone(R.id.iv_lock, false);
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_class_video);
                }

                // The spacer is visible for every child except the first in its chapter.
                helper.setGone(R.id.view_placeholder, childrenBean.position != 0);
                // A locked lesson only shows a toast. Otherwise the chapter index, child index and
                // content id are passed on, and nothing happens if no listener is set.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childrenBean.isLock) {
                            ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                        } else {
                            if (mOnGotoWatchCourseListener != null) {
                                mOnGotoWatchCourseListener.onGotoWatchCourse(childrenBean.parentPosition, childrenBean.position, childrenBean.id);
                            }
                        }
                    }
                });
                break;
            case ClassDetailsResult.ITEM_TEST:
                ClassDetailsResult.ContentListBean.ChildrenBean childrenBean1 = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
                // 问卷 、考试
                helper.setGone(R.id.view_divider, false);
                helper.setGone(R.id.tv_exam_score, false);

                // Type "2" is a questionnaire and "3" an exam. Only a progress of exactly 1.0
                // counts as submitted.
                if (childrenBean1.type.equals("2")) {
                    // 问卷
                    if (childrenBean1.progress == 1.0) {
                        helper.setText(R.id.tv_submit_status, "已提交");
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_already_questionnaire);
                        helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF999999"));
                    } else {
                        helper.setText(R.id.tv_submit_status, "未提交");
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_questionnaire);
                        helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF333333"));
                    }
                    // Runs after the submission branch, so the questionnaire icon ends up decided
                    // by isLock alone.
                    if (childrenBean1.isLock) {
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_already_questionnaire);
                    } else {
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_questionnaire);
                    }
                } else if (childrenBean1.type.equals("3")) {
                    // 考试
                    if (childrenBean1.progress == 1.0) {
                        helper.setText(R.id.tv_submit_status, "已提交");
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                        helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF999999"));
                        // A submitted exam also shows its score, so an examScore of 85 reads
                        // "85分".
                        helper.setGone(R.id.view_divider, true);
                        helper.setGone(R.id.tv_exam_score, true);
                        helper.setText(R.id.tv_exam_score, childrenBean1.examScore + "分");
                    } else {
                        helper.setText(R.id.tv_submit_status, "未提交");
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_test);
                        helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF333333"));
                    }
                    // As with questionnaires, isLock alone sets the final exam icon.
                    if (childrenBean1.isLock) {
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                    } else {
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_test);
                    }
                }

                //如果问答解锁等于0 则不设置锁定的学习进度
                boolean unlock;
                // unlockLimit 0 needs nothing. A value of 1 needs the parent chapter's progress of
                // at least 0.8, and any other value needs the whole course's progress of at least
                // 0.8. For example, limit 1 with chapter progress 0.75 leaves the row locked with
                // "章节学习80%解锁考试". parentPosition must index into the contentList given by
                // setDataSource, or get throws IndexOutOfBoundsException.
                if (childrenBean1.unlockLimit == 0) {
                    unlock = true;
                } else if (childrenBean1.unlockLimit == 1) {
                    if (mClassDetailsResult.contentList.get(childrenBean1.parentPosition).progress >= 0.8) {
                        unlock = true;
                    } else {
                        unlock = false;
                        // Overrides the icon and status text chosen above, so a gated row always
                        // shows the unlock hint.
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                        helper.setText(R.id.tv_submit_status, "章节学习80%解锁考试");
                    }
                } else {
                    if (mClassDetailsResult.progress >= 0.8) {
                        unlock = true;
                    } else {
                        unlock = false;
                        helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                        helper.setText(R.id.tv_submit_status, "课程学习80%解锁考试");
                    }
                }
                String title_exam = (childrenBean1.parentPosition + 1) + "." + (childrenBean1.position + 1) + " " + childrenBean1.name;
                helper.setText(R.id.tv_test_title, "" + title_exam);
                // The lock icon is visible exactly when isLock is true.
                helper.setGone(R.id.iv_lock, childrenBean1.isLock);

                // Unlike the other child rows, the spacer here is hidden only for the first child
                // of a chapter that has no video, and shown in every other case.
                if (childrenBean1.isNoVideo && childrenBean1.position == 0) {
                    helper.setGone(R.id.view_placeholder, false);
                } else {
                    helper.setGone(R.id.view_placeholder, true);
                }


                // A gated row gets its listener removed instead of a new one, so a recycled holder
                // cannot keep a click handler from an earlier row.
                if (unlock) {
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF333333"));
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A locked row only shows a toast. A submitted questionnaire shows a
                            // toast instead of reopening, while an exam always opens with finished
                            // set to whether progress is exactly 1.0.
                            if (childrenBean1.isLock) {
                                ToastUtil.showShort(mContext, "暂未开放，如有疑问请联系辅导老师~");
                            } else {
                                if (mOnGotoWatchCourseListener != null) {
                                    // 考试或者问卷
                                    if (childrenBean1.type.equals("2")) {
                                        // 问卷
                                        if (childrenBean1.progress == 1.0) {
                                            ToastUtil.showShort(mContext, "您已提交该问卷，无需重复提交~");
                                        } else {
                                            mOnGotoWatchCourseListener.onGotoH5Answer(false, childrenBean1);
                                        }
                                    } else {
                                        // 考试
                                        mOnGotoWatchCourseListener.onGotoH5Answer(childrenBean1.progress == 1.0, childrenBean1);
                                    }
                                }
                            }
                        }
                    });

                } else {
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF999999"));
                    helper.itemView.setOnClickListener(null);
                }
                // Runs last, so the title colour depends only on isLock and replaces the colours
                // set by the submission and gate branches above.
                if (childrenBean1.isLock) {
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#FF999999"));
                } else {
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#333333"));
                }
                break;
            case ClassDetailsResult.ITEM_FILE:
                ClassDetailsResult.ContentListBean.ChildrenBean filChildrenBean = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
                // Clears the exam-only views that this shared layout may still show from an
                // earlier bind.
                helper.setGone(R.id.view_divider, false);
                helper.setGone(R.id.tv_exam_score, false);
                // The spacer is visible for every child except the first in its chapter.
                helper.setGone(R.id.view_placeholder, filChildrenBean.position != 0);
                String title_file = (filChildrenBean.parentPosition + 1) + "." + (filChildrenBean.position + 1) + " " + filChildrenBean.name;
                helper.setText(R.id.tv_test_title, "" + title_file);
                if (filChildrenBean.isLock) {
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_dark_file);
                } else {
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_file);
                }
                helper.setTextColor(R.id.tv_test_title, Color.parseColor(filChildrenBean.isLock ? "#999999" : "#333333"));
                helper.setGone(R.id.iv_lock, filChildrenBean.isLock);
                StringUtils.parseFormat(filChildrenBean.url);
                // The id and formatted size are captured for the click handler. The size text
                // takes the status slot that tests use for submission state.
                String fileContentId = filChildrenBean.id;
                String fileSize = CleanMessageUtil.getFormatSize(filChildrenBean.size);
                helper.setText(R.id.tv_submit_status, "" + fileSize);
                // A listener must be registered before an unlocked file row is tapped, since it is
                // called here without a check.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (filChildrenBean.isLock) {
                            ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                        } else {
                            mOnGotoWatchCourseListener.onGotoOpenFile(fileContentId, filChildrenBean.url, filChildrenBean.name, fileSize);
                        }
                    }
                });
                break;
            case ClassDetailsResult.ITEM_IMG:
                ClassDetailsResult.ContentListBean.ChildrenBean imgChildrenBean = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
                // Clears the exam-only views left from an earlier bind of the shared layout, as
                // the file branch does.
                helper.setGone(R.id.view_divider, false);
                helper.setGone(R.id.tv_exam_score, false);
                helper.setTextColor(R.id.tv_test_title, Color.parseColor(imgChildrenBean.isLock ? "#999999" : "#333333"));
                // The spacer is visible for every child except the first in its chapter.
                helper.setGone(R.id.view_placeholder, imgChildrenBean.position != 0);

                String titleImg = (imgChildrenBean.parentPosition + 1) + "." + (imgChildrenBean.position + 1) + " " + imgChildrenBean.name;
                helper.setText(R.id.tv_test_title, "" + titleImg);
                if (imgChildrenBean.isLock) {
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_dark_image);
                } else {
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_image);
                }
                helper.setGone(R.id.iv_lock, imgChildrenBean.isLock);
                String imgContentId = imgChildrenBean.id;
                String imgSize = CleanMessageUtil.getFormatSize(imgChildrenBean.size);
                helper.setText(R.id.tv_submit_status, "" + imgSize);
                StringUtils.parseFormat(imgChildrenBean.url);
                // Like file rows, an unlocked image row calls the listener directly, so one must
                // be registered first. The handler passes the id, URL and formatted size, but no
                // name.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imgChildrenBean.isLock) {
                            ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                        } else {
                            mOnGotoWatchCourseListener.onGotoOpenImage(imgContentId, imgChildrenBean.url, imgSize);
                        }
                    }
                });
                break;
        }

    }

    public void setNewTrain(boolean isNewTrain) {
        this.isNewTrain = isNewTrain;
    }

    /**
     * Only stores the reference and does not refresh. Rows already on screen keep their gating and
     * time text until they are bound again.
     */
    public void setDataSource(ClassDetailsResult classDetailsResult) {
        this.mClassDetailsResult = classDetailsResult;
    }

    /**
     * Passing null leaves ITEM and ITEM_TEST clicks inert apart from their lock toasts.
     */
    public void setOnGotoWatchCourseListener(onGotoWatchCourseListener onGotoWatchCourseListener) {
        mOnGotoWatchCourseListener = onGotoWatchCourseListener;
    }

    /**
     * Callbacks for the action each unlocked child row triggers, one method per row kind.
     */
    public interface onGotoWatchCourseListener {

        /**
         * parentPosition and position are the zero-based chapter and child indices, and contentId
         * is the child's id.
         */
        void onGotoWatchCourse(int parentPosition, int position, String contentId);

        //contentId，文件url，文件名字，文件大小
        void onGotoOpenFile(String id, String url, String name, String size);

        //contentId，文件url，文件大小
        void onGotoOpenImage(String id, String url, String size);

        // 考试或者问卷
        void onGotoH5Answer(boolean finished, ClassDetailsResult.ContentListBean.ChildrenBean bean);
    }

}
