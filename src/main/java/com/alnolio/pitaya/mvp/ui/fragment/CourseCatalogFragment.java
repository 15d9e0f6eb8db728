/*
 * Lists a course's lessons and turns a tap on a lesson into playback in the hosting activity.
 * initData reads the course intro from the arguments and passes it to setData, which flattens
 * chapters into lessons and fills the adapter. onLessonClick checks login and ownership and
 * records the chosen lesson and play status. It then plays addresses the lesson already carries,
 * or sends its id to the presenter. Both success callbacks lead to playLesson, which relies on
 * mCurLesson and mPlayStatus set by the click.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.ChangeLessonEvent;
import com.alnolio.pitaya.di.component.DaggerCourseCatalogComponent;
import com.alnolio.pitaya.di.module.CourseCatalogModule;
import com.alnolio.pitaya.mvp.contract.CourseCatalogContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.presenter.CourseCatalogPresenter;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.work.srjy.wxapi.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * @Description 课程目录: the lessons of the course on the video page. Choosing a lesson marks it,
 * tells the other pages (tag "LESSON_CHANGE") and fetches its play addresses for the player of
 * VideoLiveActivity. Without the course only the first lesson can be watched.
 */
public class CourseCatalogFragment extends MySupportFragment<CourseCatalogPresenter> implements CourseCatalogContract.View {

