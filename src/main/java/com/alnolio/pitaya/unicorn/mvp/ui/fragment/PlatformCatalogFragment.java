/*
 * Shows the lesson catalog and the related tests and homework for one course inside a
 * course-playing activity. Course data comes through setCourseData. handleData fills the header,
 * and refreshCatalogUI fills the lesson list, selects the starting lesson and scrolls to it.
 * Choosing a lesson marks it selected and asks the host PlatformCourseActivity to play it. A
 * play-complete event moves on to the next unlocked lesson. The presenter loads exams and homework
 * into a second list, and opening them is allowed only at 70% study progress. The presenter first
 * binds the exam, then calls back onBindSuccess, which opens the detail page.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.ui.activity.WebImageActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCatalogComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseSourceAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.NewPaltformCatalogAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @info: 课程目录列表
 */

public class PlatformCatalogFragment extends MySupportFragment<PlatformCatalogPresenter> implements PlatformCatalogContract.View {

    /**
     * Filled by the Dagger injection in setupFragmentComponent; initRecyclerView and initListeners
     * use it, so injection must come first.
     */
    @Inject
    NewPaltformCatalogAdapter mCatalogAdapter;

    @BindView(R.id.pb_course_progress)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_course_progress)
    TextView mPlayProgress;

    @BindView(R.id.tv_course_title)
    TagTextView mCourseTitle;

    @BindView(R.id.tv_course_time)
    TextView mCourseTime;

    @BindView(R.id.tv_course_expire)
    TextView mCourseExpire;

    @BindView(R.id.recyclerview_catalog)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_lock_layout)
    ViewGroup mLockLayout;

    @BindView(R.id.ll_finish_layout)
    ViewGroup mFinishLayout;

    @BindView(R.id.divider)
    View mDivider;

    @BindView(R.id.scroll_view)
    NestedScrollView mSrollView;

    private String courseId;
    private String courseFileSetId;
    private String lessonId;
    private int isOpen;

    @BindView(R.id.recyclerview_test)
    RecyclerView mTestRecyclerView;

    @BindView(R.id.ll_unlock_layout)
    ViewGroup mUnLockLayout;

    @BindView(R.id.tv_test_title_finish)
    TextView mTestTitleFinish;

    @BindView(R.id.tv_test_title_unlock)
    TextView mTestTitleUnlock;

    @BindView(R.id.tv_test_title_lock)
    TextView mTestTitleLock;

    @BindView(R.id.tv_test_status)
    TextView mTestStatus;

    @BindView(R.id.tv_test_score)
    TextView mTestScore;

    @BindView(R.id.tv_test_rank)
    TextView mTestRank;

    @BindView(R.id.rb_test_again)
    QMUIRoundButton mTestAgain;

    @BindView(R.id.ll_test_layout)
    ViewGroup mLayoutTest;

    CourseSourceAdapter mSourceAdapter;

    /**
     * -1 means no lesson has been played yet. onCatalogClick uses this to stay silent when the
     * first lesson it tries is locked.
     */
    private int mLastPosition = -1;
    /**
     * Lesson position counted from 1 as the list is shown; 0 is treated the same as the first
     * lesson (see refreshCatalogUI).
     */
    private int mLessonIndex; //当前进度Index
    /**
     * The same list instance is given to mSourceAdapter, and onCourseRTasksSuccess clears and
     * refills it in place.
     */
    private List<MultiItemEntity> mAllDataList = new ArrayList<>();
    private CourseInfoBean mCourseInfoBean;

    /**
     * Its studyProgress is the gate checked by handleTest and handleWork, and it stays null until
     * the first onCourseRTasksSuccess.
     */
    private CourseSourceBean mSourceBean; //考试相关
    /**
     * mWorkBean and mExamBean remember the item chosen before bindExam, so onBindSuccess knows
     * which id to open.
     */
    private CourseSourceBean.WorkBean mWorkBean;
    private CourseSourceBean.ExamBean mExamBean;

    /**
     * 监听视频播放完成
     */
    @Subscriber(tag = "TAG_PLAY_COMPLETE")
    public void onVideoPlayFinish(Object event) {
        // Example with 5 lessons: after lesson index 2 ends and index 3 is unlocked, index 3 is
        // played with force=true. After index 4 ends, the all-lessons-finished dialog is shown.
        if (mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0) {
            if (mLastPosition + 1 < mCourseInfoBean.lessonList.size()) { //没学完
                if (!mCourseInfoBean.lessonList.get(mLastPosition + 1).isLocked()) { //解锁
                    mLastPosition += 1;
                    // force=true lets the call through even if position matches the last one
                    // played.
                    onCatalogClick(mLastPosition, true);
                } else {
                    showFinishVideoDialog(getActivity(), getString(R.string.label_finish_current_lesson));
                }
            } else { // 已经是最后一章
                showFinishVideoDialog(getActivity(), getString(R.string.label_finish_all_lesson));
            }
        }
    }

    /**
     * The three argument keys must match the ones read back in initData.
     */
    public static PlatformCatalogFragment newInstance(String courseId, int isOpen, String lessonId) {
        PlatformCatalogFragment fragment = new PlatformCatalogFragment();
        Bundle arg = new Bundle();
        arg.putString("course_id", courseId);
        arg.putInt("is_open", isOpen);
        arg.putString("lessonid", lessonId);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that wraps this fragment
        // as the view. inject then fills mPresenter and mCatalogAdapter.
        DaggerPlatformCatalogComponent
                .builder()
                .appComponent(appComponent)
                .platformCatalogModule(new PlatformCatalogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_platform_catalog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getArguments().getString("course_id");
        isOpen = getArguments().getInt("is_open");
        lessonId = getArguments().getString("lessonid");
        // Order matters: initTestRecyclerView creates mSourceAdapter before initListeners adds its
        // click listener. The header and catalog are filled only after the views exist, and only
        // if setCourseData has already supplied data.
        initRecyclerView();
        initTestRecyclerView();
        initListeners();
        handleData();//处理数据
        refreshCatalogUI();
        requestData();
    }

    private void requestData() {
        if (mPresenter != null) {
            mPresenter.courseRTasks(courseId, courseFileSetId, false);
        }
    }

    private void initTestRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mTestRecyclerView.setLayoutManager(manager);
        // The adapter is created here but attached to mTestRecyclerView only in finishLoadData, so
        // the test list stays empty until the first successful load.
        mSourceAdapter = new CourseSourceAdapter(mAllDataList);
    }

    private void showFinishVideoDialog(Activity activity, String message) {
        // The dialog can't be dismissed by touching outside or pressing back, so its one action
        // always runs.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(R.string.label_offonlie_title)
                .setMessage(message)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false).addAction(R.string.label_right, (dialog, index) -> {
            // Re-requesting tasks refreshes mSourceBean.studyProgress, which handleTest and
            // handleWork use to unlock exams and homework.
            requestData();
            mPlayProgress.setText("已学100%");
            dialog.dismiss();
        })
                .create(R.style.public_DialogTheme2).show();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        //不可滑动，固定尺寸
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and
        // smoothToPosition scrolls that view instead of the list.
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setAdapter(mCatalogAdapter);
    }

    private void initListeners() {
        mCatalogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onCatalogClick(position, false);
            }
        });
        mSourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item types other than TEST, SOURCE and WORK are ignored. Each cast relies on each
                // type mapping to exactly one bean class.
                MultiItemEntity itemEntity = mAllDataList.get(position);
                if (itemEntity.getItemType() == PlatformSourceResponse.TEST) { //考试
                    handleTest((CourseSourceBean.ExamBean) itemEntity);
                } else if (itemEntity.getItemType() == PlatformSourceResponse.SOURCE) {
                    handleSource((PlatformSourceResponse.PlatformSourceBean) itemEntity);
                } else if (itemEntity.getItemType() == PlatformSourceResponse.WORK) {
                    handleWork((CourseSourceBean.WorkBean) itemEntity);
                }
            }
        });
    }

    private void handleWork(CourseSourceBean.WorkBean entity) {
        // Example: progress 69 shows the locked message; 70 stores the item and binds with type 2
        // (homework). A null progress counts as locked.
        if (mSourceBean.studyProgress != null && mSourceBean.studyProgress >= 70) {
            mWorkBean = entity;
            mPresenter.bindExam(courseId, 2);
        } else {
            showMessage("该作业未解锁");
        }
    }

    private void handleTest(CourseSourceBean.ExamBean exam) {
        if (mSourceBean.studyProgress != null && mSourceBean.studyProgress >= 70) {
            this.mExamBean = exam;
            // Type 1 means exam; onBindSuccess uses the same code to choose the test page.
            mPresenter.bindExam(courseId, 1);
        } else {
            showMessage("该考试未解锁");
        }
    }

    private void handleSource(PlatformSourceResponse.PlatformSourceBean sourceBean) {
        String url = sourceBean.url;
        // The constant is the receiver of equals, so a null fileType falls through to the generic
        // file viewer.
        if ("IMAGE".equals(sourceBean.fileType)) { //图片
            WebImageActivity.startActivity(getActivity(), url);
        } else if ("VIDEO".equals(sourceBean.fileType) || "AUDIO".equals(sourceBean.fileType)) { //视频
            RouterHelper.getPostcardWithAnim("/study/WebVideoPlayActivity")
                    .withString("url", url)
                    .navigation(getActivity());
        } else {
            RouterHelper.getPostcardWithAnim("/study/WebFileDisplayActivity")
                    .withString("fileName", sourceBean.fileName)
                    .withString("url", url)
                    .navigation(getActivity());
        }
    }

    /**
     * 目录点击
     */
    private void onCatalogClick(int position, boolean force) {
        // A locked lesson is never played or selected. The message appears only once something has
        // been played, so a locked start lesson during refreshCatalogUI gives no toast.
        if (mCourseInfoBean.lessonList.get(position).isLocked()) { //已锁
            if (mLastPosition != -1) {
                showMessage("本章节稍后将自动解锁，请先专心学习前面章节！");
            }
            return;
        }

        // A normal click on the lesson already playing does nothing; only play-complete forces a
        // replay of the same position.
        if (!force && mLastPosition == position) {
            return;
        }

        //UI
        updateSelectUI(position);

        //播放
        String lessonType = mCourseInfoBean.lessonList.get(position).lessonType;
        ((PlatformCourseActivity) getActivity()).onCatalogClick(lessonType, position);
        // Updated only after the host activity has been told, so the locked and repeat checks
        // compare against the lesson actually playing.
        mLastPosition = position;
    }

    /**
     * 更新目录UI
     */
    private void updateSelectUI(int position) {
        // Clears every flag first, so at most one lesson is marked selected before the list is
        // pushed to the adapter again.
        for (int i = 0; i < mCourseInfoBean.lessonList.size(); i++) {
            if (mCourseInfoBean.lessonList.get(i).isSelected) {
                mCourseInfoBean.lessonList.get(i).isSelected = false;
            }
        }

        mCourseInfoBean.lessonList.get(position).isSelected = true;
        mCatalogAdapter.setNewData(mCourseInfoBean.lessonList);
    }

    /**
     * Updates only the header. The lesson list and the starting selection change only through
     * refreshCatalogUI.
     */
    public void setCourseData(CourseInfoBean courseInfo) {
        mCourseInfoBean = courseInfo;
        handleData();
    }

    /**
     * 处理数据
     */
    private void handleData() {
        // mCourseTitle is null until the views are bound, so an early setCourseData returns here
        // and initData fills the header later.
        if (mCourseInfoBean == null || mCourseTitle == null) {
            return;
        }

        mCourseTitle.setTagTextSize(10);
        mCourseTitle.setTagTextColor("#0054A7");
        mCourseTitle.setTagsBackgroundStyle(R.drawable.shape_rectangle_orange_border);
        if (isOpen == 1) { //公开课
            mCourseTitle.setText(StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
        } else {
            // Marks the first characters as a tag, as many as the main-course label has. The tag
            // covers exactly that prefix before the course name.
            mCourseTitle.setTagAnyway(0, getString(R.string.study_main_course).length(),
                    getString(R.string.study_main_course) + StringUtils.null2EmptyStr(mCourseInfoBean.courseName));
        }
        if (mCourseInfoBean.unLockTime != null) {
            mDivider.setVisibility(View.VISIBLE);
            mCourseTime.setVisibility(View.VISIBLE);
            mCourseTime.setText(DateUtils.getAutoFormatDateString(mCourseInfoBean.unLockTime, "MM月dd日"));
        } else {
            mDivider.setVisibility(View.GONE);
            mCourseTime.setVisibility(View.GONE);
        }

        if (mCourseInfoBean.isExpired()) {
            mCourseExpire.setVisibility(View.VISIBLE);
        } else {
            mCourseExpire.setVisibility(View.GONE);
        }

        // A null studyProgress shows the study_zero string, and the progress bar falls back to 0.
        if (mCourseInfoBean.studyProgress != null) {
            mPlayProgress.setText("已学" + mCourseInfoBean.studyProgress + "%");
        } else {
            mPlayProgress.setText("已学" + ArmsUtils.getString(getActivity(), R.string.study_zero) + "%");
        }

        mProgressBar.setProgress(mCourseInfoBean.studyProgress != null ? mCourseInfoBean.studyProgress : 0);
    }

    /**
     * 判断目录是否加锁，更新UI
     */
    public void refreshCatalogUI() {
        if (mCourseInfoBean == null || mCourseTitle == null) {
            return;
        }

        // The adapter gets the list before the empty check, so an empty or null list still clears
        // the catalog.
        mCatalogAdapter.setNewData(mCourseInfoBean.lessonList);

        if (mCourseInfoBean.lessonList == null || mCourseInfoBean.lessonList.size() <= 0) {
            return;
        }

        // An index one past the end resets to 0; an index equal to the size stays and, counted
        // from 1, means the last lesson.
        if (mCourseInfoBean.lessonIndex > mCourseInfoBean.lessonList.size()) {
            mLessonIndex = 0;
        } else {
            mLessonIndex = mCourseInfoBean.lessonIndex;
        }

        // A matching lessonId overrides the course's index. Example: a match at list position 4
        // gives mLessonIndex 5, so position 4 is played.
        if (lessonId != null) {
            for (int i = 0; i < mCourseInfoBean.lessonList.size(); i++) {
                if (mCourseInfoBean.lessonList.get(i).lessonId.equals(lessonId)) {
                    mLessonIndex = i + 1;
                    break;
                }
            }
        }

        //播放
        onCatalogClick(mLessonIndex != 0 ? mLessonIndex - 1 : mLessonIndex, false);

        // Both branches scroll to the same position (mLessonIndex - 1, or 0 when it is 0).
        if (mLessonIndex == mCatalogAdapter.getItemCount()) {
            //滑动到最后一条
            smoothToPosition(mLessonIndex != 0 ? mLessonIndex - 1 : mLessonIndex);
        } else {
            smoothToPosition(mLessonIndex != 0 ? mLessonIndex - 1 : mLessonIndex);
        }
    }

    private void smoothToPosition(int index) {
        // Posted so the measuring runs after the list has laid out its children.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                //获取目标子项View在窗口中的位置
                View view = mRecyclerView.getChildAt(index);
                int[] recyclerViewLocation = new int[2];
                view.getLocationInWindow(recyclerViewLocation);
                int[] scrollViewLocation = new int[2];
                mSrollView.getLocationOnScreen(scrollViewLocation);
                // The child's vertical offset from the scroll view's top is used as the scroll
                // target for the outer NestedScrollView.
                int toY = recyclerViewLocation[1] - scrollViewLocation[1];
                mSrollView.smoothScrollTo(0, toY);
            }
        });
    }

    @OnClick({R.id.rb_go_test, R.id.rb_test_again, R.id.rb_watch_test})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_go_test:
            case R.id.rb_watch_test:
                // mExamBean is set only after an exam item has passed the 70% gate, so these
                // buttons do nothing until then.
                if (mExamBean != null) {
                    mPresenter.bindExam(courseId, 1);
                }
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onBindSuccess(int type) {
        // Any type other than 1 is treated as homework and opens mWorkBean.
        if (type == 1) {
            ActivityHelper.goTestDetail(getActivity(), mExamBean.id, false, false, "企业自建课详情目录");
        } else {
            ActivityHelper.goHomeWorkDetail(getActivity(), mWorkBean.id, false, "企业自建课详情目录");

        }
    }

    @Override
    public void onBindFail(String message) {
        showMessage(message);
    }

    @Override
    public void onCourseRTasksSuccess(CourseSourceBean data) {
        // Rebuilds the shared list: all exams first, then all homework, so list positions follow
        // that order in the item click handler.
        mSourceBean = data;
        mAllDataList.clear();
        if (mSourceBean.exam != null) {
            mAllDataList.addAll(mSourceBean.exam);
        }

        if (mSourceBean.work != null) {
            mAllDataList.addAll(mSourceBean.work);
        }

        finishLoadData(false);
    }

    @Override
    public void onCourseRTasksFail(String errMsg) {
        // On failure the fragment posts true under the TAG_REFRESH_TEST_TOKEN tag, leaves the
        // existing list untouched and shows the error.
        EventBus.getDefault().post(true, "TAG_REFRESH_TEST_TOKEN");
        finishLoadData(true);
        showMessage(errMsg);
    }

    private void finishLoadData(boolean isError) {
        if (!isError) {
            if (mSourceBean != null) {
                // The progress is passed on before the new data, so the adapter can show items as
                // locked or unlocked at the same 70% threshold when it draws them.
                mSourceAdapter.setStudyProgress(mSourceBean.studyProgress);
            }
            mSourceAdapter.setNewData(mAllDataList);
            mTestRecyclerView.setAdapter(mSourceAdapter);
        }
    }
}
