/*
 * Shows a paged list of special-column items in a pull-to-refresh RecyclerView and keeps it in
 * step with a bottom audio control bar. initData wires the list, title bar and audio bar, then
 * asks the presenter for the first page; the presenter answers through listSuccess, listFail or
 * loadAllDataComplete. mIsRequesting is shared by refresh, load-more and those callbacks, so
 * load-more is skipped while a request is pending. Each item's isPlaying flag is set by the item
 * click handler, the audio bar's close button and listSuccess to mark the row of the audio now
 * playing, and onResume shows the audio bar only while the player service is running a
 * special-column track.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.SpecialColumnAudioControlView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerMyCollectActivityComponent;
import com.alnolio.pitaya.di.module.MyCollectActivityModule;
import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.MyCollectActivityPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.MyCollectAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 我收藏的
 */
@Deprecated
public class MyCollectActivity extends MySupportActivity<MyCollectActivityPresenter> implements MyCollectActivityContract.View, SwipeRefreshLayout.OnRefreshListener, SpecialColumnAudioControlView.onShowAudioList, AudioView {

    /**
     * Set by the component built in setupActivityComponent; initData dereferences the adapter and
     * load-more view, so injection has to happen first.
     */
    @Inject
    MyCollectAdapter mDailyKnowledgeAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    //是否正在请求数据   下拉刷新和加载更多都会做控制
    private boolean mIsRequesting;
    //是否正在刷新数据, 为true时禁用rv的触摸事件
    private boolean mIsRefreshing;

    //当前的数据
    private DailyBean.ListBean.NewsListBean mNewItemBean;
    private int mPosition;

