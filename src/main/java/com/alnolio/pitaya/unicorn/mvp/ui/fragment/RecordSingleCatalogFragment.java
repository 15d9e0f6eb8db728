/*
 * Shows a course's lesson catalog and decides which lesson the RecordVideoPlayFragment found by
 * findFragment plays. The presenter's catalog response (mResponse) and the course detail passed
 * through setData can arrive in either order, and whichever comes second starts the first
 * onCatalogClick, so playback is prepared only once both are known. A flat lessonList uses the
 * injected CourseCatalogAdapter, while a response with hasSecond is flattened into chapter title
 * rows and lesson rows for MultiCatalogForStudentAdapter. mLastPosition, the selected data
 * position, is stored per course code, restored on start, advanced when a video finishes, and
 * shared by click handling, auto-play and selection marking.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.CatalogTitleForStudentBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MultiCatalogForStudentAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordSingleCatalogComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordSingleCatalogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.work.srjy.wxapi.LoginActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class RecordSingleCatalogFragment extends MySupportFragment<RecordSingleCatalogPresenter>
        implements RecordSingleCatalogContract.View, View.OnClickListener {

    /**
     * Catalog kinds passed through onCatalogClick, isCanAutoPlay and handleVideoPlay: 1 means
     * positions index mResponse.lessonList directly, 2 means positions index the flattened
     * chapter-and-lesson data of mMultiLessonAdapter.
     */
    private static final int TYPE_SINGLE_CATALOG = 1;
    private static final int TYPE_MULTI_CATALOG = 2;

    /**
     * Argument keys shared with newInstance; the course code and unicorn flag are stored under
     * literal keys instead.
     */
    public static final String KEY_COURSE_TIME = "COURSE_TIME";
    public static final String KEY_COURSE_TYPE = "COURSE_TYPE";

    @BindView(R.id.recyclerview_course_catalog)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Provided by Dagger in setupFragmentComponent; the multi-level adapter below is not injected
     * and is created lazily in setUpMultiAdapter.
     */
    @Inject
    CourseCatalogAdapter mSingleLessonAdapter;
    MultiCatalogForStudentAdapter mMultiLessonAdapter;

    private View mHeadView;
    private QMUIRoundButton mCourseType;
    private TextView mCourseCount, mCourseTime;
    private ViewGroup mTestLayout;

    /**
     * When true, access checks treat the user as enrolled, the catalog query sends
     * UnicornCurUserInfoCache.tenantId, and mHeadView is added to the list.
     */
    private boolean mIsUnicorn;
    private String mCorseCode;
    /**
     * Keeps mHeadView from being added to the single adapter a second time when the catalog is
     * reloaded.
     */
    private boolean mIsReadLoadHeadView;
    /**
     * Detail from setData, as opposed to mResponse, the catalog from the presenter; setData copies
     * enrollment, cover and ad URL from the former into the latter.
     */
    private CourseIntroResponse mCourseDetailResponse;
    private CourseIntroResponse mResponse;
    /**
     * True on the first load and after a retry; pull-to-refresh clears it, and
     * showLoadingStatusLayout only switches the status view while it is true.
     */
    private boolean isFirstLoadData = true;

    /**
     * Data position of the lesson last handed to the player, -1 when none; initData replaces it
     * with the value stored for this course code, and onCatalogClick stores each new position
     * there.
     */
    private int mLastPosition = -1;

    private List<MultiItemEntity> mMultiList = new ArrayList<>();
    private LessonHourBean mLessonHourBean;
    /**
     * Label passed to the player with each setPlayData call; isCanAutoPlay and the item click
     * listener set it as a side effect, so its value depends on which of them ran last.
     */
    private String playStatus;

    /**
     * Set once a catalog response has arrived; setData only starts a selection when it is true.
     */
    private boolean isReadLoadData;
    private int mIsOpen;
    private String mStudyTime;
    /**
     * Cached enrollment flag from the detail, kept so a later catalog reload can reapply haveIt ==
     * 1 to the new response.
     */
    private int isHaveIt;
    private String courseCover;
    private String adUrl;
    /**
     * Row count of the flattened multi-level data: one per chapter with a content list plus one
     * per lesson, e.g. chapters of 2 and 3 lessons give 2 + 5 = 7; used as the bound when stepping
     * to the next lesson.
     */
    private int mMultiTotalSize;

    private TextView mTestTitleLock;
    private TextView mTestTitleUnLock;
    private TextView mTestTitleFinish;
    private TextView mTestScore;
    private TextView mTestStatus;
    private TextView mTestRank;

    /**
     * Packs the arguments that initData reads back; isOpen is stored under KEY_COURSE_TYPE and
     * compared with 1 in setHeadViewData.
     */
    public static RecordSingleCatalogFragment newInstance(String courseCode, boolean isUnicorn, int isOpen, String studyTime) {
        RecordSingleCatalogFragment fragment = new RecordSingleCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_CODE", courseCode);
        bundle.putString(KEY_COURSE_TIME, studyTime);
        bundle.putBoolean("KEY_IS_UNICORN", isUnicorn);
        bundle.putInt(KEY_COURSE_TYPE, isOpen);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the catalog when this tagged event is posted; the tenant id is sent only for the
     * unicorn case, null otherwise. The event payload is not read.
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
    }

    /**
     * Advances to the next catalog row when playback completes. Single-level example: with three
     * lessons and mLastPosition 1, position 2 is played; at 2 the bound check fails and a finished
     * message is shown. Multi-level uses mMultiTotalSize as the bound, and a row of view type 0 at
     * the next adapter position (data position plus header count) is expanded and stepped over.
     * Because mLastPosition is advanced before onCatalogClick, handleVideoPlay finds it equal to
     * position and calls onPlayTurn. Users neither enrolled nor unicorn only get a not-enrolled
     * message.
     */
    @Subscriber(tag = "TAG_PLAY_COMPLETE")
    public void onVideoPlayFinish(Object event) {
        if (mResponse.hasSecond) {
            if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                if (mLastPosition + 1 < mMultiTotalSize) {
                    mLastPosition = mLastPosition + 1;
                    if (mMultiLessonAdapter.getItemViewType(mLastPosition + mMultiLessonAdapter.getHeaderLayoutCount()) == 0) {
                        mMultiLessonAdapter.expand(mLastPosition + mMultiLessonAdapter.getHeaderLayoutCount());
                        mLastPosition++;
                    }
                    onCatalogClick(mLastPosition, TYPE_MULTI_CATALOG, false);
                } else {
                    showMessage(getString(R.string.study_video_play_finish));
                }
            } else {
                showMessage(getString(R.string.label_course_not_enroll));
            }
        } else {
            if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                if (mLastPosition + 1 < mResponse.lessonList.size()) {
                    mLastPosition = mLastPosition + 1;
                    onCatalogClick(mLastPosition, TYPE_SINGLE_CATALOG, false);
                } else {
                    showMessage(getString(R.string.study_video_play_finish));
                }
            } else {
                showMessage(getString(R.string.label_course_not_enroll));
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordSingleCatalogComponent
                .builder()
                .appComponent(appComponent)
                .recordSingleCatalogModule(new RecordSingleCatalogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_single_catalog, container, false);
    }

    /**
     * Reads the arguments written by newInstance, restores the saved position, sets up the list
     * and listeners, then requests the catalog; load-more is turned off so only pull-to-refresh
     * reloads.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCorseCode = getArguments().getString("COURSE_CODE");
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mStudyTime = getArguments().getString(KEY_COURSE_TIME);
        mIsOpen = getArguments().getInt(KEY_COURSE_TYPE);
        mLastPosition = UnicornDataHelper.getIntergerSF(getActivity(), mCorseCode, -1);
        mSmartRefreshLayout.setEnableLoadMore(false);
        initRecyclerView();
        initListeners();
        // Skips the request if a catalog has already been received.
        if (!isReadLoadData) {
            mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
        }
    }

    private void initListeners() {
        // A pull-to-refresh reload leaves the status view as it is; only the refresh header
        // reports the result.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isFirstLoadData = false;
            mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
        });

        // A retry from the error view counts as a first load again, so its result replaces the
        // error with content, empty or error.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.queryCourseCatalog(mCorseCode, mIsUnicorn ? UnicornCurUserInfoCache.tenantId : null);
        });
    }

    /**
     * mHeadView is inflated once here and reused by both adapters, with the test section starting
     * hidden; setHeadViewData fills its texts after each catalog load.
     */
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.study_head_record_catalog_top_content, null, false);
        mTestLayout = (ViewGroup) mHeadView.findViewById(R.id.ll_test_layout);
        QMUIRoundButton againTest = (QMUIRoundButton) mHeadView.findViewById(R.id.rb_test_again);
        QMUIRoundButton watchTest = (QMUIRoundButton) mHeadView.findViewById(R.id.rb_watch_test);
        QMUIRoundButton goTest = (QMUIRoundButton) mHeadView.findViewById(R.id.rb_go_test);
        againTest.setOnClickListener(this);
        watchTest.setOnClickListener(this);
        goTest.setOnClickListener(this);
        mTestLayout.setVisibility(View.GONE);
        mCourseType = (QMUIRoundButton) mHeadView.findViewById(R.id.rb_course_type);
        mCourseCount = (TextView) mHeadView.findViewById(R.id.tv_course_count);
        mCourseTime = (TextView) mHeadView.findViewById(R.id.tv_course_time);
        mTestTitleLock = (TextView) mHeadView.findViewById(R.id.tv_test_title_lock);
        mTestTitleUnLock = (TextView) mHeadView.findViewById(R.id.tv_test_title_unlock);
        mTestTitleFinish = (TextView) mHeadView.findViewById(R.id.tv_test_title_finish);
        mTestScore = (TextView) mHeadView.findViewById(R.id.tv_test_score);
        mTestStatus = (TextView) mHeadView.findViewById(R.id.tv_test_status);
        mTestRank = (TextView) mHeadView.findViewById(R.id.tv_test_rank);
    }

    /**
     * Handles the three test buttons in the header by showing a fixed toast text for each.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_test_again:
                showMessage("再考一次");
                break;
            case R.id.rb_watch_test:
                showMessage("查看考试");
                break;
            case R.id.rb_go_test:
                showMessage("去考试");
                break;
            default:
                break;
        }
    }

    /**
     * Receives the course detail from outside the presenter flow. haveIt 1 upgrades the catalog's
     * flag, while 0 never downgrades it; cover and ad URL are copied over. If the catalog is
     * already loaded, the first selection starts at the stored position, or the default 1 for
     * multi-level (row 0 is a chapter title) and 0 for single-level.
     */
    @Override
    public void setData(@Nullable Object data) {
        mCourseDetailResponse = (CourseIntroResponse) data;
        if (mCourseDetailResponse != null) {
            isHaveIt = mCourseDetailResponse.course.haveIt;
            courseCover = mCourseDetailResponse.course.cover;
            adUrl = mCourseDetailResponse.adUrl;
        }
        if (mResponse != null) {
            if (isHaveIt == 1) {
                mResponse.course.haveIt = isHaveIt;
            }
            mResponse.course.cover = courseCover;
            mResponse.adUrl = adUrl;
            if (isReadLoadData) {
                if (mResponse.hasSecond) {
                    onCatalogClick(mLastPosition == -1 ? 1 : mLastPosition, TYPE_MULTI_CATALOG, true);
                } else {
                    onCatalogClick(mLastPosition == -1 ? 0 : mLastPosition, TYPE_SINGLE_CATALOG, true);
                }
            }
        }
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

    /**
     * Stores the new catalog and reapplies a cached enrollment of 1, since a reload replaces the
     * response that setData had updated.
     */
    @Override
    public void onLoadCourseCatalogSuccess(CourseIntroResponse courseIntroResponse) {
        mResponse = courseIntroResponse;
        if (isHaveIt == 1) {
            mResponse.course.haveIt = isHaveIt;
        }
        isReadLoadData = true;
        finishLoadData(false);
    }

    /**
     * The error layout appears only on a first load; the message toast appears in either case.
     */
    @Override
    public void onLoadCourseCatalogFail(String message) {
        finishLoadData(true);
        showMessage(message);
    }

    /**
     * Builds the header and the adapter matching hasSecond and wires the click listener. When a
     * position was restored, the list scrolls to one past it after a one-second timer that is
     * bound to the fragment's lifecycle, so it does not fire after that lifecycle ends.
     */
    private void setupCourseData() {
        setHeadViewData();
        if (mResponse.hasSecond) {
            setUpMultiAdapter();
            setupListener(mMultiLessonAdapter, TYPE_MULTI_CATALOG);
        } else {
            setUpSingleAdapter();
            setupListener(mSingleLessonAdapter, TYPE_SINGLE_CATALOG);
        }

        if (mLastPosition != -1) {
            Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                    .compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> mRecyclerView.smoothScrollToPosition(mLastPosition + 1));
        }
    }

    /**
     * The count shown is lessonList.size(), which for a multi-level course is the number of
     * chapters, not lessons. The time is unlimited when mIsOpen is 1; otherwise the type label is
     * set and the time comes from the study time argument for unicorn or from the course start and
     * end dates.
     */
    private void setHeadViewData() {
        mCourseCount.setText(getString(R.string.study_lesson_count, String.valueOf(mResponse.lessonList.size())));
        if (mIsOpen == 1) {
            mCourseTime.setText(getString(R.string.study_time, getString(R.string.study_time_infinite)));
        } else {
            mCourseType.setText(getString(R.string.study_main_course));
            if (mIsUnicorn) {
                mCourseTime.setText(getString(R.string.study_time, StringUtils.null2EmptyStr(mStudyTime)));
            } else {
                mCourseTime.setText(getString(R.string.study_time, TimeUtils.getYearMonthDayStr(mResponse.course.startTime) + " — " + TimeUtils.getYearMonthDayStr(mResponse.course.endTime)));
            }
        }
    }

    /**
     * Decides whether a lesson selected during setup starts on its own, setting playStatus as it
     * goes. It needs a connection, Wi-Fi and a login; enrolled or unicorn users may auto-play any
     * lesson. Others may only preview: position 0 in a single list of at least two rows, or
     * position 1 in multi data of at least three rows. Every other case returns false, and
     * playStatus is left unchanged when the network, Wi-Fi, login or row-count checks fail.
     */
    private boolean isCanAutoPlay(BaseQuickAdapter mAdapter, int type, int mPosition) {
        if (NetworkUtils.netIsConnected(getActivity())) {
            if (NetworkUtils.isWifiOpen(getActivity())) {
                if (CurUserInfoCache.isAlreadyLogin()) {
                    if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                        playStatus = getString(R.string.sa_play_auto_study);
                        return true;
                    } else if (mAdapter.getData() != null && mAdapter.getData().size() > 1) {
                        if (type == TYPE_SINGLE_CATALOG) {
                            if (mPosition == 0) {
                                playStatus = getString(R.string.sa_play_auto_watch);
                                return true;
                            } else {
                                playStatus = getString(R.string.sa_play_click_watch);
                                return false;
                            }
                        } else if (type == TYPE_MULTI_CATALOG) {
                            if (mPosition == 1 && mAdapter.getData().size() > 2) {
                                playStatus = getString(R.string.sa_play_auto_watch);
                                return true;
                            } else {
                                playStatus = getString(R.string.sa_play_click_watch);
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Click rules mirror isCanAutoPlay without the network checks: logged-out users are sent to
     * login, enrolled or unicorn users go through onCatalogClick, and others may only play the
     * preview row, which goes straight to handleVideoPlay without changing the selection or
     * mLessonHourBean; any other row shows the not-enrolled message.
     */
    private void setupListener(BaseQuickAdapter mAdapter, int type) {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                    playStatus = getString(R.string.sa_play_click_study);
                    onCatalogClick(position, type, false);
                } else {

                    if (mAdapter.getData() != null && mAdapter.getData().size() > 1) {
                        if (type == TYPE_SINGLE_CATALOG) {
                            if (position == 0) {
                                playStatus = getString(R.string.sa_play_click_watch);
                                handleVideoPlay(mAdapter.getData().size(), position, type, true, playStatus, false);
                            } else {
                                showMessage(getActivity().getString(R.string.label_course_not_enroll));
                            }
                        } else if (type == TYPE_MULTI_CATALOG) {
                            if (position == 1 && mAdapter.getData().size() > 2) {
                                playStatus = getString(R.string.sa_play_click_watch);
                                handleVideoPlay(mAdapter.getData().size(), position, type, true, playStatus, false);
                            } else {
                                showMessage(getActivity().getString(R.string.label_course_not_enroll));
                            }
                        }
                    } else {
                        showMessage(getActivity().getString(R.string.label_course_not_enroll));
                    }
                }
            } else {
                LoginActivity.openWXEntryActivity(getActivity());
            }
        });
    }

    /**
     * Rebuilds mMultiList from the catalog: each chapter with a non-null contentList becomes a
     * title row holding its lessons, and chapters without one are dropped. Each lesson gets its
     * index in the chapter and childSize, the chapter's last index (size - 1, e.g. 2 for three
     * lessons). The first lesson of lessonList's first chapter, if it has lessons, is
     * pre-selected, and lessons are marked owned when the user is enrolled or unicorn.
     */
    private void setUpMultiAdapter() {
        mMultiList.clear();
        mMultiTotalSize = 0;
        for (int i = 0; i < mResponse.lessonList.size(); i++) {
            if (mResponse.lessonList.get(i).contentList != null) {
                CatalogTitleForStudentBean mCatalogTitleBean = new CatalogTitleForStudentBean(mResponse.lessonList.get(i).contentsName);
                mMultiTotalSize++;
                for (int j = 0; j <= mResponse.lessonList.get(i).contentList.size() - 1; j++) {
                    if (i == 0 && j == 0) {
                        mResponse.lessonList.get(i).contentList.get(j).isSelected = true;
                    }
                    if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                        mResponse.lessonList.get(i).contentList.get(j).haveit = true;
                    }
                    mResponse.lessonList.get(i).contentList.get(j).childIndex = j;
                    mResponse.lessonList.get(i).contentList.get(j).childSize = mResponse.lessonList.get(i).contentList.size() - 1;
                    mCatalogTitleBean.addSubItem(mResponse.lessonList.get(i).contentList.get(j));
                    mMultiTotalSize++;
                }
                mMultiList.add(mCatalogTitleBean);
            }
        }

        // The adapter is created once and reused on reloads; the header is added only at creation,
        // so a reused adapter keeps whatever header it already has.
        if (mMultiLessonAdapter == null) {
            mMultiLessonAdapter = new MultiCatalogForStudentAdapter(mMultiList);
            mMultiLessonAdapter.setUnicorn(mIsUnicorn);
            if (mIsUnicorn) {
                mMultiLessonAdapter.addHeaderView(mHeadView);
            }
        } else {
            mMultiLessonAdapter.setUnicorn(mIsUnicorn);
            mMultiLessonAdapter.setNewData(mMultiList);
        }

        mRecyclerView.setAdapter(mMultiLessonAdapter);
        // Position arithmetic elsewhere, such as the default of 1 and the mMultiTotalSize bound,
        // treats the expanded data as each title followed by its lessons.
        mMultiLessonAdapter.expandAll();

        // Starts the first selection here only if the detail has already arrived; otherwise
        // setData starts it.
        if (mCourseDetailResponse != null) {
            onCatalogClick(mLastPosition == -1 ? 1 : mLastPosition, TYPE_MULTI_CATALOG, true);
        }
    }

    /**
     * Reuses the injected adapter, adds the header once for unicorn, and replaces its data with
     * lessonList.
     */
    private void setUpSingleAdapter() {
        if (mIsUnicorn && !mIsReadLoadHeadView) {
            mSingleLessonAdapter.addHeaderView(mHeadView);
            mIsReadLoadHeadView = true;
        }
        mSingleLessonAdapter.setUnicorn(mIsUnicorn);
        mRecyclerView.setAdapter(mSingleLessonAdapter);
        mSingleLessonAdapter.setNewData(mResponse.lessonList);

        if (mCourseDetailResponse != null) {
            onCatalogClick(mLastPosition == -1 ? 0 : mLastPosition, TYPE_SINGLE_CATALOG, true);
        }
    }

    /**
     * Central selection path. It stores the position for this course, picks mLessonHourBean (for
     * -1 in multi-level, the first lesson of the first chapter; otherwise the row at position),
     * marks the selection, then calls handleVideoPlay: from setup, auto-play is decided by
     * isCanAutoPlay with onlyPrepareOrContinue true; from a click or a finished video, auto-play
     * is true. An empty lessonList leaves mLessonHourBean unchanged and selects the default.
     */
    private void  onCatalogClick(int position, int type, boolean isSetupFromDetail) {
        UnicornDataHelper.setIntergerSF(getActivity(), mCorseCode, position);
        int lessonSize = 0;
        boolean isSelectDefault = false;
        if (mResponse.lessonList.size() > 0) {
            if (mResponse.hasSecond) {
                if (position == -1) {
                    isSelectDefault = true;
                    mLessonHourBean = mResponse.lessonList.get(0).contentList.get(0);
                } else {
                    // A chapter title row (item type other than TYPE_LEVEL_ITEM) leaves
                    // mLessonHourBean at its previous lesson.
                    if (mMultiLessonAdapter.getData().get(position).getItemType() == MultiCatalogForStudentAdapter.TYPE_LEVEL_ITEM) {
                        mLessonHourBean = (LessonHourBean) mMultiLessonAdapter.getData().get(position);
                    }
                }
                // For multi-level, lessonSize is the flattened row count including titles, so
                // handleVideoPlay's size > 2 check counts title rows too.
                lessonSize = mMultiLessonAdapter.getData().size();
            } else {
                isSelectDefault = true;
                mLessonHourBean = mResponse.lessonList.get(position);
                lessonSize = mResponse.lessonList.size();
                // Selecting any lesson as an enrolled or unicorn user marks every single-level
                // lesson owned and refreshes the list.
                if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                    for (LessonHourBean lessonHourBean : mResponse.lessonList) {
                        lessonHourBean.haveit = true;
                    }
                    mSingleLessonAdapter.notifyDataSetChanged();
                }
            }
        } else {
            isSelectDefault = true;
        }
        // isSelectDefault becomes updateSelectUI's third parameter; it matters only for
        // multi-level, where it selects row 1 instead of position.
        updateSelectUI(position, type, isSelectDefault);

        if (isSetupFromDetail) {
            handleVideoPlay(lessonSize, position, type,
                    type == TYPE_SINGLE_CATALOG ? isCanAutoPlay(mSingleLessonAdapter, TYPE_SINGLE_CATALOG, position) : isCanAutoPlay(mMultiLessonAdapter, TYPE_MULTI_CATALOG, position),
                    playStatus, true);
        } else {
            handleVideoPlay(lessonSize, position, type, true, playStatus, false);
        }
    }

    /**
     * Sends mLessonHourBean's first play info to the player fragment; nothing happens if that
     * fragment is not found or the lesson has no play info. Enrolled, unicorn and preview cases
     * start playback when isAutoPlay or onlyPrepareOrContinue is true, so every call from setup
     * starts it whatever isAutoPlay is; onPlayTurn is used when position equals mLastPosition,
     * playVideo otherwise, and mLastPosition is then updated.
     */
    private void handleVideoPlay(int size, int position, int type, boolean isAutoPlay, String playStatus, boolean onlyPrepareOrContinue) {
        RecordVideoPlayFragment recordVideoPlayFragment = findFragment(RecordVideoPlayFragment.class);
        if (recordVideoPlayFragment != null) {
            if (isHavePlayUrl()) {
                if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                    recordVideoPlayFragment.setPlayData(adUrl, mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, playStatus);
                    if (isAutoPlay || onlyPrepareOrContinue) {
                        if (mLastPosition == position) {
                            recordVideoPlayFragment.onPlayTurn();
                        } else {
                            recordVideoPlayFragment.playVideo();
                        }
                    }

                    mLastPosition = position;
                } else if (size > 1 && (position == 0 && type == TYPE_SINGLE_CATALOG) || (size > 2 && position == 1 && type == TYPE_MULTI_CATALOG)) {
                    // Not enrolled: only the first lesson can be previewed
                    recordVideoPlayFragment.setPlayData(adUrl, mLessonHourBean.playInfoList.get(0), mLessonHourBean, false, playStatus);
                    if (isAutoPlay || onlyPrepareOrContinue) {
                        if (mLastPosition == position) {
                            recordVideoPlayFragment.onPlayTurn();
                        } else {
                            recordVideoPlayFragment.playVideo();
                        }
                    }

                    mLastPosition = position;
                } else {
                    // Reached only when mIsUnicorn is false, so the fourth argument here is true
                    // where the other branches pass false; the lesson is loaded but neither
                    // started nor recorded in mLastPosition.
                    recordVideoPlayFragment.setPlayData(adUrl, mLessonHourBean.playInfoList.get(0), mLessonHourBean, !mIsUnicorn, playStatus);
                }
            }
        }
    }

    /**
     * Clears every selection flag, then sets one. Single-level marks position only when it is a
     * valid index. Multi-level marks row 1, or row 0 when only one row exists, when the default
     * flag is set; otherwise it marks the row at position if it is a lesson row, refreshing the
     * adapter only in that case.
     */
    private void updateSelectUI(int position, int type, boolean isSetupFromDetail) {
        if (type == TYPE_SINGLE_CATALOG) {
            for (int i = 0; i < mResponse.lessonList.size(); i++) {
                if (mResponse.lessonList.get(i).isSelected) {
                    mResponse.lessonList.get(i).isSelected = false;
                }
            }
            // Only a valid index into lessonList is marked as selected.
            if (position >= 0 && position < mResponse.lessonList.size()) {
                mResponse.lessonList.get(position).isSelected = true;
            }
            mSingleLessonAdapter.notifyDataSetChanged();
        } else {
            for (int i = mMultiLessonAdapter.getData().size() - 1; i >= 0; i--) {
                if (mMultiLessonAdapter.getData().get(i).getItemType() == MultiCatalogForStudentAdapter.TYPE_LEVEL_ITEM) {
                    ((LessonHourBean) mMultiLessonAdapter.getData().get(i)).isSelected = false;
                }
            }
            if (isSetupFromDetail) {
                if (mMultiLessonAdapter.getData().size() > 1) {
                    if (mMultiLessonAdapter.getData().get(1).getItemType() == MultiCatalogForStudentAdapter.TYPE_LEVEL_ITEM) {
                        ((LessonHourBean) mMultiLessonAdapter.getData().get(1)).isSelected = true;
                    }
                } else if (!mMultiLessonAdapter.getData().isEmpty()) {
                    if (mMultiLessonAdapter.getData().get(0).getItemType() == MultiCatalogForStudentAdapter.TYPE_LEVEL_ITEM) {
                        ((LessonHourBean) mMultiLessonAdapter.getData().get(0)).isSelected = true;
                    }
                }
            } else {
                if (mMultiLessonAdapter.getData().get(position).getItemType() == MultiCatalogForStudentAdapter.TYPE_LEVEL_ITEM) {
                    ((LessonHourBean) mMultiLessonAdapter.getData().get(position)).isSelected = true;
                    mMultiLessonAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Updates the status view first, then on success builds the lists before ending the refresh as
     * successful.
     */
    private void finishLoadData(boolean isLoadError) {
        showLoadingStatusLayout(isLoadError);
        if (isLoadError) {
            mSmartRefreshLayout.finishRefresh(false);
        } else {
            setupCourseData();
            mSmartRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * Acts only while isFirstLoadData is true. A successful load shows the empty view when
     * lessonList is null or empty and the content view otherwise.
     */
    private void showLoadingStatusLayout(boolean isLoadError) {
        if (isFirstLoadData) {
            if (isLoadError) {
                mStatusView.showError(false);
            } else {
                if ((mResponse != null && mResponse.lessonList == null) || mResponse.lessonList.isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }
    }

    /**
     * True when the current lesson has at least one play info entry; handleVideoPlay reads the
     * first of them.
     */
    public boolean isHavePlayUrl() {
        return mLessonHourBean != null && mLessonHourBean.playInfoList != null && mLessonHourBean.playInfoList.size() > 0;
    }

    /**
     * Opens the audio list when the catalog is loaded, the user is logged in and enrolled or
     * unicorn, and audio exists. Running audio is stopped first; if the audio service's current
     * course has the same course code, the continue variant opens, otherwise the plain list.
     * Missing audio or enrollment shows a message, and a missing login opens the login screen.
     */
    public void navigationAudioActivity() {
        if (mResponse != null) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (mResponse.course.haveIt == 1 || mIsUnicorn) {
                    if (mResponse.courseAudio.getAudioList() != null && !mResponse.courseAudio.getAudioList().isEmpty()) {
                        if (AudioPlayerService.getInstance() != null) {
                            AudioPlayerService.getInstance().stop();
                        }
                        if (mResponse != null) {
                            if (AudioPlayerService.getInstance() != null) {
                                if (AudioPlayerService.getInstance().getCourseIntroBean() != null) {
                                    if (mResponse.course.courseCode.equals(AudioPlayerService.getInstance().getCourseIntroBean().course.courseCode)) {
                                        AudioListActivity.getAudioNeedContinueActivity(getActivity(), mResponse, mIsUnicorn);
                                    } else {
                                        AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, mIsUnicorn);
                                    }
                                } else {
                                    AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, mIsUnicorn);
                                }
                            } else {
                                AudioListActivity.getAudioListAcitivty(getActivity(), mResponse, mIsUnicorn);
                            }
                        }
                    } else {
                        showMessage(getActivity().getString(R.string.label_audio_making));
                    }
                } else {
                    showMessage(getString(R.string.label_course_not_enroll) + getString(R.string.label_course_not_pay));
                }
            } else {
                LoginActivity.openWXEntryActivity(getActivity());
            }
        }
    }

    /**
     * Casts the host, so it throws ClassCastException if the fragment is attached to another
     * activity.
     */
    public RecordPlayActivity getCurActivity() {
        return ((RecordPlayActivity) getActivity());
    }

    /**
     * Contract callbacks with empty bodies; the fragment neither finishes its host nor starts
     * activities through them.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }
}
