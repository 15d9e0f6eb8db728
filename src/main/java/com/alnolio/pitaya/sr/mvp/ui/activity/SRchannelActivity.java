/*
 * Shows an audio column's catalog as a paged list and drives playback from it. The presenter's
 * list callbacks feed finishLoadData, which updates the status view, the refresh footer and the
 * shared mSpecialBeanList; a first-page success then picks an item (the one matching the routed
 * id, else the first) and starts it through doMusicPlay. Music events from the event bus keep each
 * row's isPlaying flag in sync, move mPosition, prefetch the next page when the last row plays,
 * and chain to the next row on completion while the screen is in front. initData relies on
 * mPresenter and mChannelAdapter having been injected by setupActivityComponent.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialColumnCatalogAdapter;
import com.alnolio.pitaya.service.music.MusicItem;
import com.alnolio.pitaya.service.music.MusicManager;
import com.alnolio.pitaya.sr.di.component.DaggerSRchannelComponent;
import com.alnolio.pitaya.sr.di.module.SRchannelModule;
import com.alnolio.pitaya.sr.mvp.contract.SRchannelContract;
import com.alnolio.pitaya.sr.mvp.presenter.SRchannelPresenter;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <pre>
 *     desc   : SR专栏目录页面
 * </pre>
 */
@Route(path = "/srjy/SRchannelActivity")
public class SRchannelActivity extends MySupportActivity<SRchannelPresenter> implements SRchannelContract.View {


    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Injected list adapter; the music handlers scan its data, and a successful refresh hands it
     * mSpecialBeanList.
     */
    @Inject
    SpecialColumnCatalogAdapter mChannelAdapter;
    /**
     * Item id taken from the route; when non-empty, the first page's autoplay starts the item with
     * this id instead of the first one.
     */
    @Autowired
    String id;


    /**
     * True while a list result should also update the status view; retry sets it back to true, and
     * every load-more request clears it.
     */
    private boolean isFirstLoadData = true;

    /**
     * All items loaded across pages; click handlers and playNextAudio look rows up in it by
     * position.
     */
    private List<SpecialColumnBean.SpecialDetailBean> mSpecialBeanList = new ArrayList<>();
    /**
     * Item last tapped or started; doMusicPlay plays it and onMusicComplete ignores completions
     * whose url differs from its audio url.
     */
    private SpecialColumnBean.SpecialDetailBean mCurPlayingBean;
    private boolean isFront = false;//判断界面是否在前台
    /**
     * Keeps its old value when no row matches an incoming uid.
     */
    private int mPosition;//记录播放音频实例在列表的位置
    /**
     * Set once a load-more page returns fewer than 20 items; after that, changePositionIndex no
     * longer prefetches.
     */
    private boolean isComplete;//滑动底部加载是否已经完毕
    /**
     * Sent with every list request and passed to the player screen as mSytType.
     */
    private static final String TYPE = "sytItemList";//请求的name
    /**
     * 特殊专栏实例
     */
    private SpecialColumnBean mSpecialBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide dependencies and this view, then injects
        // mPresenter and mChannelAdapter into this activity.
        DaggerSRchannelComponent.builder()
                .appComponent(appComponent)
                .sRchannelModule(new SRchannelModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_srchannel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and listeners are wired before the first request so its result finds the adapter
        // attached and the retry handler in place.
        initTopbar();
        initRecyclerView();
        initClicks();
        // Requests the first page with isRefresh true, which on success also autoplays an item.
        refreshData("");
    }

    /**
     * 开始播放音频
     */
    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_PLAY")
    private void onMusicPlay(MusicItem musicItem) {
        // Only updates mPosition and may prefetch; row flags are refreshed by the pause, resume
        // and progress events.
        changePositionIndex(musicItem.uid);
    }

