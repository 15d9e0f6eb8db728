/*
 * Shows one class's study page and keeps it in step with the presenter. initData wires the
 * listeners and lists, fills the header from the Intent extras and calls getData, which fires the
 * presenter requests. Each answer comes back through its own CoopContract.View callback and fills
 * one part of the page: rank, progress, duration and certificate, classmates' avatars, the four
 * task sections, or the course catalog. The catalog is one flat list, multiList, shared by the
 * adapter, the expand and collapse clicks and the share poster. A course-bound exam opens through
 * a chain of calls: courseRTasks, handleTest, bindExam, then onBindSuccess.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.ApiConstants;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.widget.MyScrollView;
import com.alnolio.pitaya.di.component.DaggerCoopComponent;
import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.model.bean.MulitiCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.OfflineBean;
import com.alnolio.pitaya.mvp.model.bean.course.PersonTopResult;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MultiCatalogCourseAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.PreviewTestAdapter;
import com.alnolio.pitaya.sr.mvp.holder.SRCourseShareHolder;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseFinishAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OfflineProgressAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Route(path = "/srjy/CoopActivity")
public class ClassDetailActivity extends MySupportActivity<CoopPresenter> implements CoopContract.View {

    @Inject
    ImageLoader mImageLoader;

    /**
     * Shown in the header, the sticky top bar, the share card and the certificate text. It is
     * trimmed only for the header, where a missing extra shows as empty.
     */
    @Autowired
    String tenantNameShow;

    /**
     * Picks the header colour in initBgColor: "26" gives green, "25" gives blue, and any other
     * value or null gives purple. "26" also makes getData request the study reminder.
     */
    @Autowired
    String classType;

    /**
     * Expiry in seconds since the epoch: setUpViews compares it with the current time divided by
     * 1000, and multiplies it by 1000 for formatting. 0, which is also the value left when the
     * extra is absent, shows the not-checked-in text instead.
     */
    @Autowired
    long kickTime;

    /**
     * Gate for the certificate icon: when false, onPersonTopSuccess hides the icon whatever the
     * server reports.
     */
    @Autowired
    boolean hasCertificate;

    /**
     * Posted unchanged on EventBus under the tag EVENT_ENTER_CLASS at the end of initData; it is 0
     * when the extra is absent.
     */
    @Autowired
    int changeSelectIndex;

    /**
     * Created in initRecycleView, before any presenter callback can call setNewData on it.
     */
    MultiCatalogCourseAdapter mMultiCourseAdapter;

    /**
     * Flat list backing mMultiCourseAdapter, which is built on this same instance. It holds TITLE
     * course rows, and each expanded course's ITEM lesson rows and ITEM_TEST exam row directly
     * after it.
     */
    List<MulitiCourseBean> multiList = new ArrayList<>();

    //分享卡片
    private CommonPopupWindow mShareDialog;
    /**
     * Rebuilt with a new popup on every QR code success; the share click handler reads its
     * llShareLayout to render the poster.
     */
    private SRCourseShareHolder mShareViewHolder;

    /**
     * Kept so that initCertDialog can skip building a second dialog while one is on screen.
     */
    private CommonPopupWindow mCertDialog;

    /**
     * One adapter per task type, filled by onPreviewTestSuccess; all four share one item click
     * listener that dispatches on the row's task type.
     */
    @Inject
    PreviewTestAdapter mTestAdapter;
    @Inject
    PreviewTestAdapter mHomeWorkAdapter;
    @Inject
    PreviewTestAdapter mVoteAdapter;
    @Inject
    PreviewTestAdapter mQuestionAdapter;
    /**
     * Passed to WxHelper once a poster image is ready in onBuildWxImgSuccess.
     */
    @Inject
    IWXAPI mIWXAPI;
    /**
     * Lists the finished course names on the share card.
     */
    @Inject
    CourseFinishAdapter mCourseFinishAdapter;
    @Inject
    OfflineProgressAdapter mStudyRemindAdapter;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Three header blocks that initBgColor recolours together; mHeadRoot1's height is also
     * subtracted when auto-scrolling to the recent lesson.
     */
    @BindView(R.id.ll_head)
    ViewGroup mHeadRoot1;
    @BindView(R.id.ll_head_2)
    ViewGroup mHeadRoot2;
    @BindView(R.id.ll_head_3)
    ViewGroup mHeadRoot3;

    /**
     * Tapping this block opens the class rank screen.
     */
    @BindView(R.id.layout_study_rank)
    ViewGroup mLayoutStudyRank;

    /**
     * Shows the rank number, or "-" when there is no rank, no progress yet, or the request failed.
     */
    @BindView(R.id.tv_rank_num)
    TextView mTvRankNum;

    /**
     * Percent text from onPersonTopSuccess; the share card copies it as displayed.
     */
    @BindView(R.id.tv_total_progress)
    TextView mTvTotalProgress;

    /**
     * onPersonTopSuccess sets the value and unit together and hides the unit when the value reads
     * "-"; the share card copies both the text and that visibility.
     */
    @BindView(R.id.tv_total_duration)
    TextView mTvTotalDuration;

    @BindView(R.id.tv_total_duration_unit)
    TextView mTvTotalDurationUnit;

    @BindView(R.id.tv_left_time)
    TextView mTvLeftTime;

    /**
     * Hidden unless hasCertificate is set; its image switches between class_cert_1 and
     * class_cert_2 according to the earned state.
     */
    @BindView(R.id.iv_cert)
    ImageView mIvCert;

    @BindView(R.id.rc_course)
    RecyclerView mRcCourse;

    @BindView(R.id.rc_study_remind)
    RecyclerView mRcStudyRemind;

    @BindView(R.id.iv_avatar_1)
    ImageView mIvAvatar1;
    @BindView(R.id.iv_avatar_2)
    ImageView mIvAvatar2;
    @BindView(R.id.iv_avatar_3)
    ImageView mIvAvatar3;
    @BindView(R.id.iv_study_more)
    ImageView mIvStudyMore;
    @BindView(R.id.layout_head)
    ViewGroup mLayoutHead;
    /**
     * Shows the learner count from onStudyprogressSucc.
     */
    @BindView(R.id.tv_rank_total)
    TextView mRankTotal;
    @BindView(R.id.layout_grade)
    ViewGroup mLayoutGrade;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    /**
     * Outer scroll view: its listener drives the sticky tenant name, and onPreviewCourseSuccess
     * scrolls it to the recent lesson.
     */
    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;
    /**
     * Header copy of tenantNameShow; its bottom edge is the scroll threshold for showing
     * mTenantNameTop.
     */
    @BindView(R.id.tv_tenant_name)
    TextView mTenantName;
    @BindView(R.id.tv_tenant_name_top)
    TextView mTenantNameTop;

    /**
     * Section roots, one per task type; changeLayoutVisibility hides a section whose list is
     * empty, and clicking a section toggles its list.
     */
    @BindView(R.id.layout_homework)
    ViewGroup mHomeWorkLayout;
    @BindView(R.id.layout_vote)
    ViewGroup mVoteLayout;
    @BindView(R.id.layout_question)
    ViewGroup mQuestionLayout;
    @BindView(R.id.layout_test)
    ViewGroup mTestLayout;


    /**
     * Lists that collapseOrExpandView shows or hides; their visibility is the only stored open or
     * closed state of each section.
     */
    @BindView(R.id.rc_test)
    RecyclerView mRcTest;
    @BindView(R.id.rc_homework)
    RecyclerView mRcHomeWork;
    @BindView(R.id.rc_question)
    RecyclerView mRcQuestion;
    @BindView(R.id.rc_vote)
    RecyclerView mRcVote;
    /**
     * Arrow icons that collapseOrExpandView swaps between class_up and class_down.
     */
    @BindView(R.id.iv_homework)
    ImageView mHomeWorkArrow;
    @BindView(R.id.iv_question)
    ImageView mQuestionArrow;
    @BindView(R.id.iv_test)
    ImageView mTestArrow;
    @BindView(R.id.iv_vote)
    ImageView mVoteArrow;
    /**
     * Inner rows that get a rounded background when collapsed and a shadow background when open.
     */
    @BindView(R.id.rl_test_layout)
    ViewGroup mTestRLLayout;
    @BindView(R.id.rl_homework_layout)
    ViewGroup mHomeWorkRLLayout;
    @BindView(R.id.rl_question_layout)
    ViewGroup mQuestionRLLayout;
    @BindView(R.id.rl_vote_layout)
    ViewGroup mVoteRLLayout;


    /**
     * Set from personTopResult.hasCertificate each time onPersonTopSuccess runs with the
     * certificate icon enabled.
     */
    private boolean hasFinishCertificate;
    /**
     * Updated only when the server reports an earned certificate, so otherwise it keeps its last
     * value.
     */
    private String certificateId;
    /**
     * The activity itself, used where listeners need a Context or, cast to Activity, for
     * RouterHelper.
     */
    private Context context = this;

    public static void openCoopActivity(Context context) {
        final Intent intent = new Intent(context, ClassDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCoopComponent.builder()
                .appComponent(appComponent)
                .coopModule(new CoopModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }


    /**
     * Applies an immersive status bar through UltimateBar and returns the screen's layout
     * resource.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder()
                .build(this)
                .apply();
        return R.layout.activity_coop;
    }

    /**
     * Order matters: initRecycleView creates mMultiCourseAdapter before getData can trigger
     * onPreviewCourseSuccess. getData(false) lets the first course load auto-scroll to the recent
     * lesson, which refresh and resume loads skip.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();
        initRecycleView();
        setUpViews();
        getData(false);
        EventBus.getDefault().post(changeSelectIndex, "EVENT_ENTER_CLASS");
    }


    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions instance bound to this activity on every call.
        return new RxPermissions(this);
    }

    private void initListener() {
        //刷新的监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads every section with isRefresh true; onPreviewCourseSuccess or
                // onPreviewCourseFail ends the refresh animation.
                getData(true);
            }
        });

        // Shows the sticky top name once the scroll offset passes the bottom of the header name.
        // For example, with the name's bottom at 300 px, y 301 shows it and y 300 hides it.
        mScrollView.setMyScrollViewListener(new MyScrollView.MyScrollViewListener() {
            @Override
            public void scrollMove(int y) {
                if (y > mTenantName.getBottom()) {
                    mTenantNameTop.setText(mTenantName.getText());
                    mTenantNameTop.setVisibility(android.view.View.VISIBLE);
                } else {
                    mTenantNameTop.setVisibility(android.view.View.GONE);
                }
            }

            @Override
            public void scrollFinish(int y) {

            }
        });
    }

    /**
     * Fills the header from the Intent extras and sets the starting state of each task section.
     */
    private void setUpViews() {
        mTenantName.setText(StringUtils.null2EmptyStr(tenantNameShow).trim());
        if (kickTime == 0) {
            mTvLeftTime.setText("未签到");
        } else {
            // Whole days left, truncated toward zero: with 3 days and 5 hours left, 277200 s /
            // 86400 gives 3. A past expiry gives a negative value, which is clamped to 0 below.
            int leftDays = (int) ((kickTime - System.currentTimeMillis() / 1000) / (60 * 60 * 24));
            if (leftDays < 0) {
                leftDays = 0;
            }

            // The countdown is added only in the last week, including 0 for an expired class;
            // further out, only the date is shown.
            if (leftDays <= 7) {
                mTvLeftTime.setText(String.format("过期时间：%s 距离课程结束还有%d天",
                        DateUtils.getDateToString3(kickTime * 1000), leftDays));
            } else {
                mTvLeftTime.setText(String.format("过期时间：%s ",
                        DateUtils.getDateToString3(kickTime * 1000)));
            }
        }

        initBgColor();

        // collapseOrExpandView flips whatever visibility the layout gave each list, so these calls
        // set the starting open or closed state of all four sections.
        collapseOrExpandView(mRcQuestion, mQuestionArrow, mQuestionLayout, mQuestionRLLayout);
        collapseOrExpandView(mRcTest, mTestArrow, mTestLayout, mTestRLLayout);
        collapseOrExpandView(mRcVote, mVoteArrow, mVoteLayout, mVoteRLLayout);
        collapseOrExpandView(mRcHomeWork, mHomeWorkArrow, mHomeWorkLayout, mHomeWorkRLLayout);

    }

    /**
     * Falls back to purple both for null and for values other than "26" or "25", so every path
     * sets all three backgrounds.
     */
    private void initBgColor() {
        if (classType != null) {
            if (classType.equals("26")) {
                mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_green);
                mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_green);
                mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_green);
            } else if (classType.equals("25")) {
                mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_blue);
                mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_blue);
                mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_blue);
            } else {
                mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_purple);
                mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_purple);
                mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_purple);
            }
        } else {
            mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_purple);
            mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_purple);
            mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_purple);
        }
    }

    /**
     * Fires the requests without waiting; each reply arrives through its own View callback.
     * isRefresh reaches only previewCourse, where it comes back as fromRefresh and blocks
     * auto-scrolling.
     */
    private void getData(boolean isRefresh) {
        mPresenter.getTicket();
        //统一获取数据
        mPresenter.personalstudytop();
        mPresenter.previewCourse(UnicornCurUserInfoCache.tenantId, isRefresh);
        mPresenter.studyprogress(true);
        // The study reminder is requested only for class type "26" or when the cached tenant name
        // contains 执行.
        if ((classType != null && classType.equals("26"))
                || (UnicornCurUserInfoCache.tenantName != null && UnicornCurUserInfoCache.tenantName.contains("执行"))) {
            mPresenter.studyRemind();
        }
    }

    private void initRecycleView() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcTest, mTestAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcHomeWork, mHomeWorkAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcVote, mVoteAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcQuestion, mQuestionAdapter);

        // The adapter wraps multiList itself, so the in-place inserts and removals done by the
        // expand and collapse clicks show up after notifyDataSetChanged.
        mMultiCourseAdapter = new MultiCatalogCourseAdapter(multiList);
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcCourse, mMultiCourseAdapter);

        // Non-scrolling layout managers leave vertical drags to the outer scroll view.
        stopScrollVertically(mRcTest);
        stopScrollVertically(mRcHomeWork);
        stopScrollVertically(mRcVote);
        stopScrollVertically(mRcCourse);

        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcStudyRemind, mStudyRemindAdapter);

        // Dispatches task types 1 to 4 to the test, questionnaire, homework or vote detail screen.
        // The H5 URL built in each branch only feeds the analytics event; navigation goes to the
        // ActivityHelper screen with the row id. Rows with any other type, and null rows, do
        // nothing.
        BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewTestResponse.PreviewTestListBean dataBean = (PreviewTestResponse.PreviewTestListBean) adapter.getItem(position);

                if (dataBean != null) {
                    // 任务类型: 1 考试, 2 问卷, 3 作业, 4 投票
                    if (1 == dataBean.getTaskType()) {
                        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 +
                                "answer?id=" + dataBean.getId() + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
                        MobclickAgentUtils.trackSR_ClickClassStudyPage(ClassDetailActivity.this, "[班级考试]", url);
                        ActivityHelper.goTestDetail(context, dataBean.getId(), false, false, "班级学习页-考试");
                    } else if (2 == dataBean.getTaskType()) {
                        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 +
                                "questionnaire?id=" + dataBean.getId() + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
                        MobclickAgentUtils.trackSR_ClickClassStudyPage(ClassDetailActivity.this, "[问卷]", url);
                        ActivityHelper.goSurveyDetail(context, dataBean.getId(), false, "班级学习页-问卷");
                    } else if (3 == dataBean.getTaskType()) {// 作业
                        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 +
                                "work/workH5?id=" + dataBean.getId() + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
                        MobclickAgentUtils.trackSR_ClickClassStudyPage(ClassDetailActivity.this, "[作业]", url);
                        ActivityHelper.goHomeWorkDetail(context, dataBean.getId(), false, "班级学习页-作业");
                    } else if (4 == dataBean.getTaskType()) {
                        String url = ApiConstants.UNICORN_VIEW_URL_TEST_H5 +
                                "vote/voteH5?id=" + dataBean.getId() + "&tenantId=" + UnicornCurUserInfoCache.tenantId;
                        MobclickAgentUtils.trackSR_ClickClassStudyPage(ClassDetailActivity.this, "[投票]", url);
                        ActivityHelper.goVoteDetail(context, dataBean.getId(), false, "班级学习页-投票");
                    }
                }
            }
        };
        mTestAdapter.setOnItemClickListener(onItemClickListener);
        mHomeWorkAdapter.setOnItemClickListener(onItemClickListener);
        mVoteAdapter.setOnItemClickListener(onItemClickListener);
        mQuestionAdapter.setOnItemClickListener(onItemClickListener);

        // Handles the two clickable parts of a catalog row: the row body, rl_container, opens an
        // exam or reports a locked course, and rl_question_layout expands or collapses a course.
        mMultiCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data, which is multiList, so it is only valid
                // against the current flattened list.
                MulitiCourseBean item = (MulitiCourseBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_container:
                        MulitiCourseBean dataBean = (MulitiCourseBean) adapter.getData().get(position);
                        if (dataBean.getItemType() == MulitiCourseBean.ITEM_TEST) {
                            // 点击考试
                            MobclickAgentUtils.trackSR_ClickClassStudyPage(ClassDetailActivity.this, "[课程关联考试]", null);
                            // parent is set on every ITEM_TEST row. The 70% gate is checked here on
                            // the cached row, then again in handleTest against the server's value.
                            if (dataBean.parent.studyProgress != null && dataBean.parent.studyProgress >= 70) {
                                // The reply arrives in onCourseRTasksSuccess, which checks
                                // progress again before binding the exam.
                                mPresenter.courseRTasks(dataBean.courseId);
                            } else {
                                showMessage("课程学习70% 解锁考试");
                            }
                        } else {

                            // 点击课程
                            if (dataBean.isUnlock != 1) {
                                if (dataBean.course.unLockTime != null) {
                                    // 显示 XX解锁课程
                                    showMessage(String.format("%s 解锁课程",
                                            DateUtils.getAutoFormatDateString(dataBean.course.unLockTime,
                                                    "MM月dd日HH时")));
                                } else {
                                    // 显示 即将开课 请学习前面课程
                                    showMessage("即将开课 请学习前面课程");
                                }
                            } else {
                                // For an unlocked course, only the analytics event is sent here.
                                MobclickAgentUtils.trackSR_ClickClassStudyPage(ClassDetailActivity.this, "[课程]", item.courseId);
                            }
                        }
                        break;
                    case R.id.rl_question_layout:
                        // Collapse removes the course's children by equality, and expand inserts
                        // them right after the clicked row. For example, [A, B] with A's children
                        // [a1, t] becomes [A, a1, t, B], and clicking A again gives back [A, B].
                        if (item.isExpand) {
                            multiList.removeAll(item.childList);
                        } else {
                            // An empty child list inserts nothing, but the flag below still flips.
                            if (item.childList.size() != 0) {
                                multiList.addAll(position + 1, item.childList);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The flag flips after the list change, so the next click takes the
                        // opposite branch.
                        item.isExpand = !item.isExpand;
                        break;
                }
            }
        });
    }

    /**
     * Reloads every section each time the screen comes back to the foreground, with isRefresh true
     * so the course list is not auto-scrolled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * Replaces the list's layout manager with a vertical LinearLayoutManager that reports it
     * cannot scroll vertically.
     */
    private void stopScrollVertically(RecyclerView recycleView) {
        recycleView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() { //禁止竖直方向
                return false;
            }
        });
    }

    /**
     * ButterKnife routes clicks on these ids here. The study rank block and the rank item both
     * open the same rank screen, and each task header toggles its own section.
     */
    @OnClick({R.id.iv_back, R.id.iv_class_share, R.id.iv_fast_register, R.id.layout_study_rank
            , R.id.iv_cert, R.id.layout_homework, R.id.layout_vote, R.id.layout_test, R.id.ll_rank_item, R.id.layout_question})
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_class_share: {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[分享]", null);
                showSharePop();
                break;
            }

            case R.id.iv_fast_register: {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[进阶地图]-[快速报名]", null);
                MobclickAgentUtils.trackOfflineClassListPage(this, "[班级学习页]-[进阶地图]");
                startActivity(new Intent(this, NewLargeClassActivity.class));
                break;
            }

            // The certificate icon opens a small tip popup anchored under it.
            case R.id.iv_cert: {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[证书]", null);
                showQuestionPop(v);
                break;
            }

            case R.id.layout_study_rank: {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[学习排行榜]", null);
                // context is this activity, so the cast always succeeds.
                RouterHelper.launchNoAnim((Activity) context, "/srjy/ClassRankActivity");
                break;
            }

            case R.id.ll_rank_item: {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[当前排名]", null);
                RouterHelper.launchNoAnim((Activity) context, "/srjy/ClassRankActivity");
                break;
            }

            case R.id.layout_homework: {
                collapseOrExpandView(mRcHomeWork, mHomeWorkArrow, mHomeWorkLayout, mHomeWorkRLLayout);
                break;
            }

            case R.id.layout_test: {
                collapseOrExpandView(mRcTest, mTestArrow, mTestLayout, mTestRLLayout);
                break;
            }

            case R.id.layout_vote: {
                collapseOrExpandView(mRcVote, mVoteArrow, mVoteLayout, mVoteRLLayout);
                break;
            }
            case R.id.layout_question: {
                collapseOrExpandView(mRcQuestion, mQuestionArrow, mQuestionLayout, mQuestionRLLayout);
                break;
            }
        }
    }

    /**
     * A visible list counts as open: it is hidden, the arrow points down, the outer section loses
     * its background and the inner row gets a rounded one. A hidden list is shown with the up
     * arrow, bg_top_8 on the section and the shadow background on the row.
     */
    private void collapseOrExpandView(RecyclerView recyclerView, ImageView imageView, ViewGroup viewGroup, ViewGroup layout) {
        //获取布局的状态
        boolean show = recyclerView.getVisibility() == View.VISIBLE;

        if (show) {
            layout.setBackground(getDrawable(R.drawable.select_round_8));
            recyclerView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.class_down);
            viewGroup.setBackground(null);
        } else {
            layout.setBackground(getDrawable(R.mipmap.class_shadow_bg));
            recyclerView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.class_up);
            viewGroup.setBackground(getResources().getDrawable(R.drawable.bg_top_8)); //显示的时候给空白布局设置背景
        }
    }

    /**
     * Builds a new share popup each time and copies duration, unit and progress from the header
     * views as they read now, so the card shows whatever onPersonTopSuccess last displayed.
     */
    @Override
    public void generateQRCodeSuccess(Bitmap qrBitmap) {
        hideLoading();
        mShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share_class)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mShareViewHolder = new SRCourseShareHolder(mShareDialog.getContentView());
        // The name comes from UnicornCurUserInfoCache and the avatar from CurUserInfoCache; a null
        // avatar URL is passed on as empty.
        mShareViewHolder.tvName.setText(UnicornCurUserInfoCache.nickname);
        mShareViewHolder.tvClassName.setText(tenantNameShow);
        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(mShareViewHolder.ivAvatar)
                .build());

        mShareViewHolder.tvDuration.setText(mTvTotalDuration.getText());
        mShareViewHolder.tvDurationUnit.setVisibility(mTvTotalDurationUnit.getVisibility());
        mShareViewHolder.tvDurationUnit.setText(mTvTotalDurationUnit.getText());
        mShareViewHolder.tvProgress.setText(mTvTotalProgress.getText());

        // Finished courses are TITLE rows with course progress exactly 100. TITLE rows stay in
        // multiList whether or not they are expanded, so every loaded course is counted.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < multiList.size(); i++) {
            if (multiList.get(i).getItemType() == MulitiCourseBean.TITLE) {
                if (multiList.get(i).course.studyProgress == 100) {
                    list.add(multiList.get(i).courseName);
                }
            }
        }
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mShareViewHolder.rcFinish, mCourseFinishAdapter);
        mCourseFinishAdapter.setNewData(list);

        // Save asks for storage permission first. The two share targets render llShareLayout with
        // type 0 or 1, which comes back unchanged in onBuildWxImgSuccess. Any click closes the
        // popup.
        mShareViewHolder.setHolderClickListener(new SRCourseShareHolder.HolderClickListener() {
            @Override
            public void OnItemClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_save_gallery: {
                        mPresenter.askForExternalStoragePermission(mShareViewHolder.llShareLayout);
                        break;
                    }
                    case R.id.ll_wx: {
                        mPresenter.createShareImg(mShareViewHolder.llShareLayout, 0);
                        break;
                    }
                    case R.id.ll_wx_circle: {
                        mPresenter.createShareImg(mShareViewHolder.llShareLayout, 1);
                        break;
                    }
                }
                mShareDialog.dismiss();

            }
        });

        // Shown centred over the content root.
        mShareDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Clears the loading state and any share popup, then reports the failure.
     */
    @Override
    public void generateQRCodeFail() {
        hideLoading();
        dismissShareDialog();
        showMessage("二维码生成失败");
    }

    /**
     * Type 0 goes to WxHelper.buildWxImgObj and type 1 to buildShareCircleWxObj, matching the
     * ll_wx and ll_wx_circle buttons; any other type only closes the popup.
     */
    @Override
    public void onBuildWxImgSuccess(String imgPath, int type) {
        dismissShareDialog();
        if (type == 0) {
            WxHelper.buildWxImgObj(mIWXAPI, imgPath);
        } else if (type == 1) {
            WxHelper.buildShareCircleWxObj(mIWXAPI, imgPath);
        }
    }

    /**
     * The null check is needed because the popup exists only after the first QR code success.
     */
    private void dismissShareDialog() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        hideLoading();
    }

    @Override
    public void onBuildWxImgFail() {
        dismissShareDialog();
        showMessage("海报生成失败");
    }

    /**
     * Rebuilds multiList from the course list. Only COURSE_ITEM entries with at least one lesson
     * produce rows. Lesson 0 is folded into the course's TITLE row, later lessons become ITEM
     * rows, and a bound exam adds one ITEM_TEST row after them. Children go into multiList only
     * when the course is expanded, but always into childList, so expand and collapse can reinsert
     * them.
     */
    @Override
    public void onPreviewCourseSuccess(PublicCourseBean courseBean, String tenantName, boolean fromRefresh) {
        mSmartRefreshLayout.finishRefresh();
        // A null course list keeps the old rows; setNewData below still runs with them.
        if (courseBean.list != null) {
            multiList.clear();
            // Stays true until some lesson in any course has isRecentLearn 1; it then decides
            // whether the first course is expanded by default.
            boolean isFirst = true;
            //先解析成一级列表
            for (int i = 0; i < courseBean.list.size(); i++) {
                CourseInfoBean parentCourse = courseBean.list.get(i);
                // courseType is dereferenced, so it must be non-null; entries of any other type
                // are skipped.
                if (parentCourse.courseType.equals("COURSE_ITEM")) {
                    MulitiCourseBean dataseTitle = new MulitiCourseBean();
                    dataseTitle.setItemType(MulitiCourseBean.TITLE);
                    dataseTitle.courseName = parentCourse.courseName;
                    dataseTitle.courseId = parentCourse.courseId;
                    dataseTitle.learningNumber = parentCourse.learningNumber;
                    dataseTitle.createTimeStr = parentCourse.createTimeStr;
                    dataseTitle.course = parentCourse;
                    dataseTitle.studyProgress = parentCourse.studyProgress;

                    if (parentCourse.lessonPreviewList != null) {
                        List<MulitiCourseBean> childList = new ArrayList<>();
                        // A course starts expanded when any of its lessons is the recent one.
                        boolean isCourseExpand = false;
                        for (int j = 0; j < parentCourse.lessonPreviewList.size(); j++) {
                            if (parentCourse.lessonPreviewList.get(j).isRecentLearn == 1) {
                                isCourseExpand = true;
                                isFirst = false;
                            }
                        }
                        dataseTitle.isExpand = isCourseExpand;
                        for (int j = 0; j < parentCourse.lessonPreviewList.size(); j++) {
                            LessonBean lessonItem = parentCourse.lessonPreviewList.get(j);
                            // The first lesson is merged into the course row with index 0. Later
                            // lessons become ITEM rows with index j, and parent points back to
                            // the course row.
                            if (j == 0) {
                                //这个是第一节课,需要放到一级列表
                                dataseTitle.lessonName = lessonItem.lessonName;
                                dataseTitle.lessonStudyProgress = lessonItem.lessonStudyProgress;
                                dataseTitle.duration = lessonItem.duration;
                                dataseTitle.isUnlock = parentCourse.isUnlock;
                                dataseTitle.lessonId = lessonItem.lessonId;
                                dataseTitle.isRecentLearn = lessonItem.isRecentLearn;
                                dataseTitle.lessonType = lessonItem.lessonType;
                                dataseTitle.pageNum = lessonItem.pageNum;
                                dataseTitle.index = 0;
                                multiList.add(dataseTitle);
                            } else {
                                //这个是第一节课以后的课 放到二级列表数据里面去.
                                MulitiCourseBean item = new MulitiCourseBean();
                                item.setItemType(MulitiCourseBean.ITEM);
                                item.course = parentCourse;
                                item.lessonName = lessonItem.lessonName;
                                item.lessonId = lessonItem.lessonId;
                                item.courseId = parentCourse.courseId;
                                item.lessonStudyProgress = lessonItem.lessonStudyProgress;
                                item.duration = lessonItem.duration;
                                item.isUnlock = parentCourse.isUnlock;
                                item.isRecentLearn = lessonItem.isRecentLearn;
                                item.lessonType = lessonItem.lessonType;
                                item.pageNum = lessonItem.pageNum;
                                item.parent = dataseTitle;
                                item.index = j;

                                // Appending here keeps the children right after their course row,
                                // because rows are added in course order.
                                if (dataseTitle.isExpand) {
                                    multiList.add(item);
                                }
                                childList.add(item);
                            }
                        }

                        // 绑定了考试,添加一条考试子数据
                        if (parentCourse.isBindTest()) {
                            MulitiCourseBean taskBean = new MulitiCourseBean();
                            taskBean.setItemType(MulitiCourseBean.ITEM_TEST);
                            taskBean.courseId = parentCourse.courseId;
                            taskBean.courseName = parentCourse.courseName;
                            taskBean.course = parentCourse;
                            taskBean.isUnlock = parentCourse.isUnlock;
                            taskBean.parent = dataseTitle;
                            if (dataseTitle.isExpand) {
                                multiList.add(taskBean);
                            }
                            childList.add(taskBean);
                        }

                        dataseTitle.childList = childList;

                    }
                }
            }

            //这个意思是没有找到最近学习的课程，那么会默认展开第一个
            if (isFirst && !multiList.isEmpty()) {
                multiList.get(0).isExpand = true;
                multiList.addAll(1, multiList.get(0).childList);
            }


        }
        // Passes the same list the adapter already wraps, which replaces its data and redraws it.
        mMultiCourseAdapter.setNewData(multiList);

        //刷新数据默认不滑动
        if (!fromRefresh) {
            // Posting defers the lookup until the RecyclerView has laid out the new rows, so
            // getChildAt can find their views.
            mRcCourse.post(new Runnable() {  //必须使用post
                @Override
                public void run() {
                    // Scrolls to the first row whose isRecentLearn is 1, using child view i for
                    // list position i. If that view does not exist, nothing scrolls, and the loop
                    // still stops there.
                    for (int i = 0; i < multiList.size(); i++) {
                        if (multiList.get(i).isRecentLearn != null) {
                            if (multiList.get(i).isRecentLearn == 1) {
                                int[] location = new int[2];

                                if (mRcCourse.getChildAt(i) != null) {
                                    mRcCourse.getChildAt(i).getLocationOnScreen(location);
                                    // The target offset is the row's screen y less the header
                                    // height; for example, a row at y 1500 under a 400 px header
                                    // scrolls to 1100. The sticky name is then set by the same
                                    // rule as scrollMove.
                                    int scrollHeight = location[1] - mHeadRoot1.getHeight();
                                    mScrollView.smoothScrollTo(0, scrollHeight);

                                    if (scrollHeight > mTenantName.getBottom()) {
                                        mTenantNameTop.setText(mTenantName.getText());
                                        mTenantNameTop.setVisibility(android.view.View.VISIBLE);
                                    } else {
                                        mTenantNameTop.setVisibility(android.view.View.GONE);
                                    }
                                }

                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Only ends the refresh animation; the current rows stay as they were.
     */
    @Override
    public void onPreviewCourseFail(String message) {
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onCourseRTasksSuccess(CourseSourceBean courseBean, String courseId) {
        handleTest(courseBean, courseId);
    }

    /**
     * Second gate, on the server's fresh progress: it needs at least 70 and at least one exam, and
     * then binds the first exam with type 1. Either failure shows the same not-unlocked message.
     */
    private void handleTest(CourseSourceBean beans, String courseId) {
        // 控制是否可以解锁考试
        if (beans.studyProgress != null && beans.studyProgress >= 70) {
            if (beans.exam.size() > 0) {
                mPresenter.bindExam(courseId, 1, beans.exam.get(0).id);
            } else {
                showMessage("该考试未解锁");
            }
        } else {
            showMessage("该考试未解锁");
        }

    }

    /**
     * Hides any loading dialog and shows the server message.
     */
    @Override
    public void onCourseRTasksFail(String message) {
        hideLoading();
        showMessage(message);
    }

    /**
     * Opens the test screen with the course id that was bound, not the exam id.
     */
    @Override
    public void onBindSuccess(int type, String courseId) {
        ActivityHelper.goTestDetail(ClassDetailActivity.this, courseId, false, false, "班级学习页-课程关联考试");
    }

    @Override
    public void onBindFail(String message) {
        showMessage(message);
    }

    /**
     * Only requests a QR code; the share popup appears in generateQRCodeSuccess, or
     * generateQRCodeFail reports the error.
     */
    private void showSharePop() {
        mPresenter.generateQrCode("https://www.baidu.com/");
    }

    /**
     * Creates a new tip popup each time, placed one view width left of the tapped view and 20 px
     * above its bottom. For example, an 80 px icon at (600, 300) puts it at (520, 360). Tapping
     * its content or outside it closes it.
     */
    private void showQuestionPop(View v) {
        CommonPopupWindow mQuestionPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_study_progress_pop)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create();
        mQuestionPop.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        mQuestionPop.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - v.getWidth(),
                location[1] + v.getHeight() - 20);
        KeyboardUtil.hideKeyboard(v);
        mQuestionPop.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuestionPop.dismiss();
            }
        });

    }

    // 显示加载进度条dialog
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    // 取消加载进度条dialog
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Plays the slide-back transition after the base class handles back.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void getShareInfoSuccess(SystemVariableResponse response) {

    }

    /**
     * Splits the list by task type into four lists, and types other than 1 to 4 are dropped. Each
     * adapter is replaced even when its list is empty, and the sections are then shown or hidden
     * to match.
     */
    @Override
    public void onPreviewTestSuccess(PreviewTestResponse response) {
        List<PreviewTestResponse.PreviewTestListBean> testList = new ArrayList<>();
        List<PreviewTestResponse.PreviewTestListBean> questionList = new ArrayList<>();
        List<PreviewTestResponse.PreviewTestListBean> homeWorkList = new ArrayList<>();
        List<PreviewTestResponse.PreviewTestListBean> voteList = new ArrayList<>();

        for (int i = 0; i < response.getList().size(); i++) {
            PreviewTestResponse.PreviewTestListBean previewTestListBean = response.getList().get(i);
            switch (previewTestListBean.getTaskType()) {
                case 1:
                    testList.add(previewTestListBean);
                    break;
                case 2:
                    questionList.add(previewTestListBean);
                    break;
                case 3:
                    homeWorkList.add(previewTestListBean);
                    break;
                case 4:
                    voteList.add(previewTestListBean);
                    break;
            }
        }

        mTestAdapter.setNewData(testList);
        mHomeWorkAdapter.setNewData(homeWorkList);
        mVoteAdapter.setNewData(voteList);
        mQuestionAdapter.setNewData(questionList);

        changeLayoutVisibility(testList, questionList, homeWorkList, voteList);
    }


    @Override
    public void onPreviewTestFail(String message) {

    }

    /**
     * Each section is visible only when its list has at least one row.
     */
    private void changeLayoutVisibility(List<PreviewTestResponse.PreviewTestListBean> testList,
                                        List<PreviewTestResponse.PreviewTestListBean> questionList,
                                        List<PreviewTestResponse.PreviewTestListBean> homeWorkList,
                                        List<PreviewTestResponse.PreviewTestListBean> voteList) {
        if (testList.size() > 0) {
            mTestLayout.setVisibility(View.VISIBLE);
        } else {
            mTestLayout.setVisibility(View.GONE);
        }

        if (homeWorkList.size() > 0) {
            mHomeWorkLayout.setVisibility(View.VISIBLE);
        } else {
            mHomeWorkLayout.setVisibility(View.GONE);
        }

        if (voteList.size() > 0) {
            mVoteLayout.setVisibility(View.VISIBLE);
        } else {
            mVoteLayout.setVisibility(View.GONE);
        }

        if (questionList.size() > 0) {
            mQuestionLayout.setVisibility(View.VISIBLE);
        } else {
            mQuestionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPersonTopSuccess(PersonTopResult personTopResult) {
        // The rank shows only with a non-null rank and a positive total progress; otherwise "-".
        if (personTopResult.rank != null && personTopResult.totalProgress != null && personTopResult.totalProgress > 0) {
            mTvRankNum.setText(String.valueOf(personTopResult.rank));
        } else {
            mTvRankNum.setText("-");
        }

        // The certificate icon needs the hasCertificate extra. With it set, an earned certificate
        // switches the icon and stores its id, and while hasReadCertificate is not 1,
        // initCertDialog is called again on every successful reply, refreshes and resumes
        // included.
        if (hasCertificate) {
            mIvCert.setVisibility(View.VISIBLE);
            //拿取当前用户的证书信息
            if (personTopResult.hasCertificate) {
                certificateId = personTopResult.certificateId;
                mIvCert.setImageResource(R.mipmap.class_cert_2);
                hasFinishCertificate = true;
                if (personTopResult.hasReadCertificate != 1) {
                    initCertDialog(personTopResult.certificateId);
                }
            } else {
                hasFinishCertificate = false;
                mIvCert.setImageResource(R.mipmap.class_cert_1);
            }
        } else {
            mIvCert.setVisibility(View.GONE);
        }

        if (personTopResult.totalProgress != null) {
            // Progress prints as a percent, so 45 gives "45%"; a null value leaves the previous
            // text.
            mTvTotalProgress.setText(String.format("%d%%", personTopResult.totalProgress));
        }

        // Duration is in seconds and picks its unit by size: 0 shows "-" with no unit, 45 shows 45
        // seconds, 600 goes through TimeUtils.getMinStr as minutes, and 5400 shows "1.5" hours.
        if (personTopResult.totalDuration != null) {
            mTvTotalDurationUnit.setVisibility(View.VISIBLE);
            if (personTopResult.totalDuration < 60) {
                if (personTopResult.totalDuration == 0) {
                    mTvTotalDuration.setText("-");
                    mTvTotalDurationUnit.setVisibility(View.GONE);
                } else {
                    mTvTotalDuration.setText(String.valueOf(personTopResult.totalDuration));
                    mTvTotalDurationUnit.setText("秒");
                }

            } else if (personTopResult.totalDuration < 3600) {
                mTvTotalDuration.setText(TimeUtils.getMinStr(personTopResult.totalDuration));
                mTvTotalDurationUnit.setText("分钟");
            } else {
                mTvTotalDuration.setText(String.format("%.1f", personTopResult.totalDuration / 3600.0));
                mTvTotalDurationUnit.setText("小时");
            }

        }


    }

    /**
     * Only the rank and the icon are reset; progress and duration keep their last text.
     */
    @Override
    public void onPersonTopFail(String message) {
        mTvRankNum.setText("-");
        mIvCert.setImageResource(R.mipmap.class_cert_1);
    }


    /**
     * Shows the learner count and up to three avatars from the first entries, so five learners
     * give "5人一起学习" and avatars 1 to 3. An empty list hides the avatars, the more icon and the
     * whole avatar block.
     */
    @Override
    public void onStudyprogressSucc(boolean fromRefresh, List<ClassRankResult> list) {
        mRankTotal.setText(String.format("%d人一起学习", list.size()));
        mIvStudyMore.setVisibility(View.VISIBLE);
        if (list.size() == 1) {
            mIvAvatar1.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(list.get(0).headUrl))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvAvatar1)
                    .build());

        } else if (list.size() == 2) {
            mIvAvatar1.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(list.get(0).headUrl))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvAvatar1)
                    .build());

            mIvAvatar2.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(list.get(1).headUrl))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvAvatar2)
                    .build());

        } else if (list.size() >= 3) {
            mIvAvatar1.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(list.get(0).headUrl))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvAvatar1)
                    .build());

            mIvAvatar2.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(list.get(1).headUrl))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvAvatar2)
                    .build());

            mIvAvatar3.setVisibility(View.VISIBLE);

            mImageLoader.loadImage(context, CommonImageConfigImpl
                    .builder()
                    .url(StringUtils.null2EmptyStr(list.get(2).headUrl))
                    .placeholder(R.mipmap.w_default_yellow)
                    .imageView(mIvAvatar3)
                    .build());
        } else {
            mIvAvatar1.setVisibility(View.GONE);
            mIvAvatar2.setVisibility(View.GONE);
            mIvAvatar3.setVisibility(View.GONE);
            mIvStudyMore.setVisibility(View.GONE);
            mLayoutHead.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStudyprogressFail(boolean fromRefresh, String msg) {

    }


    // 微信分享，用户选择了取消
    @Subscriber(tag = "EVENT_WX_ERR_USER_CANCEL_OR_DENY")
    public void onWxCancel(SendAuth.Resp baseResp) {
        // Runs the same back handling as the back key, slide transition included, when an event
        // with this tag is delivered.
        onBackPressedSupport();
    }

    @Override
    public void classDetailSuccess(ClassDetailsResult classDetailsResult) {

    }


    @Override
    public void studyRemindSuccess(OfflineBean offlineBean) {

    }

    @Override
    public void advanceGuidanceSuccess(AdvanceGuidanceBean advanceGuidanceBean) {

    }

    @Override
    public void getPlaybackVIdListSuccess(List<VideoIdBean> list) {

    }

    /**
     * Returns early while a certificate dialog is showing, so repeated onPersonTopSuccess replies
     * do not stack dialogs. Otherwise it builds a new full-screen dialog naming tenantNameShow.
     * Both of its buttons only dismiss it.
     */
    private void initCertDialog(String courseId) {
        if (mCertDialog != null && mCertDialog.isShowing()) {
            return;
        }
        mCertDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_cert)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mCertDialog.setBackgroundDrawable(new BitmapDrawable());
        mCertDialog.getContentView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCertDialog.dismiss();
            }
        });

        TextView tvTips = mCertDialog.getContentView().findViewById(R.id.tv_tips);
        tvTips.setText(String.format("恭喜您，完成了 《%s》 的学习获得结课证书", tenantNameShow));


        mCertDialog.getContentView().findViewById(R.id.tv_watch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCertDialog.dismiss();
            }
        });

        mCertDialog.showAtLocation((android.view.View) findViewById(android.R.id.content),
                Gravity.BOTTOM, 0, 0);
    }
}