    private DailyBean.ListBean mListBean;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.special_audio_control_view)
    SpecialColumnAudioControlView mSpecialAudioControlView;

    /**
     * No extras are passed, so the screen always begins by loading the first page.
     */
    public static void openMyCollectActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyCollectActivity.class));
    }


    /**
     * Builds the component from the app component and a module holding this view, then injects the
     * presenter, adapter and load-more view into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectActivityComponent
                .builder()
                .appComponent(appComponent)
                .myCollectActivityModule(new MyCollectActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_collect; //设置布局id
    }

    /**
     * The list and its listeners are set up before the first request. mIsRequesting is set before
     * getNewsList(true) so that a load-more trigger during that first request is ignored.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupRecyclerView();
        initTitlebar();

        initAudioView();

        mMultipleStatusView.showLoading();
        mIsRequesting = true;
        mPresenter.getNewsList(true);

    }

    private void setupRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDailyKnowledgeAdapter);
        mDailyKnowledgeAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more trigger from the adapter: false asks for the next page instead of reloading,
        // and the guard drops triggers while a refresh or earlier page is still pending.
        mDailyKnowledgeAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);

        //当刷新的时候禁用rv的点击事件
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);

        //刷新数据
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // If the bar's player is playing and its course code equals the clicked item's id, the
        // detail screen opens in continue mode with the current course; in every other case it
        // opens for the clicked id. Example: course "A" is playing; a tap on row "A" continues it,
        // and a tap on row "B" opens "B".
        mDailyKnowledgeAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (mSpecialAudioControlView.getPlayerBinder() != null && mSpecialAudioControlView.getPlayerBinder().isPlaying()) {
                //音频正在播放的
                if (mSpecialAudioControlView.getCourseIntrobean().course.courseCode != null) {
                    if (mSpecialAudioControlView.getCourseIntrobean().course.courseCode.equals(mDailyKnowledgeAdapter.getItem(position).getId())) {
                        //true  点击的是正在播放的音频
                        SpecialColumnDetailActivity.getAudioNeedContinueActivity(this, mSpecialAudioControlView.getCourseIntrobean(), true);
                    } else {
                        //点击了新的音频
                        SpecialColumnDetailActivity.openSpecialColumnDetailActivity(this, mDailyKnowledgeAdapter.getItem(position).getId(), true);
                    }
                } else {
                    SpecialColumnDetailActivity.openSpecialColumnDetailActivity(this, mDailyKnowledgeAdapter.getItem(position).getId(), true);
                }

            } else {
                SpecialColumnDetailActivity.openSpecialColumnDetailActivity(this, mDailyKnowledgeAdapter.getItem(position).getId(), true);
            }

            //选中转态
            for (int i = 0; i < mDailyKnowledgeAdapter.getData().size(); i++) {
                // Marks only the tapped row as playing and clears all others, then redraws the
                // whole list so no stale highlight stays.
                if (i == position) {
                    mDailyKnowledgeAdapter.getItem(i).isPlaying = true;
                } else {
                    mDailyKnowledgeAdapter.getItem(i).isPlaying = false;
                }
            }

            mDailyKnowledgeAdapter.notifyDataSetChanged();

        });

        // Registered with an empty body, so child-view clicks in a row do nothing.
        mDailyKnowledgeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void initTitlebar() {

        mTitleBarView.setBackListener((v -> {
            finish();
        }));

    }

    @Override
    protected void onResume() {
        super.onResume();

        setUpBottomAudioVIew();
    }

    /**
     * The bar shows only when the service is on, has not been closed from the bar, and its type is
     * special-column audio; any other case hides it. Each resume rebinds the service and starts
     * another update timer.
     */
    private void setUpBottomAudioVIew() {
        if (AudioPlayerService.isServiceOn && !AudioPlayerService.mIsClosed) { //有音乐播放
            if (AudioPlayerService.type == AudioPlayerService.SPECIAL_COLUMN_AUDIO) {
                mSpecialAudioControlView.bindAudioService();
                mSpecialAudioControlView.setVisibility(View.VISIBLE);
                timerToUpdateUI();
            } else {
                mSpecialAudioControlView.setVisibility(View.GONE);
            }
        } else {
            mSpecialAudioControlView.setVisibility(View.GONE);
        }
    }

    private void initAudioView() {
        // Close button: stops playback and sets the static mIsClosed flag, which
        // setUpBottomAudioVIew and listSuccess read as "no audio". It then hides the bar and
        // clears isPlaying on every row.
        mSpecialAudioControlView.findViewById(R.id.close_fl2).setOnClickListener(v -> {
            mSpecialAudioControlView.stopPlay();
            AudioPlayerService.mIsClosed = true;
            mSpecialAudioControlView.setVisibility(View.GONE);
            for (int i = 0; i < mDailyKnowledgeAdapter.getData().size(); i++) {
                mDailyKnowledgeAdapter.getItem(i).isPlaying = false;
            }
            mDailyKnowledgeAdapter.notifyDataSetChanged();
        });
        mSpecialAudioControlView.setOnShowAudioList(this);
    }

    private void timerToUpdateUI() {

        // Emits at once and then every 1000 ms until the lifecycle binding ends the stream. The
        // null check is needed because onDestroy nulls the audio view, and the bar is redrawn only
        // while it is visible.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).compose(RxLifecycleUtils.bindToLifecycle((IView) this)).compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    if (mSpecialAudioControlView != null && mSpecialAudioControlView.getVisibility() == View.VISIBLE) {
                        mSpecialAudioControlView.setUpViews(this);
                    }
                });

    }

    /**
     * Pull-to-refresh reloads the first page. Unlike load-more it does not check mIsRequesting, so
     * it can overlap a pending page request.
     */
    @Override
    public void onRefresh() {
        mIsRequesting = true;
        mPresenter.getNewsList(true);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * First marks the row whose id matches the playing course code, stopping at the first match. A
     * refresh (isSwipe) replaces the data, and a page load appends it and ends the load-more
     * state. Both paths stop the refresh spinner and release mIsRequesting.
     */
    @Override
    public void listSuccess(boolean isSwipe, SpecialColumnBean bean) {
        if (AudioPlayerService.isServiceOn && !AudioPlayerService.mIsClosed) {
            if (AudioPlayerService.type == AudioPlayerService.SPECIAL_COLUMN_AUDIO) {
                for (int i = 0; i < bean.getSyBaseList().size(); i++) {
                    if (bean.getSyBaseList().get(i).getId().equals(mSpecialAudioControlView.getCourseIntrobean().course.courseCode)) {
                        bean.getSyBaseList().get(i).isPlaying = true;
                        break;
                    }
                }
            }
        }

        if (isSwipe) {
            // An empty first page shows the empty view with a tip and leaves the adapter's
            // previous rows in place. Example: a refresh that returns 0 items shows "no course"
            // and does not call setNewData.
            if (bean.getSyBaseList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mDailyKnowledgeAdapter.setNewData(bean.getSyBaseList());
            }

        } else {
            mDailyKnowledgeAdapter.loadMoreComplete();
            mDailyKnowledgeAdapter.addData(bean.getSyBaseList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;

    }

    /**
     * Called by the presenter when no further page exists; loadMoreEnd stops the footer from
     * asking for more.
     */
    @Override
    public void loadAllDataComplete() {
        mIsRequesting = false;
        mDailyKnowledgeAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isSwipe) {

        // The full error view appears only when a refresh fails and the list has no rows.
        // Otherwise the existing rows stay and only the load-more footer shows the failure.
        if (isSwipe && mDailyKnowledgeAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mDailyKnowledgeAdapter.loadMoreFail();
        }
        showMessage(message);

        mDailyKnowledgeAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onLast() {
    }

    /**
     * Opened from the audio bar: shows the course now playing in continue mode.
     */
    @Override
    public void goSpecialColumnDetail() {
        SpecialColumnDetailActivity.getAudioNeedContinueActivity(this, mSpecialAudioControlView.getCourseIntrobean(), true);
    }

    /**
     * Each start of playback subscribes another one-second update timer.
     */
    @Override
    public void onStartPlay() {
        timerToUpdateUI();
    }

    /**
     * Stops the player only if the bar is visible and bound, then redraws the bar once so it shows
     * the stopped state.
     */
    @Override
    public void onAllCompletePlay() {

        if (mSpecialAudioControlView.getVisibility() == View.VISIBLE) {

            if (mSpecialAudioControlView.getPlayerBinder() != null) {
                mSpecialAudioControlView.getPlayerBinder().stop();
            }
        }
        mSpecialAudioControlView.setUpViews(this);
    }

    /**
     * Unbinds the audio service and nulls the field, so timer ticks that arrive later skip the
     * update.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSpecialAudioControlView != null) {
            mSpecialAudioControlView.unbindService();
            mSpecialAudioControlView = null;
        }
    }

}