    /**
     * 记录当前播放音频在列表中的位置，播放到最后一条时加载更多
     */
    private void changePositionIndex(String uid) {
        if (mChannelAdapter == null) return;
        // Regenerates each row's uid from its id and audio url and compares it with the event's
        // uid; if several rows match, the last one wins.
        for (int i = 0; i < mChannelAdapter.getData().size(); i++) {
            if (uid.equals(MusicManager.getInstance().generateUid(mChannelAdapter.getItem(i).getId(), mChannelAdapter.getItem(i).getAudioUrl()))) {
                mPosition = i;
            }
        }
        // Example: with 20 rows and the match at index 19, the next page is requested unless
        // isComplete is set; clearing isFirstLoadData keeps the status view as it is when that
        // page arrives.
        if (mPosition == mChannelAdapter.getData().size() - 1 && !isComplete) {
            isFirstLoadData = false;
            mPresenter.getStyList(false, TYPE);
        }
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_PAUSE")
    private void onMusicPause(MusicItem musicItem) {
        // Pause and resume set the matching row's flag and clear it on every other row.
        setCurItemState(musicItem.uid, false);
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_RESUME")
    private void onMusicResume(MusicItem musicItem) {
        setCurItemState(musicItem.uid, true);
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_COMPLETE")
    private void onMusicComplete(MusicItem musicItem) {
        // Completions of audio other than the current item are ignored.
        if (!musicItem.url.equals(mCurPlayingBean.getAudioUrl())) {
            return;
        }
        // The position is refreshed first so playNextAudio advances from the row that just
        // finished.
        changePositionIndex(musicItem.uid);
        setCurItemState(musicItem.uid, false);
        playNextAudio();
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_PROGRESS")
    private void onMusicProgress(MusicItem musicItem) {
        // A progress event ends the loading dialog opened by doMusicPlay and resyncs the rows with
        // the player's actual playing state.
        hideLoading();
        setCurItemState(musicItem.uid, MusicManager.getInstance().isPlaying());
    }

    @Subscriber(tag = "EVENT_BUS_TAG_MUSIC_ERROR")
    private void onMusicError(Object musicEvent) {
        hideLoading();
        ArmsUtils.makeText(PitayaApp.getInstance(), "音频文件出错，播放失败");
        // Clears the playing flag on every row, rebinding them one by one so each icon redraws.
        for (int i = 0; i < mChannelAdapter.getData().size(); i++) {
            mChannelAdapter.getItem(i).isPlaying = false;
            mChannelAdapter.setData(i, mChannelAdapter.getItem(i));
        }
    }

    /**
     * @param uid       当前音频的uid，判断已点击音频之外，其他音频均要取消播放状态
     * @param isPlaying 判断当前uid的音频是否正在播放
     */
    public void setCurItemState(String uid, boolean isPlaying) {
        if (mChannelAdapter == null) return;
        for (int i = 0; i < mChannelAdapter.getData().size(); i++) {
            // The row's uid is built the same way as in changePositionIndex, so both compare
            // against the same key.
            String itemUid = MusicManager.getInstance().generateUid(mChannelAdapter.getItem(i).getId(), mChannelAdapter.getItem(i).getAudioUrl());
            if (itemUid.equals(uid)) {
                mChannelAdapter.getItem(i).isPlaying = isPlaying;
                // Each row is rebound through setData so only its own view redraws, rather than
                // the whole list.
                mChannelAdapter.setData(i, mChannelAdapter.getItem(i));
            } else {
                mChannelAdapter.getItem(i).isPlaying = false;
                mChannelAdapter.setData(i, mChannelAdapter.getItem(i));
            }
        }
    }


    /**
     * 播放下一条音频
     */
    public void playNextAudio() {
        // Auto-advance happens only between onResume and onPause; in the background the chain
        // stops at the finished item.
        if (!isFront) return;
        // Example: mPosition 4 with 10 rows plays row 5; at index 9 of 10 nothing plays.
        if (mChannelAdapter != null && mPosition < mChannelAdapter.getData().size() - 1) {
            int i = mPosition + 1;
            mCurPlayingBean = mSpecialBeanList.get(i);
            // Marks the new row before playback starts, so the list shows it as playing while the
            // loading dialog is up.
            setSelectItem(i);
            mChannelAdapter.setData(i, mCurPlayingBean);
            doMusicPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * Offers membership in a dialog anchored on the given view; confirming records entry to the
     * VIP order page and then starts the payment flow, while cancelling only closes it.
     */
    public void showVipDialog(View view) {
        IOSDialog iosDialog = new IOSDialog.Builder(this)
                .setTitle("开通会员专享更多精品单仁行内容")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setCancelTextColor(Color.parseColor("#007aff"))
                .setConfirmTextColor(Color.parseColor("#007aff"))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        MobclickAgentUtils.trackEnterVipOrderPage(SRchannelActivity.this, getString(R.string.sa_vip_order_sr_ru));
                        CourseHelperKt.makeVipPay(SRchannelActivity.this);
                    }
                }).build();
        iosDialog.show(view);
    }

    /**
     * 设置当前这条音频选中的状态
     *
     * @param position 选中音频在列表中的位置
     */
    private void setSelectItem(int position) {
        // Clears every flag, sets the one at position and redraws the whole list; position must
        // lie within the adapter's data.
        for (int i = 0; i < mChannelAdapter.getData().size(); i++) {
            mChannelAdapter.getItem(i).isPlaying = false;
        }
        mChannelAdapter.getItem(position).isPlaying = true;
        mChannelAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化点击事件
     */
    private void initClicks() {
        SRchannelActivity activity = this;

        // Pull-down does not reload anything; it only ends the refresh animation after 500 ms.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // 直接结束下拉刷新
            mSmartRefreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page with isRefresh false; its result only extends the list
                // and settles the footer.
                isFirstLoadData = false;
                mPresenter.getStyList(false, TYPE);
            }
        });
        // Retry from the status view shows loading, lets the next result update the status view
        // again, and requests the first page.
        mStatusView.setOnRetryClickListener(v -> {
            activity.mStatusView.showLoading();
            activity.isFirstLoadData = true;
            activity.refreshData("");
        });

        // Tapping a row opens the player screen; tapping a child view toggles playback in place.
        mChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            activity.goPlayActivity(view, position);
        });
        mChannelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            activity.mCurPlayingBean = activity.mSpecialBeanList.get(position);
            // If this row's audio is the one already playing it is stopped, otherwise it becomes
            // the current item and starts.
            if (MusicManager.getInstance().isSamePlaying(activity.mCurPlayingBean.getId(), activity.mCurPlayingBean.getAudioUrl())) {
                activity.setCurItemState(activity.mCurPlayingBean.getAudioUrl(), false);
                MusicManager.getInstance().stopPlay();
            } else {
                activity.setCurItemState(activity.mCurPlayingBean.getAudioUrl(), true);
                activity.doMusicPlay();
            }
        });

    }

    /**
     * 跳转播放页面
     *
     * @param view
     * @param position 点击条目在列表中的位置
     */
    private void goPlayActivity(View view, int position) {
        // Opens the player screen for the tapped item, passing its id, the list name and a flag
        // marking that it was opened from this list.
        SpecialColumnBean.SpecialDetailBean mSpecialDetailBean = mSpecialBeanList.get(position);
        RouterHelper.getPostcardWithAnim("/srjy/SRRunActivity")
                .withString("lessonId", mSpecialDetailBean.getId())
        .withString("mSytType", TYPE)
                .withBoolean("isFromList",true)
        .navigation(this);
    }

    @Subscriber(tag = "CLOSE_AUDIO")
    public void closeAudio(String msg) {
        // Releases the player whenever a CLOSE_AUDIO event arrives.
        MusicManager.getInstance().releaseMusicManager();
    }


    /**
     * 重置所有的item播放状态
     */
    public void resetAllPlayStyle() {
        // Clears every flag and redraws the list with a single notify.
        for (SpecialColumnBean.SpecialDetailBean audio : mChannelAdapter.getData()) {
            audio.isPlaying = false;
        }
        mChannelAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mChannelAdapter);
        // With no item animator, the frequent per-row rebinds from progress events redraw without
        // change animations.
        mRecyclerView.setItemAnimator(null);
    }

    /**
     * 初始化topbar
     */
    private void initTopbar() {
        SRchannelActivity activity = this;

        // The back button goes through onBackPressedSupport so the playing-audio prompt applies to
        // it too.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> activity.onBackPressedSupport());
        mTopBar.setTitle(R.string.sr_sr_channel);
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
        ToastUtil.showShort(this.getApplicationContext(), message);
    }

    @Override
    public void onBackPressedSupport() {
        // While audio plays, back shows a prompt instead of leaving; returning here keeps the
        // screen open until a button is chosen.
        if (MusicManager.getInstance().isPlaying()) {
            IOSDialog iosDialog = new IOSDialog.Builder(this)
                    .setTitle("退出专栏将停止音频播放")
                    .setCancelText("确定")
                    .setConfirmText("取消")
                    .setCancelTextColor(Color.parseColor("#58B8A1"))
                    .setConfirmTextColor(Color.parseColor("#58B8A1"))
                    .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                        @Override
                        public void cancel() {
                            // The cancel callback is the one that leaves: it releases the player,
                            // finishes the screen and plays the slide-out animation; confirm does
                            // nothing.
                            MusicManager.getInstance().releaseMusicManager();
                            SRchannelActivity.this.finish();
                            SRchannelActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                        @Override
                        public void confirm() {

                        }
                    }).build();
            iosDialog.show(mTopBar);
            return;
        }
        super.onBackPressedSupport();
        // Same slide animation as the dialog's exit path.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void refreshData(Object event) {
        // Always asks for the first page of the TYPE list, whatever event is passed in.
        mPresenter.getStyList(true, TYPE);
    }

    @Override
    public void onListSuccess(boolean isRefresh, SpecialColumnBean specialBeanListData) {
        // Stored before finishLoadData, which reads this latest page to fill the list and pick the
        // status view.
        mSpecialBean = specialBeanListData;
        finishLoadData(isRefresh, false);

        // 没有音频可播放
        if (specialBeanListData.getSyBaseList() == null || specialBeanListData.getSyBaseList().isEmpty()) {
            return;
        }

        // Only a first-page result autoplays; load-more pages just extend the list.
        if (!isRefresh) return;

        // Example: with route id "b" and items a, b, c, item b plays; an id matching nothing falls
        // back to the first item.
        if (!TextUtils.isEmpty(id)) {
            mCurPlayingBean = specialBeanListData.getSyBaseList().get(0);
            for (int i = 0; i < specialBeanListData.getSyBaseList().size(); i++) {
                if (id.equals(specialBeanListData.getSyBaseList().get(i).getId())) {
                    mCurPlayingBean = specialBeanListData.getSyBaseList().get(i);
                }
            }
            setCurItemState(mCurPlayingBean.getAudioUrl(), true);
            doMusicPlay();
        } else {
            mCurPlayingBean = specialBeanListData.getSyBaseList().get(0);
            setCurItemState(mCurPlayingBean.getAudioUrl(), true);
            doMusicPlay();
        }
    }


    /**
     * 开始播放音频
     */
    public void doMusicPlay() {
        // The loading dialog stays up until a progress or error event hides it; mCurPlayingBean
        // must be set before this call, and each start also logs the play through the presenter.
        showLoading();
        MusicManager.getInstance().playMusic(mCurPlayingBean.getId(), mCurPlayingBean.getAudioUrl());
        mPresenter.insertUserPlayLog(mCurPlayingBean.getId());
    }

    @Override
    public void onListFail(boolean isRefresh, String message) {
        // On failure the current list is kept; only the refresh or load-more state is closed and,
        // on a first load, the error view shown.
        finishLoadData(isRefresh, true);
        this.showMessage(message);
    }

    /**
     * 完成数据，刷新列表
     *
     * @param isRefresh 是否下拉刷新  true，下拉刷新；false，上啦加载
     * @param isError   判断请求数据是否失败
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        //第一个接口数据完毕，显示页面
        if (isFirstLoadData) {
            // On a first load the status view shows error, empty or content depending on the
            // result.
            if (isError) {
                mStatusView.showError();
            } else {//获取数据成功
                if (mSpecialBean.getSyBaseList() == null || mSpecialBean.getSyBaseList().isEmpty()) {
                    mStatusView.showEmpty();
                } else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isError) {
                // A successful refresh replaces the whole list, re-enables load-more and scrolls
                // back to the top.
                mSpecialBeanList.clear();
                if (mSpecialBean.getSyBaseList() != null) mSpecialBeanList.addAll(mSpecialBean.getSyBaseList());
                mChannelAdapter.setNewData(mSpecialBeanList);
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
                mRecyclerView.scrollToPosition(0);
            } else {//刷新失败
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {//加载成功
                // Pages hold up to 20 items: a page of 15 marks the list complete and stops
                // further load-more, while a full page of 20 allows another request.
                if (mSpecialBean.getSyBaseList() == null || mSpecialBean.getSyBaseList().isEmpty() || mSpecialBean.getSyBaseList().size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    isComplete = true;
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // New items are appended to mSpecialBeanList before the adapter is told to redraw.
                if (mSpecialBean.getSyBaseList() != null) mSpecialBeanList.addAll(mSpecialBean.getSyBaseList());
                mChannelAdapter.notifyDataSetChanged();
            } else {//加载失败
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }
}
