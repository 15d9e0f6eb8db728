/*
 * Shows a class's catalog as an expandable list of chapters whose children are the study items,
 * and keeps the highlighted item in step with the player. newInstance packs the starting chapter
 * index, child index, class details and schedule id into the arguments; initData reads them, and
 * initAdapter flattens chapters and children into the adapter, then selects and scrolls to the
 * starting item. setData later swaps in fresh class details, keeping chapters open by id and the
 * selection by mPlayId. Row clicks and the TAG_PLAY_COMPLETE event both post the item to play
 * under "study/VideoPlayFragment/switch", and showTipsPop opens the questionnaire or exam sheet
 * when the next item cannot simply be played.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.mvp.ui.activity.PreviewImgActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.NewPlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.EducationCourseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class NewPlatformCatalogFragment extends MySupportFragment {

    /**
     * Injected by ButterKnife from the inflated layout; initAdapter attaches the adapter to it.
     */
    @BindView(R.id.recyclerview_catalog)
    RecyclerView mRcCourse;
    /**
     * Current class details; replaced by setData, and read later for clazzType, progress and the
     * H5 query fields.
     */
    private ClassDetailsResult mClassDetailsResult;
    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static final String KEY_COURSE_POSITION = "coursePosition";
    public static final String KEY_COURSE_CHILD_POSITION = "childPosition";
    public static final String KEY_COURSE_DETAILS = "courseDetails";
    public static final String KEY_COURSE_SCHEDULEID = "scheduleId";

    /**
     * Starting chapter index and child index; initAdapter only reads them to pick the first
     * selected child and the chapter to expand.
     */
    private int coursePosition = 0;
    private int childPosition = 0;
    /**
     * Forwarded to the file preview screen when a file row is clicked.
     */
    private String mScheduleId = "";
    private EducationCourseAdapter mEducationCourseAdapter;
    private ClassDetailsResult.ContentListBean.ChildrenBean mCourseBean;
    /**
     * Chapter beans in server order; each chapter's children are added to it as sub-items.
     */
    private List<ClassDetailsResult.ContentListBean> mCourseList = new ArrayList<>();
    /**
     * List handed to the adapter; it holds chapters, and the adapter inserts child rows when a
     * chapter expands.
     */
    private List<MultiItemEntity> mDataList = new ArrayList<>();
    /**
     * Id of the child marked as selected; setData uses it to re-mark that child after a refresh.
     */
    private String mPlayId = "";
    /**
     * Cast from getActivity() in initData, so the host must be a NewPlatformCourseActivity or a
     * ClassCastException is thrown.
     */
    private NewPlatformCourseActivity mActivity;
    /**
     * Created lazily on the first showTipsPop call and reused afterwards.
     */
    CommonPopupWindow mTipsPop;
    private String mLastVideoId = "";
    /**
     * Set to true only around the synchronous onVideoPlayFinish call made by a skip button, so
     * that method can jump past non-video items; it is reset right after.
     */
    private boolean isContinueLearn = false; //是否忽略进度 点击跳过继续学习

    public NewPlatformCatalogFragment() {
    }

    /**
     * Only intended way to build the fragment, since initData calls getArguments() without a null
     * check.
     */
    public static NewPlatformCatalogFragment newInstance(int coursePosition, int childPosition, ClassDetailsResult classDetailsResult, String scheduleId) {
        NewPlatformCatalogFragment fragment = new NewPlatformCatalogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COURSE_POSITION, coursePosition);
        args.putInt(KEY_COURSE_CHILD_POSITION, childPosition);
        args.putParcelable(KEY_COURSE_DETAILS, classDetailsResult);
        args.putString(KEY_COURSE_SCHEDULEID, scheduleId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_catalog_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mActivity = (NewPlatformCourseActivity) getActivity();

        // Reads the values packed by newInstance; a missing int key yields 0.
        coursePosition = getArguments().getInt(KEY_COURSE_POSITION);
        childPosition = getArguments().getInt(KEY_COURSE_CHILD_POSITION);
        mClassDetailsResult = getArguments().getParcelable(KEY_COURSE_DETAILS);
        mScheduleId = getArguments().getString(KEY_COURSE_SCHEDULEID);
        // contentList must not be null here, because ArrayList.addAll throws on null; initAdapter
        // then clears and refills mCourseList.
        mCourseList.addAll(mClassDetailsResult.contentList);
        initAdapter();
    }

    /**
     * Refreshes the catalog from a new ClassDetailsResult; a null argument leaves everything
     * unchanged.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data != null) {
            // Remembers which chapters were open before the beans are replaced, so the user's
            // expansion survives the refresh.
            List<ClassDetailsResult.ContentListBean> expandList = new ArrayList<>();
            for (int i = 0; i < mCourseList.size(); i++) {
                if (mCourseList.get(i).isExpanded()) {
                    expandList.add(mCourseList.get(i));
                }
            }
            mClassDetailsResult = (ClassDetailsResult) data;
            if (mClassDetailsResult.contentList != null) {
                mCourseList.clear();
                for (int i = 0; i < mClassDetailsResult.contentList.size(); i++) {

                    ClassDetailsResult.ContentListBean bean = mClassDetailsResult.contentList.get(i);
                    // A chapter whose isStudy is "0" marks every child as locked and without
                    // video; both flags are copied onto each child below.
                    boolean isLock = mClassDetailsResult.contentList.get(i).isStudy.equals("0");
                    boolean isNoVideo = mClassDetailsResult.contentList.get(i).isStudy.equals("0");
                    // parentPosition and position store each child's chapter index and index
                    // within that chapter, e.g. the third child of the second chapter gets 1 and
                    // 2.
                    for (int j = 0; j < mClassDetailsResult.contentList.get(i).children.size(); j++) {
                        mClassDetailsResult.contentList.get(i).children.get(j).parentPosition = i;
                        mClassDetailsResult.contentList.get(i).children.get(j).position = j;
                        mClassDetailsResult.contentList.get(i).children.get(j).isLock = isLock;
                        mClassDetailsResult.contentList.get(i).children.get(j).isNoVideo = isNoVideo;

                    }

                    mDataList.add(bean);

                    mCourseList.add(bean);
                }
            }
            // The new beans are different objects, so the selection is restored by comparing each
            // child's id with mPlayId rather than by reference.
            for (int i = 0; i < mCourseList.size(); i++) {
                for (int j = 0; j < mCourseList.get(i).children.size(); j++) {
                    if (mCourseList.get(i).children.get(j).id.equals(mPlayId)) {
                        mCourseList.get(i).children.get(j).isSelect = true;
                    }
                    mCourseList.get(i).addSubItem(mCourseList.get(i).children.get(j));
                }
            }

            // The adapter gets the chapter beans only; child rows appear when a chapter is
            // expanded.
            mDataList.clear();
            mDataList.addAll(mCourseList);
            // clazzType "0" turns on the adapter's new-train mode.
            mEducationCourseAdapter.setNewTrain(mClassDetailsResult.clazzType.equals("0"));
            mEducationCourseAdapter.setDataSource(mClassDetailsResult);
            mEducationCourseAdapter.setNewData(mDataList);
            // For each chapter that was open, the chapter with the same id is found in the new
            // list, its adapter position is looked up and it is expanded once, after which the
            // search for that chapter stops.
            for (int i = 0; i < expandList.size(); i++) {
                for (int j = 0; j < mEducationCourseAdapter.getData().size(); j++) {
                    boolean isExpand = false;
                    if (mEducationCourseAdapter.getData().get(j) instanceof ClassDetailsResult.ContentListBean) {
                        // If the old bean is not expandable, this chapter is skipped without
                        // searching.
                        if (!mEducationCourseAdapter.isExpandable(expandList.get(i))) {
                            break;
                        }
                        for (int k = 0; k < mDataList.size(); k++) {
                            if (mDataList.get(k) instanceof ClassDetailsResult.ContentListBean) {
                                if (((ClassDetailsResult.ContentListBean) mDataList.get(k)).id.equals(expandList.get(i).id)) {
                                    // Looked up through the adapter because earlier expansions
                                    // have inserted child rows, so the index in mDataList no
                                    // longer equals the adapter position.
                                    int position = mEducationCourseAdapter.getParentPosition(mDataList.get(k));

                                    mEducationCourseAdapter.expand(position);
                                    isExpand = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isExpand) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Flattens the class details into adapter data, marks the starting child, wires the row
     * callbacks, opens the starting chapter and scrolls to the selected row; it needs
     * mClassDetailsResult and mRcCourse to be set first.
     */
    private void initAdapter() {
        if (mClassDetailsResult.contentList != null) {
            mCourseList.clear();
            for (int i = 0; i < mClassDetailsResult.contentList.size(); i++) {
                ClassDetailsResult.ContentListBean bean = mClassDetailsResult.contentList.get(i);
                // isStudy "0" locks every child of the chapter.
                boolean isLock = mClassDetailsResult.contentList.get(i).isStudy.equals("0");
                for (int j = 0; j < mClassDetailsResult.contentList.get(i).children.size(); j++) {
                    mClassDetailsResult.contentList.get(i).children.get(j).parentPosition = i;
                    mClassDetailsResult.contentList.get(i).children.get(j).position = j;
                    mClassDetailsResult.contentList.get(i).children.get(j).isLock = isLock;
                }
                mDataList.add(bean);
                mCourseList.add(bean);
            }
        }
        // Only the child in chapter coursePosition whose position equals childPosition is
        // selected, e.g. coursePosition 1 and childPosition 2 select the third child of the second
        // chapter; if no child matches, nothing is selected and mPlayId stays empty.
        for (int i = 0; i < mCourseList.size(); i++) {
            boolean isClick = false;
            if (i == coursePosition) {
                isClick = true;
            }
            for (int j = 0; j < mCourseList.get(i).children.size(); j++) {
                if (isClick && mCourseList.get(i).children.get(j).position == childPosition) {
                    mCourseList.get(i).children.get(j).isSelect = true;
                    mPlayId = mCourseList.get(i).children.get(j).id;
                }
                mCourseList.get(i).addSubItem(mCourseList.get(i).children.get(j));
            }
        }
        // Chapters only; their children stay hidden until expanded.
        mDataList.clear();
        mDataList.addAll(mCourseList);

        mEducationCourseAdapter = new EducationCourseAdapter(mDataList);
        mEducationCourseAdapter.setNewTrain(mClassDetailsResult.clazzType.equals("0"));
        mEducationCourseAdapter.setDataSource(mClassDetailsResult);
        mEducationCourseAdapter.setOnItemClickListener(new EducationCourseAdapter.onItemClickListener() {
            @Override
            public void onItemClick(ClassDetailsResult.ContentListBean.ChildrenBean bean, int position) {
                // The selected child is read back from the adapter's flattened data at the clicked
                // position, and its id becomes the new selection id.
                mPlayId = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(position)).id;
                // Global flag telling the player to update progress for the video being left.
                Constants.IN_CHANGE_REFRESH_PROGRESS = true;//切换更新播放上一个视频
                mLastVideoId = mActivity.getLastPlayVideoId();
                // Posting on this tag asks the player fragment to switch to the clicked item.
                EventBus.getDefault().post(bean, "study/VideoPlayFragment/switch");

                // All child rows are cleared before the clicked one is set, so only one row shows
                // as selected.
                changeItemUnSelectStatus();
                ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(position)).isSelect = true;
                mEducationCourseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNotUnlocked(boolean isQuestionnaire, ClassDetailsResult.ContentListBean.ChildrenBean bean) {
                // Locked item: the sheet shows the unlock condition and a skip button; the
                // listener's flag chooses which condition text appears.
                showTipsPop(false, false, isQuestionnaire, bean);
            }

            @Override
            public void onAlreadyUnlocked(boolean isQuestionnaire, ClassDetailsResult.ContentListBean.ChildrenBean bean) {
                // Unlock condition met: the sheet offers the exam, and the listener's flag chooses
                // between "开始考试" and "重新考试" with the best score.
                showTipsPop(false, true, isQuestionnaire, bean);
            }

            @Override
            public void onQuestionnaire(ClassDetailsResult.ContentListBean.ChildrenBean bean) {
                // Questionnaire sheet; the first argument takes precedence over the other two.
                showTipsPop(true, true, true, bean);
            }

            @Override
            public void onGotoOpenFile(String url, String name, String bytes, String id) {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(getActivity(), "[文件]", name);
                // Records the click for analytics, then opens the file preview with the schedule
                // id.
                ActivityHelper.goToFileDownLoadPreviewActivity(getActivity(), mScheduleId, url, name, bytes, id);

            }

            @Override
            public void onGotoOpenImage(String url, String name, String id) {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(getActivity(), "[图片]", name);
                // Only the name is passed to the preview screen; url and id are not used here.
                PreviewImgActivity.actionStart(getActivity(), name);
            }
        });
        // Attaches the adapter and layout to the RecyclerView through the helper; this must happen
        // before expanding and scrolling.
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRcCourse, mEducationCourseAdapter);

        // Before any expansion the adapter rows are exactly the chapters, so row coursePosition is
        // the starting chapter; e.g. coursePosition 2 opens the third chapter.
        mEducationCourseAdapter.expand(coursePosition);

        // Finds the first selected child row in the now expanded data and scrolls to it.
        for (int i = 0; i < mEducationCourseAdapter.getData().size(); i++) {
            if (mEducationCourseAdapter.getData().get(i) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect) {
                    mRcCourse.scrollToPosition(i);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRcCourse.getLayoutManager();
                    // Offset 0 places the selected row at the top instead of just bringing it into
                    // view; the cast requires the helper to have set a LinearLayoutManager.
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * Clears isSelect on every child row present in the adapter's data list; chapter rows are left
     * alone.
     */
    private void changeItemUnSelectStatus() {
        for (int i = 0; i < mEducationCourseAdapter.getData().size(); i++) {
            if (mEducationCourseAdapter.getData().get(i) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect = false;
            }
        }

    }

    /**
     * 弹窗逻辑 判断解锁条件是否达标
     */
    private void showTipsPop(boolean isQuestionnaire, boolean unlocked, boolean alreadyUnlocked, ClassDetailsResult.ContentListBean.ChildrenBean bean) {
//        unlocked 解锁条件是否达标
        if (mActivity.getFullSceenStatus()) {//全屏状态下弹窗前切换
            // Leaves full screen first so the sheet is shown over the normal layout.
            mActivity.changeFullSceen();
        }
        // The popup and its view are built once; the view lookups, texts and listeners below are
        // redone on each call so they match the current bean.
        if (mTipsPop == null) {
            mTipsPop = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.dialog_class_course_test)
                    .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    .setOutsideTouchable(true)
                    .setAnimationStyle(0)
                    .create();
        }
        // A background drawable is set on each show, and level 0.5 dims the screen behind the
        // sheet.
        mTipsPop.setBackgroundDrawable(new BitmapDrawable());
        mTipsPop.setBackGroundLevel(0.5f);
        ImageView iv_top_type = mTipsPop.getContentView().findViewById(R.id.iv_top_type);
        TextView tv_title = mTipsPop.getContentView().findViewById(R.id.tv_title);
        TextView tv_unlocking_conditions = mTipsPop.getContentView().findViewById(R.id.tv_unlocking_conditions);
        TextView tv_begin_confirm = mTipsPop.getContentView().findViewById(R.id.tv_begin_confirm);//开始考试按钮
        TextView tv_skip_continue_learn = mTipsPop.getContentView().findViewById(R.id.tv_skip_continue_learn); //判断解锁条件是否达标 跳过继续学习
        TextView tv_exam_score = mTipsPop.getContentView().findViewById(R.id.tv_exam_score);//考试得分
        tv_title.setText(bean.name);
        // The first flag picks the questionnaire layout; otherwise the second decides between the
        // exam layout and the locked layout, and the third picks the variant within each.
        if (isQuestionnaire) {//问卷调查
            iv_top_type.setImageResource(R.mipmap.bg_questionnaire);
            tv_begin_confirm.setText("开始填写");
            tv_unlocking_conditions.setVisibility(View.GONE);
        } else {
            // When unlocked, the third flag selects retake with "最高分" plus examScore, or a first
            // attempt with the score hidden.
            if (unlocked) {//解锁
                if (alreadyUnlocked) {//已解锁 重新考试
                    iv_top_type.setImageResource(R.mipmap.icon_unlocked_white);
                    tv_begin_confirm.setText("重新考试");
                    tv_exam_score.setText("最高分: " + bean.examScore);
                    tv_exam_score.setVisibility(View.VISIBLE);
                } else {//未解锁 开始考试
                    iv_top_type.setImageResource(R.mipmap.icon_unlocked);
                    tv_begin_confirm.setText("开始考试");
                    tv_exam_score.setVisibility(View.GONE);
                }
                tv_unlocking_conditions.setVisibility(View.GONE);
                tv_skip_continue_learn.setVisibility(View.VISIBLE);
            } else {//未解锁 去观看 跳过继续学习
                iv_top_type.setImageResource(R.mipmap.icon_not_unlocked);
                tv_begin_confirm.setText("跳过继续学习");
                // With the third flag false the condition names course progress, with it true
                // chapter progress; both require 80%.
                tv_unlocking_conditions.setText(!alreadyUnlocked ? "解锁条件：课程进度达80%" : "解锁条件：本章进度达80%");
                tv_skip_continue_learn.setVisibility(View.GONE);
            }
        }

        // The button text doubles as the mode: the locked layout sets "跳过继续学习", which skips ahead
        // instead of opening the H5 page.
        tv_begin_confirm.setOnClickListener(v -> {
            // Skipping runs the completion logic as if bean had just finished, with
            // isContinueLearn set so it moves past non-video items; selections are cleared first
            // so the next pick is the only one shown.
            if (tv_begin_confirm.getText().equals("跳过继续学习")) {
                isContinueLearn = true;
                cancelPlayStatus();
                onVideoPlayFinish(bean.url);
                isContinueLearn = false;
            } else {  //h5页面通过url参数获取用户信息
                // Appending "" turns a null url into the text "null" instead of throwing.
                ActivityHelper.goH5WithClassTestQuestionnaire(getActivity(), getH5Url(bean.url + "", bean.id), "班级课程详情");
            }
            mTipsPop.dismiss();
        });
        // Same skip action, shown in the exam layout next to the exam button.
        tv_skip_continue_learn.setOnClickListener(v -> {
            isContinueLearn = true;
            cancelPlayStatus();
            onVideoPlayFinish(bean.url);
            isContinueLearn = false;
            mTipsPop.dismiss();

        });

        // Shown at the bottom of the activity's content view, only if it is not already visible.
        if (mTipsPop != null && !mTipsPop.isShowing()) {
            mTipsPop.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds the H5 address by appending one x_field_1 parameter whose value joins, with commas,
     * the cached user id, class id, item id, class name, cached real name and company name, in
     * that order.
     */
    private String getH5Url(String url, String id) {
        // Values are appended as they are, without URL encoding.
        StringBuffer sb = new StringBuffer(url);
        String str = sb.append("?x_field_1=")
                .append(UnicornDataHelper.getStringSF(getActivity(), "CACHE_EDUCATION_USER_ID"))
                .append(",")
                .append(mClassDetailsResult.id)
                .append(",")
                .append(id)
                .append(",")
                .append(mClassDetailsResult.name)
                .append(",")
                .append(UnicornDataHelper.getStringSF(getActivity(), "CACHE_EDUCATION_USER_REAL_NAME"))
                .append(",")
                .append(mClassDetailsResult.companyName + "").toString();
        return str;
    }

    /**
     * 弹窗逻辑 视频结束弹窗提示
     *
     * @param msg
     */
    private void showFinishVideoDialog(Activity context, String msg) {
        // A modal message dialog that neither outside touches nor back can dismiss; its single
        // action only closes it.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(R.string.label_offonlie_title)
                .setMessage(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(R.string.label_right, (dialog, index) -> {
                    dialog.dismiss();
                })
                .create(R.style.public_DialogTheme2).show();
    }

    //观看完成回调
    @Subscriber(tag = "TAG_PLAY_COMPLETE")
    public void onVideoPlayFinish(Object video) {
        // flag and scrollPos carry a found video row to the end, where it is selected and posted;
        // only the chapter-crossing and skip paths set them.
        boolean flag = false;
        int scrollPos = 0;
        // Walks the flattened rows to find the child whose url equals the posted object; a
        // non-String event never matches, and nothing changes.
        for (int i = 0; i < mEducationCourseAdapter.getData().size(); i++) {
            if (mEducationCourseAdapter.getData().get(i) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                String url = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).url;
                if (url.equals(video)) {
                    mLastVideoId = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).id;
                    // The finished row is the last row, so there is nothing to advance to.
                    if (i == mEducationCourseAdapter.getData().size() - 1) return;//判断最后一个视频播放

                    int next = i + 1;
                    // A chapter row follows, so the finished item closed its chapter; the next
                    // chapter is opened and searched.
                    if (!(mEducationCourseAdapter.getData().get(next) instanceof ClassDetailsResult.ContentListBean.ChildrenBean)) {
                        //下一项是章节 展开后判断后面是否还有视频
                        ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect = false;
                        // Expanding inserts the chapter's children right after it, so the first
                        // child sits at i + 2.
                        mEducationCourseAdapter.expand(next, true);
                        // Example: the finished video at row 3 and a chapter header at row 4 give
                        // children from row 6 onward; the first child of type "1" there becomes
                        // scrollPos.
                        scrollPos = i + 2;
                        for (int k = scrollPos; k < mEducationCourseAdapter.getData().size(); k++) {
                            if (mEducationCourseAdapter.getData().get(k) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                                if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(k)).type.equals("1")) {
                                    scrollPos = k;
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        break;
                    }

                    // The next child is not of type "1", the type the code plays directly, so the
                    // skip, questionnaire and exam paths below apply.
                    if (!((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).type.equals("1")) {
                        // Skip path: moves past the remaining non-video items of this chapter to
                        // the next playable one.
                        if (isContinueLearn) { //用户主动跳过学习 考试跳过模块 看视频跳过模块
                            // Loop bounds re-read getData().size() because expand inserts rows
                            // during the scan.
                            for (int k = next; k < mEducationCourseAdapter.getData().size(); k++) {
                                if (!(mEducationCourseAdapter.getData().get(k) instanceof ClassDetailsResult.ContentListBean.ChildrenBean)) {
                                    ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect = false;
                                    mEducationCourseAdapter.expand(k, true);

                                    flag = false;
                                    // After opening a chapter, searches again from next for a type
                                    // "1" child; if the last row is an unopened chapter, it is
                                    // opened and the search stops.
                                    for (int p = next; p < mEducationCourseAdapter.getData().size(); p++) {
                                        if (mEducationCourseAdapter.getData().get(p) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                                            if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(p)).type.equals("1")) {
                                                isContinueLearn = false;
                                                flag = true;
                                                scrollPos = p;
                                                break;
                                            }
                                        }
                                        if (p == mEducationCourseAdapter.getData().size() - 1 && mEducationCourseAdapter.getData().get(p) instanceof ClassDetailsResult.ContentListBean) {
                                            mEducationCourseAdapter.expand(p, true);
                                            break;
                                        }
                                    }
                                    if (flag) {
                                        break;
                                    }
                                } else {
                                    //视频之间跳过章节
                                    if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(k)).type.equals("1")) {
                                        // A type "1" row inside the same chapter is played at
                                        // once, without the end-of-method step.
                                        isContinueLearn = false;
                                        ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(k)).isSelect = true;
                                        ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect = false;
                                        mPlayId = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(k)).id;
                                        EventBus.getDefault().post(mEducationCourseAdapter.getData().get(k), "study/VideoPlayFragment/switch");
                                        mEducationCourseAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                            // The skip path ends the row search here, whether or not a video was
                            // found.
                            break;
                        }

                        ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect = false;
                        // Type "2" items open the questionnaire sheet; a next item with progress 1
                        // is treated as done, and the rows after it are scanned.
                        if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).type.equals("2")) {
                            if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).progress == 1) {
                                // Walks on from i + 2, opening chapter rows as they are met: the
                                // first unfinished type "2" item gets the questionnaire sheet, a
                                // type "3" item gets the exam sheet and ends the method, and any
                                // other child is selected and played.
                                for (int j = i + 2; j < mEducationCourseAdapter.getData().size(); j++) {
                                    if (mEducationCourseAdapter.getData().get(j) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                                        if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).type.equals("2")) {
                                            if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).progress != 1.0) {
                                                showTipsPop(true, false, false, (ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j));
                                                break;
                                            }
                                        } else if (((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).type.equals("3")) {
                                            // progress 1.0 means the exam was already taken, so
                                            // the sheet offers a retake with the best score.
                                            boolean haveExamOnline = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).progress == 1.0;
                                            // Unlock rule: unlockLimit 0 is always unlocked, 1
                                            // needs this item's progress of at least 0.8, and any
                                            // other value needs the class progress of at least
                                            // 0.8; e.g. limit 1 with progress 0.75 shows the
                                            // locked sheet.
                                            showTipsPop(false, ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).unlockLimit == 0 ? true : ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).unlockLimit == 1 ? ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).progress >= 0.8 : mClassDetailsResult.progress >= 0.8, haveExamOnline, (ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j));
                                            return;
                                        } else {
                                            // Clears every selection before marking the new row,
                                            // so only one stays selected.
                                            cancelPlayStatus();
                                            ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).isSelect = true;
                                            mPlayId = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(j)).id;
                                            EventBus.getDefault().post(mEducationCourseAdapter.getData().get(j), "study/VideoPlayFragment/switch");
                                            mEducationCourseAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    } else {
                                        // A chapter row is opened so its children join the scan.
                                        mEducationCourseAdapter.expand(j, true);
                                    }
                                }
                            } else {
                                // The next questionnaire is unfinished, so its sheet is shown
                                // right away.
                                showTipsPop(((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).type.equals("2"), false, false, (ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next));
                            }
                        } else {
                            // Same retake test and unlock rule as above, applied to the next row
                            // itself.
                            boolean haveExamOnline = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).progress == 1.0;
                            showTipsPop(((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).type.equals("2"), ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).unlockLimit == 0 ? true : ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).unlockLimit == 1 ? ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).progress >= 0.8 : mClassDetailsResult.progress >= 0.8, haveExamOnline, (ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next));
                        }
                    } else if (!mActivity.getVideoPlayStatus()) {
                        //  下一个是视频 切换播放
                        cancelPlayStatus();
                        ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).isSelect = true;
                        // Reached only when the next row is of type "1" and the activity reports
                        // no video playing; otherwise the selection is left as it is.
                        mPlayId = ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(next)).id;
                        EventBus.getDefault().post(mEducationCourseAdapter.getData().get(next), "study/VideoPlayFragment/switch");
                        mEducationCourseAdapter.notifyDataSetChanged();
                    }
                    // Only the first row with a matching url is handled.
                    break;
                }
            }
        }
        // Plays the row found while crossing a chapter or skipping; a locked row is not selected
        // or posted, but the list is still redrawn.
        if (flag) {
            if (!((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(scrollPos)).isLock) {
                ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(scrollPos)).isSelect = true;
                EventBus.getDefault().post(mEducationCourseAdapter.getData().get(scrollPos), "study/VideoPlayFragment/switch");
            }
            mEducationCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same effect as changeItemUnSelectStatus: every child row in the adapter's data loses its
     * selection mark.
     */
    private void cancelPlayStatus() {
        for (int i = 0; i < mEducationCourseAdapter.getData().size(); i++) {
            if (mEducationCourseAdapter.getData().get(i) instanceof ClassDetailsResult.ContentListBean.ChildrenBean) {
                ((ClassDetailsResult.ContentListBean.ChildrenBean) mEducationCourseAdapter.getData().get(i)).isSelect = false;
            }
        }
    }

    /**
     * No dependency injection is needed, so the component hook is left empty.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

}