    /**
     * Assigned by the view binding. setData returns early while this is still null, so data passed
     * before binding is dropped.
     */
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.recyclerview_course_catalog)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Filled by inject in setupFragmentComponent, which must run before initData attaches it to
     * the list.
     */
    @Inject
    CourseCatalogAdapter mAdapter;

    /**
     * The intro last accepted by setData. onLessonClick reads ownership from it, and playLesson
     * reads the course name.
     */
    private CourseIntroResponse mResponse;
    /**
     * The lesson whose play addresses were asked for last.
     */
    private LessonHourBean mCurLesson;
    /**
     * Text from a string resource, chosen in onLessonClick by whether the course is owned and
     * passed to the player with each play call.
     */
    private String mPlayStatus;

    /**
     * Stores the intro under the key "argument"; initData reads it back.
     */
    public static CourseCatalogFragment newInstance(CourseIntroResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument", response);
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment, and inject fills the @Inject fields such as mAdapter.
        DaggerCourseCatalogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseCatalogModule(new CourseCatalogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain status_view, recyclerview_course_catalog and refreshLayout, the
        // ids the view binding requires.
        return inflater.inflate(R.layout.study_fragment_record_single_catalog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The catalog comes whole with the course, so there is nothing to refresh or page.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // onLessonClick uses this position directly as an index into mAdapter.getData().
        mAdapter.setOnItemClickListener((adapter, view, position) -> onLessonClick(position));
        // Arguments must be set, as newInstance does. A missing "argument" entry yields null,
        // which setData ignores.
        setData(getArguments().getParcelable("argument"));
    }

    /**
     * data is the CourseIntroResponse of the course. Chapters (hasSecond) are flattened into their
     * lessons.
     */
    @Override
    public void setData(@Nullable Object data) {
        // Anything that is not a CourseIntroResponse, null included, is ignored, as is any call
        // made before the views are bound.
        if (!(data instanceof CourseIntroResponse) || mStatusView == null) {
            return;
        }
        mResponse = (CourseIntroResponse) data;
        List<LessonHourBean> lessons = new ArrayList<>();
        // With hasSecond true and chapters of 3 and 2 lessons, the list holds 5 lessons, and a
        // chapter whose contentList is null adds none. With hasSecond false, each entry is itself
        // a lesson.
        if (mResponse.lessonList != null) {
            for (LessonHourBean lesson : mResponse.lessonList) {
                if (mResponse.hasSecond) {
                    if (lesson.contentList != null) {
                        lessons.addAll(lesson.contentList);
                    }
                } else {
                    lessons.add(lesson);
                }
            }
        }
        // A refresh keeps the lesson that was chosen before.
        if (mCurLesson != null) {
            // Matching is by lessonId, so if the chosen lesson's id is null, every lesson ends up
            // unmarked.
            for (LessonHourBean lesson : lessons) {
                lesson.isSelected = mCurLesson.lessonId != null && mCurLesson.lessonId.equals(lesson.lessonId);
            }
        }
        // A null or empty lessonList shows the empty state, and the empty list is still handed to
        // the adapter.
        if (lessons.isEmpty()) {
            mStatusView.showEmpty();
        } else {
            mStatusView.showContent();
        }
        mAdapter.setNewData(lessons);
    }

    private void onLessonClick(int position) {
        // A user who is not logged in is sent to login, and nothing is marked or played.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            LoginActivity.openWXEntryActivity(getActivity());
            return;
        }
        // haveIt may be null, so it is checked before the comparison. A missing intro or course
        // counts as not owned.
        boolean owned = mResponse != null && mResponse.course != null
                && mResponse.course.haveIt != null && mResponse.course.haveIt == CourseBean.COURSE_HAVE;
        if (owned) {
            mPlayStatus = getString(R.string.sa_play_click_study);
        } else if (position == 0) {
            // The first lesson is the free preview.
            mPlayStatus = getString(R.string.sa_play_click_watch);
        } else {
            showMessage(getString(R.string.label_course_not_enroll));
            return;
        }
        // Only the tapped lesson stays selected. notifyDataSetChanged redraws every row, so the
        // previous mark disappears.
        List<LessonHourBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isSelected = i == position;
        }
        mAdapter.notifyDataSetChanged();
        // Set before the event and the fetch, because playLesson reads it when the addresses
        // arrive.
        mCurLesson = data.get(position);
        // Posted before any playback starts, so subscribers hear of the change even when no
        // addresses follow.
        EventBus.getDefault().post(new ChangeLessonEvent(mCurLesson), "LESSON_CHANGE");
        // Addresses already on the lesson are played at once as a recorded lesson. Otherwise only
        // the lesson id goes to the presenter, and playback waits for a callback below.
        if (mCurLesson.playInfoList != null && !mCurLesson.playInfoList.isEmpty()) {
            getRecordUrlSuccess(mCurLesson.playInfoList);
        } else {
            mPresenter.getRecordUrl(mCurLesson.lessonId);
        }
    }

    @Override
    public void getRecordUrlSuccess(List<PlaybackBean> recordUrlList) {
        // Recorded and look-back addresses differ only in the course type passed to the player.
        playLesson(recordUrlList, CourseBean.COURSE_RECORDED);
    }

    @Override
    public void getLookBackUrlSuccess(List<PlaybackBean> playbackBeans) {
        playLesson(playbackBeans, CourseBean.COURSE_LIVE_PLAY_BACK);
    }

    @Override
    public void getLiveUrlSuccess(String status) {
    }

    @Override
    public void getUrlFail(String msg) {
        showMessage(msg);
    }

    /**
     * Hands the lesson's parts to the player and keeps the first part's address for downloading.
     */
    private void playLesson(List<PlaybackBean> parts, int courseType) {
        // Does nothing without a chosen lesson or parts, or when the host is not a
        // VideoLiveActivity, as when getActivity returns null after the fragment is detached.
        if (mCurLesson == null || parts == null || parts.isEmpty() || !(getActivity() instanceof VideoLiveActivity)) {
            return;
        }
        VideoLiveActivity activity = (VideoLiveActivity) getActivity();
        // A missing intro or course gives an empty name, never null.
        String courseName = mResponse != null && mResponse.course != null ? mResponse.course.courseName : "";
        activity.setLookOrRecordListPlay(parts, courseName, mCurLesson.lessonName, mCurLesson.lessonId, courseType, mPlayStatus);
        PlaybackBean first = parts.get(0);
        // Only the first part's address and duration are passed, and a null fileDuration is passed
        // as 0.
        activity.dealDownloadUrl(first.playUrl, first.fileDuration == null ? 0 : first.fileDuration, mCurLesson.lessonName);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before the start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
