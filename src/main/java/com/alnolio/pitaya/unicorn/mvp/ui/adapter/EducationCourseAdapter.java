/*
 * Binds an expandable course outline: chapter headers (TITLE) expand or collapse their child rows,
 * and each child row is a lesson, a test or questionnaire, a file or an image, each with its own
 * lock and progress styling. convert picks a branch by the holder's view type and casts the item
 * to the matching bean. The course result passed to setDataSource is shared state: header and test
 * rows read the class type, chapter progress and course progress from it. Clicks become
 * onItemClickListener callbacks, and locked rows answer with a toast instead.
 * setOnItemClickListener has to be called before file, image or questionnaire rows are clicked.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.CleanMessageUtil;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 教育--课程Adapter
 */
public class EducationCourseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener. File, image and questionnaire clicks call it without a
     * null check, so it must be set before those rows can be clicked.
     */
    private onItemClickListener mOnItemClickListener;

    /**
     * Course result supplied by setDataSource. TITLE rows read clazzType from it, and ITEM_TEST
     * rows read contentList and progress from it, to choose date windows and unlock state.
     */
    private ClassDetailsResult mClassDetailsResult = new ClassDetailsResult();
    private boolean isNewTrain = true;

    /**
     * ITEM_TEST, ITEM_FILE and ITEM_IMG share one layout, so each of those branches resets the
     * divider and score views itself.
     */
    public EducationCourseAdapter(List<MultiItemEntity> mData) {
        super(mData);

        // Every entity in the list must report one of these five item types, because each type is
        // bound to exactly one layout here.
        addItemType(ClassDetailsResult.TITLE, R.layout.item_multi_edcation_course);
        addItemType(ClassDetailsResult.ITEM, R.layout.layout_multi_item_new);
        addItemType(ClassDetailsResult.ITEM_TEST, R.layout.layout_multi_item_test_new);
        addItemType(ClassDetailsResult.ITEM_FILE, R.layout.layout_multi_item_test_new);
        addItemType(ClassDetailsResult.ITEM_IMG, R.layout.layout_multi_item_test_new);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type is the item type registered above, so the ITEM branch can compare
        // item.getItemType() against the same constants.
        int itemType = helper.getItemViewType();
        if (itemType == ClassDetailsResult.TITLE) {
            // TITLE items must be ContentListBean with a non-null children list. All other types
            // must be ChildrenBean.
            final ClassDetailsResult.ContentListBean contentListBean = (ClassDetailsResult.ContentListBean) item;
            helper.setText(R.id.tv_course_name, contentListBean.name);
            // The count includes every child, exams and files too; for example, three lessons plus
            // one exam shows 共4节.
            helper.setText(R.id.tv_course_num, "共" + contentListBean.children.size() + "节");
            // Both start hidden because holders are recycled; the date-window branches below turn
            // them back on only when a window exists.
            helper.setGone(R.id.view_placeholder, false);
            helper.setGone(R.id.tv_can_learn_time, false);
            // Progress is shown only if the chapter holds at least one course child (ITEM). A
            // chapter with only exams or files hides it.
            boolean isContinueLearn = false;
            for (int i = 0; i < contentListBean.children.size(); i++) {
                if (contentListBean.children.get(i).getItemType() == ClassDetailsResult.ITEM) {
                    isContinueLearn = true;
                    break;
                }
            }
            if (isContinueLearn) {
                helper.setGone(R.id.view_division, true);
                helper.setGone(R.id.tv_can_learn_time, true);

                // progress is a fraction: 1 or more shows completed, exactly 0 shows not studied,
                // and anything between, for example 0.4, shows 已学习 followed by progressStr.
                if (contentListBean.progress >= 1) {
                    helper.setText(R.id.tv_learned_progress, "已完成");
                } else {
                    if (contentListBean.progress == 0) {
                        helper.setText(R.id.tv_learned_progress, "未学习");
                    } else {
                        helper.setText(R.id.tv_learned_progress, "已学习" + contentListBean.progressStr);
                    }
                }
            } else {
                helper.setGone(R.id.view_division, false);
                helper.setGone(R.id.tv_can_learn_time, false);
            }
            // Class type "0" uses the chapter's regular study window; any other type uses the
            // retrain window. Both ends must be non-empty, otherwise only the placeholder is
            // hidden.
            if (mClassDetailsResult.clazzType.equals("0")) {
                if (!TextUtils.isEmpty(contentListBean.startTime) && !TextUtils.isEmpty(contentListBean.endTime)) {
                    // Each end is parsed with the pattern yyyy-MM-dd HH:mm and multiplied by 1000,
                    // so date2TimeStamp's result is treated as seconds and getDateToString10's
                    // input as milliseconds. The two ends are joined as start-end followed by 可以学.
                    helper.setText(R.id.tv_can_learn_time, DateUtils.getDateToString10(Long.valueOf(DateUtils.date2TimeStamp(contentListBean.startTime, "yyyy-MM-dd HH:mm")) * 1000) + "-" + DateUtils.getDateToString10(Long.valueOf(DateUtils.date2TimeStamp(contentListBean.endTime, "yyyy-MM-dd HH:mm")) * 1000) + "可以学");
                    helper.setGone(R.id.tv_can_learn_time, true);
                    helper.setGone(R.id.view_placeholder, true);
                } else {
                    helper.setGone(R.id.view_placeholder, false);
                }

            } else {
                if (!TextUtils.isEmpty(contentListBean.retrainStartTime) && !TextUtils.isEmpty(contentListBean.retrainEndTime)) {
                    helper.setText(R.id.tv_can_learn_time, DateUtils.getDateToString10(Long.valueOf(DateUtils.date2TimeStamp(contentListBean.retrainStartTime, "yyyy-MM-dd HH:mm")) * 1000) + "-" + DateUtils.getDateToString10(Long.valueOf(DateUtils.date2TimeStamp(contentListBean.retrainEndTime, "yyyy-MM-dd HH:mm")) * 1000) + "可以学");
                    helper.setGone(R.id.tv_can_learn_time, true);
                    helper.setGone(R.id.view_placeholder, true);
                } else {
                    helper.setGone(R.id.view_placeholder, false);
                }

            }

            if (contentListBean.isExpanded()) {
                helper.setImageResource(R.id.iv_fold_switch, R.mipmap.icon_open_button);
            } else {
                helper.setImageResource(R.id.iv_fold_switch, R.mipmap.icon_retract_button);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time, because
                    // expanding or collapsing earlier chapters shifts the rows after them.
                    int pos = helper.getAdapterPosition();
                    if (contentListBean.isExpanded()) {
                        collapse(pos, true);
                    } else {
                        expand(pos, true);
                    }
                }
            });

        } else if (item.getItemType() == ClassDetailsResult.ITEM) {
            final ClassDetailsResult.ContentListBean.ChildrenBean childrenBean = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
            helper.setText(R.id.tv_course_title, childrenBean.name);
            helper.setText(R.id.tv_course_time, TimeUtils.getMinTimeStr(childrenBean.duration));
            // The completed tick starts hidden, since this recycled holder may have shown it for
            // another lesson.
            helper.setGone(R.id.iv_completed, false);
            ImageView learning = helper.getView(R.id.iv_learning);
            // A completed lesson gets a grey title, and gets the tick only if it is unlocked; the
            // lock block below overrides colors and icons for locked lessons whatever their
            // progress.
            if (childrenBean.progress >= 1) {
                helper.setText(R.id.tv_course_progress, "已完成");
                helper.setTextColor(R.id.tv_course_title, Color.parseColor("#999999"));
                if (!childrenBean.isLock) {
                    helper.setGone(R.id.iv_completed, true);
                } else {
                    helper.setGone(R.id.iv_completed, false);
                }
            } else {
                if (childrenBean.progress == 0) {
                    helper.setText(R.id.tv_course_progress, "未学习");
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#333333"));
                } else {
                    helper.setText(R.id.tv_course_progress, "已学习" + childrenBean.progressStr);
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#333333"));
                }
            }

            // A locked row greys every text and the divider and hides the playing and completed
            // icons. This runs after the progress block, so the lock styling wins.
            if (childrenBean.isLock) {
                helper.setGone(R.id.iv_lock, true);
                helper.setGone(R.id.iv_learning, false);
                helper.setGone(R.id.iv_completed, false);
                helper.setTextColor(R.id.tv_course_title, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_course_time, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_course_progress, Color.parseColor("#999999"));
                helper.setBackgroundColor(R.id.view_divider, Color.parseColor("#999999"));
            } else {
                helper.setGone(R.id.iv_lock, false);
                // isSelect tints the row green and shows an animated GIF that Glide loads without
                // disk caching.
                if (childrenBean.isSelect) {
                    helper.setTextColor(R.id.tv_course_title, Color.parseColor("#FF2E997F"));
                    helper.setTextColor(R.id.tv_course_time, Color.parseColor("#FF2E997F"));
                    helper.setTextColor(R.id.tv_course_progress, Color.parseColor("#FF2E997F"));
                    helper.setBackgroundColor(R.id.view_divider, Color.parseColor("#FF2E997F"));

                    helper.setGone(R.id.iv_lock, false);
                    helper.setGone(R.id.iv_completed, false);
                    helper.setGone(R.id.iv_learning, true);

                    GlideArms.with(mContext).asGif()
                            .load(R.mipmap.gif_sr_channel_playing)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(learning);
                } else {
                    // Clearing the drawable removes a GIF left from an earlier bind of this
                    // recycled holder. The title color stays as the progress block set it.
                    learning.setImageDrawable(null);
                    helper.setTextColor(R.id.tv_course_time, Color.parseColor("#999999"));
                    helper.setTextColor(R.id.tv_course_progress, Color.parseColor("#999999"));
                    helper.setBackgroundColor(R.id.view_divider, Color.parseColor("#999999"));
                }
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A locked lesson only shows a toast; otherwise the listener gets the bean and
                    // the current adapter position.
                    if (childrenBean.isLock) {
                        ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(childrenBean, helper.getAdapterPosition());
                    }

                }
            });
            // The spacer shows above every child except one whose position is 0.
            helper.setGone(R.id.view_placeholder, !(childrenBean.position == 0));
        } else if (helper.getItemViewType() == ClassDetailsResult.ITEM_TEST) {
            final ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanTest = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
            // Only a submitted exam (type "3") turns these back on below.
            helper.setGone(R.id.view_divider, false);
            helper.setGone(R.id.tv_exam_score, false);
            boolean isAuthority = true;
            boolean isChapterUnlocking = false;
            // Type "2" is a questionnaire and "3" an exam, and progress == 1 means submitted; for
            // example, an exam with progress 1 and examScore 85 shows 已提交 and 85分.
            if (childrenBeanTest.type.equals("2")) {
                if (childrenBeanTest.progress == 1) {
                    helper.setText(R.id.tv_submit_status, "已提交");
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_already_questionnaire);
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#999999"));
                } else {
                    helper.setText(R.id.tv_submit_status, "未提交");
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_questionnaire);
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#333333"));
                }
            } else if (childrenBeanTest.type.equals("3")) {//考试
                if (childrenBeanTest.progress == 1) {
                    helper.setText(R.id.tv_submit_status, "已提交");
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#999999"));
                    helper.setGone(R.id.view_divider, true);
                    helper.setGone(R.id.tv_exam_score, true);
                    helper.setText(R.id.tv_exam_score, childrenBeanTest.examScore + "分");
                } else {
                    helper.setText(R.id.tv_submit_status, "未提交");
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_test);
                    helper.setTextColor(R.id.tv_test_title, Color.parseColor("#333333"));
                }
            }

            if (!(childrenBeanTest.position == 0)) {
                helper.setGone(R.id.view_placeholder, true);
            } else {
                helper.setGone(R.id.view_placeholder, false);
            }

            // unlockLimit 0 leaves the test open. A limit of 1 needs this test's chapter, found by
            // parentPosition in the shared result, to reach 0.8 progress, and any other limit
            // needs the course to reach 0.8. For example, limit 1 with chapter progress 0.75 shows
            // the chapter-80% message and sets both flags for a chapter lock.
            if (childrenBeanTest.unlockLimit == 0) {

            } else if (childrenBeanTest.unlockLimit == 1) {
                boolean isChapter = mClassDetailsResult.contentList.get(childrenBeanTest.parentPosition).progress >= 0.8;
                if (!isChapter) {
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                    helper.setText(R.id.tv_submit_status, "章节学习80%解锁考试");
                    isAuthority = false;
                    isChapterUnlocking = true;
                }
            } else {
                if (!(mClassDetailsResult.progress >= 0.8)) {
                    helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_education_dark_test);
                    helper.setText(R.id.tv_submit_status, "课程学习80%解锁考试");
                    isAuthority = false;
                }
            }

            // The title color follows isAuthority and overrides the submitted or unsubmitted color
            // set above; a lock then overrides both to grey.
            helper.setText(R.id.tv_test_title, "" + childrenBeanTest.name);
            if (isAuthority) {
                helper.setTextColor(R.id.tv_test_title, Color.parseColor("#333333"));
            } else {
                helper.setTextColor(R.id.tv_test_title, Color.parseColor("#999999"));
            }
            if (childrenBeanTest.isLock) {
                helper.setTextColor(R.id.tv_test_title, Color.parseColor("#999999"));
            }
            helper.setGone(R.id.iv_lock, childrenBeanTest.isLock);
            // A new listener is made on each bind and captures the flags computed here, so what a
            // click does matches what the row shows.
            helper.itemView.setOnClickListener(new onCourseItemClickListener(childrenBeanTest, isAuthority, isChapterUnlocking));
        } else if (helper.getItemViewType() == ClassDetailsResult.ITEM_FILE) {
            final ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanFile = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
            helper.setGone(R.id.view_divider, false);
            helper.setGone(R.id.tv_exam_score, false);
            helper.setText(R.id.tv_test_title, childrenBeanFile.name);
            if (!(childrenBeanFile.position == 0)) {
                helper.setGone(R.id.view_placeholder, true);
            } else {
                helper.setGone(R.id.view_placeholder, false);
            }

            if (childrenBeanFile.isLock) {
                helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_dark_file);
            } else {
                helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_file);
            }
            helper.setTextColor(R.id.tv_test_title, Color.parseColor(childrenBeanFile.isLock ? "#999999" : "#333333"));
            helper.setGone(R.id.iv_lock, childrenBeanFile.isLock);

            StringUtils.parseFormat(childrenBeanFile.url);
            final String contentId = childrenBeanFile.id;
            // The size is formatted once and shared by the status text and the open-file callback.
            final String size = CleanMessageUtil.getFormatSize(childrenBeanFile.size);
            helper.setText(R.id.tv_submit_status, "" + size);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childrenBeanFile.isLock) {
                        ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                        return;
                    }
                    // contentId and size were captured at bind time, while url and name are read
                    // from the bean at click time.
                    mOnItemClickListener.onGotoOpenFile(contentId, childrenBeanFile.url, childrenBeanFile.name, size);
                }
            });
        } else if (helper.getItemViewType() == ClassDetailsResult.ITEM_IMG) {
            final ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanImg = (ClassDetailsResult.ContentListBean.ChildrenBean) item;
            helper.setGone(R.id.view_divider, false);
            helper.setGone(R.id.tv_exam_score, false);
            helper.setText(R.id.tv_test_title, childrenBeanImg.name);
            helper.setTextColor(R.id.tv_test_title, Color.parseColor(childrenBeanImg.isLock ? "#999999" : "#333333"));
            if (!(childrenBeanImg.position == 0)) {
                helper.setGone(R.id.view_placeholder, true);
            } else {
                helper.setGone(R.id.view_placeholder, false);
            }
            if (childrenBeanImg.isLock) {
                helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_dark_image);
            } else {
                helper.setImageResource(R.id.iv_title_type, R.mipmap.icon_image);
            }
            helper.setGone(R.id.iv_lock, childrenBeanImg.isLock);

            // Same shape as the file row, except the image callback receives no title.
            final String contentId = childrenBeanImg.id;
            final String size = CleanMessageUtil.getFormatSize(childrenBeanImg.size);
            helper.setText(R.id.tv_submit_status, "" + size);

            StringUtils.parseFormat(childrenBeanImg.url);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childrenBeanImg.isLock) {
                        ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                        return;
                    }
                    mOnItemClickListener.onGotoOpenImage(contentId, childrenBeanImg.url, size);
                }
            });
        }
    }

    public void setNewTrain(boolean newTrain) {
        isNewTrain = newTrain;
    }

    /**
     * Click handler for ITEM_TEST rows. It holds the bean together with the unlock flags computed
     * while binding.
     */
    private class onCourseItemClickListener implements View.OnClickListener {
        ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanTest;
        boolean isAuthority;
        boolean isChapterUnlocking;

        public onCourseItemClickListener(ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanTest, boolean isAuthority, boolean isChapterUnlocking) {
            this.childrenBeanTest = childrenBeanTest;
            this.isAuthority = isAuthority;
            this.isChapterUnlocking = isChapterUnlocking;
        }


        @Override
        public void onClick(View view) {
            // The lock is checked first. Questionnaires then ignore the unlock flags and only
            // guard against a second submission, while exams go to onNotUnlocked or
            // onAlreadyUnlocked, the latter told whether progress == 1 (already submitted).
            if (childrenBeanTest.isLock) {
                ArmsUtils.makeText(mContext, "暂未开放，如有疑问请联系辅导老师~");
                return;
            }
            if (childrenBeanTest.type.equals("2")) {
                if (childrenBeanTest.progress == 1) {
                    ToastUtil.showShort(mContext, "您已提交该问卷，无需重复提交~");
                } else {
                    mOnItemClickListener.onQuestionnaire(childrenBeanTest);
                }

            } else {
                if (!isAuthority) {  //未解锁
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onNotUnlocked(isChapterUnlocking, childrenBeanTest);
                } else {   //可以进行考试
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onAlreadyUnlocked(childrenBeanTest.progress == 1, childrenBeanTest);
                }
            }
        }
    }

    /**
     * Only replaces the reference; rows that are already bound are not redrawn by this call.
     */
    public void setDataSource(ClassDetailsResult classDetailsResult) {
        mClassDetailsResult = classDetailsResult;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        // 正常课程的item
        void onItemClick(ClassDetailsResult.ContentListBean.ChildrenBean itemAtChild, int currChildPos);

        // 结业考试/或者章节考试
        void onAlreadyUnlocked(boolean isSubmit, ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanTest);

        // 未解锁
        void onNotUnlocked(boolean isChapterUnlocking, ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanTest);

        // 进行问卷调查
        void onQuestionnaire(ClassDetailsResult.ContentListBean.ChildrenBean childrenBeanTest);

        /**
         * size is the text from CleanMessageUtil.getFormatSize, not a byte count.
         */
        void onGotoOpenImage(String contentId, String url, String size);

        /**
         * title is the row's name and size is the same formatted text shown in the row.
         */
        void onGotoOpenFile(String contentId, String url, String title, String size);
    }
}
