/*
 * Lists the lessons passed in the launch intent, lets the user pick some and queues them through
 * the shared VideoDownloadTasksManager, then shows the download callbacks in each row. initData
 * reads the extras, stamps each bean with the teacher name and hands the list to the adapter. Once
 * the manager connects, dealListItemStatus rebuilds each row's status from the manager's file
 * state plus the database record. Taps flip rows between idle and picked, the bottom bar counts
 * picks and starts the batch, and pending, progress and completed update the matching rows by URL.
 * The manager is released in onPause and set up again in onResume.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.ConnectionListener;
import com.alnolio.pitaya.app.download.FileDownloadEasyListenr;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAudioDownloadMoreComponent;
import com.alnolio.pitaya.di.module.AudioDownloadMoreModule;
import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.AudioDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoMoreAdapter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Shows a teacher's lessons for batch video download. Rows move through VideoMoreAdapter's
 * DOWNLOAD_* status codes.
 */
public class VideoDownloadMoreActivity extends MySupportActivity<AudioDownloadMorePresenter> implements
        AudioDownloadMoreContract.View, SwipeRefreshLayout.OnRefreshListener, FileDownloadEasyListenr {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select_text)
    TextView mSelectText;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.tv_download_count)
    TextView mTvDownloadCount;

    /**
     * Lesson beans read from the LIST_DOWNLOAD extra in initData; each gets the teacher name
     * before it reaches the adapter.
     */
    List<DownloadBean> list;
    /**
     * Share info read from VideoLiveActivity.shareBean at start-up. When it is null, tasks are
     * queued without share data; when it is set, its name is overwritten with each queued lesson's
     * name.
     */
    private WechatShareBean mWechatShareBean;

    private String mTeacherName;
    /**
     * Unicorn flag captured when the screen was launched; it picks which user id the download
     * records are looked up under.
     */
    private boolean mIsUnicorn;
    /**
     * True between onPause, which releases the download manager, and the next onResume, which
     * registers it again.
     */
    private boolean mDownloadReleased;

    /**
     * Intent extra keys shared by goVideoMoreActivity and initData; both sides must use the same
     * constant.
     */
    private static final String TEACHER_NAME = "TEACHER_NAME";
    private static final String LIST_DOWNLOAD = "LIST_DOWNLOAD";
    private static final String IS_UNICORN = "IS_UNICORN";

    @Inject
    VideoMoreAdapter mAdapter;

    /**
     * The list must be a Serializable List such as ArrayList, or the cast throws
     * ClassCastException. The unicorn flag is read here, so the screen keeps this value even if
     * the user state changes while it is open.
     */
    public static void goVideoMoreActivity(Context context, List<DownloadBean> list, String teacherName) {
        Intent intent = new Intent(context, VideoDownloadMoreActivity.class);
        intent.putExtra(LIST_DOWNLOAD, (Serializable) list);
        intent.putExtra(TEACHER_NAME, teacherName);
        intent.putExtra(IS_UNICORN, UnicornDataHelper.isUnicornUser(context));
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_download_more_new;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and mAdapter; setupRecyclerView uses mAdapter, so injection has to
        // be done before initData runs.
        DaggerAudioDownloadMoreComponent
                .builder()
                .appComponent(appComponent)
                .audioDownloadMoreModule(new AudioDownloadMoreModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.close_fl)
    public void closeActivity() {
        killMyself();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupRecyclerView runs first so the adapter is attached before setUpCourseData fills it.
        // initFileDownload then registers the connect listener that rebuilds row statuses once the
        // manager is ready.
        setupRecyclerView();
        list = (List<DownloadBean>) getIntent().getSerializableExtra(LIST_DOWNLOAD);
        mTeacherName = getIntent().getStringExtra(TEACHER_NAME);
        mIsUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        setUpCourseData(list);
        initFileDownload();
        mWechatShareBean = VideoLiveActivity.shareBean;
    }

    @Override
    protected void onResume() {
        // The downloaded-count badge is refreshed on every return to the screen. On the first
        // resume mDownloadReleased is still false, because initData already set up the manager;
        // later resumes follow onPause and register again.
        getDbData();
        if (mDownloadReleased) {
            mDownloadReleased = false;
            initFileDownload();
        }
        super.onResume();
    }

    private void getDbData() {
        List<VideoDownload> videoDownloads = LitePalHelper.getPersonnalVideoDownload();
        List<VideoDownload> unicornVideoDownload = LitePalHelper.getUnicornVideoDownload();
        // The badge shows personal plus unicorn records: 3 personal and 2 unicorn videos show 5.
        mTvDownloadCount.setText(String.valueOf(videoDownloads.size() + unicornVideoDownload.size()));
    }

    private void initFileDownload() {
        // Registers three things with the singleton manager: a connection listener, a weak
        // reference to this activity, and this activity as the download callback target. connect
        // may arrive off the main thread, so its UI work is posted with runOnUiThread; disconnect
        // does nothing.
        VideoDownloadTasksManager.getImpl().setUpConnectListener(new ConnectionListener() {
            @Override
            public void connect() {
                runOnUiThread(() -> {
                    showLoading();
                    dealListItemStatus();
                });
            }

            @Override
            public void disconnect() {

            }
        });
        VideoDownloadTasksManager.getImpl().onCreate(new WeakReference<>(this));
        VideoDownloadTasksManager.getImpl().setFileDownloadEasyListenr(this);
    }

    /**
     * Rebuilds every row's status. A row is DOWNLOAD_COMPLETED only if the manager reports the
     * file as downloaded and a record exists for this user and URL; otherwise it is
     * DOWNLOAD_NO_SELECT. It always ends with hideLoading, even when reached without showLoading.
     */
    final void dealListItemStatus() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            DownloadBean bean = mAdapter.getData().get(i);
            String url = bean.downloadUrl;
            // The id and status are derived from the URL and FileDownloadUtils' default save path
            // for it, so the lookup matches a task stored at that default path.
            final int downloadId = FileDownloadUtils.generateId(url, FileDownloadUtils.getDefaultSaveFilePath(url));
            int status = VideoDownloadTasksManager.getImpl().getStatus(downloadId, FileDownloadUtils.getDefaultSaveFilePath(url));
            if (VideoDownloadTasksManager.getImpl().isDownloaded(status)) {
                // 文件已下载时再查数据库记录,没有记录则视为未下载
                List<AudioDownload> query = DataSupport.where("userId=? and url=?",
                        UserHelper.getUserId(this, mIsUnicorn),
                        url)
                        .find(AudioDownload.class);
                if (query.size() > 0) {
                    bean.status = VideoMoreAdapter.DOWNLOAD_COMPLETED;
                } else {
                    bean.status = VideoMoreAdapter.DOWNLOAD_NO_SELECT;
                }
            } else {
                bean.status = VideoMoreAdapter.DOWNLOAD_NO_SELECT;
            }
        }
        // One full refresh after the loop rather than one update per row.
        mAdapter.notifyDataSetChanged();
        hideLoading();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh only stops the spinner; see onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

        // item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows flagged isDownloaded ignore taps. This flag is separate from status, which
            // dealListItemStatus may set to DOWNLOAD_COMPLETED on its own.
            if (!mAdapter.getItem(position).isDownloaded) {
                dealItemStatus(adapter, view, position);
            }
        });

    }

    /**
     * Only toggles between DOWNLOAD_NO_SELECT and DOWNLOAD_SELECTED. Rows that are queued,
     * downloading or done are left as they are.
     */
    private void dealItemStatus(BaseQuickAdapter adapter, View view, int position) {
        DownloadBean item = (DownloadBean) adapter.getItem(position);
        if (item.status == VideoMoreAdapter.DOWNLOAD_NO_SELECT) {
            item.isSelected = true;
            item.status = VideoMoreAdapter.DOWNLOAD_SELECTED;
            dealBottomShow(position, item);
        } else if (item.status == VideoMoreAdapter.DOWNLOAD_SELECTED) {
            item.isSelected = false;
            item.status = VideoMoreAdapter.DOWNLOAD_NO_SELECT;
            dealBottomShow(position, item);
        }
    }

    /**
     * Redraws the tapped row and the counter. Unpicking a row always resets the select-all control
     * to its not-all state. Picking a row leaves the control alone, even when that makes every row
     * picked.
     */
    private void dealBottomShow(int position, DownloadBean item) {
        mAdapter.notifyItemChanged(position);
        dealSelectStatusShow();
        if (!item.isSelected) {
            changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
        }

    }

    /**
     * Counts rows that are picked and not downloaded: 4 picked with 1 already downloaded shows 3.
     * The confirm button turns orange only when the count is above zero and gray otherwise.
     */
    private void dealSelectStatusShow() {
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelected && !mAdapter.getData().get(i).isDownloaded) {
                count++;
            }
        }
        mSelectText.setText("已选择" + count + "章");
        if (count > 0) {
            mSureTv.setBackground(getResources().getDrawable(R.drawable.orange_round_bg));
        } else {
            mSureTv.setBackground(getResources().getDrawable(R.drawable.gray_round_bg));
        }
    }

    @OnClick({R.id.tv_sure, R.id.ar_select_all, R.id.rl_go_download})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ar_select_all:
                // The select-all control toggles on its current text. If it reads the select-all
                // label, every row is selected and the label switches to cancel; otherwise all
                // rows are cleared and the label returns.
                if (mTvSelectAll.getText().equals(getString(R.string.label_select_all))) {
                    changeSelectAllShow(getString(R.string.label_select_all_cancel), R.mipmap.icon_quanxuan);
                    changeCheckStatus(true);
                } else {
                    changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
                    changeCheckStatus(false);
                }
                dealSelectStatusShow();
                break;
            case R.id.cancel_fl:
                changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
                changeCheckStatus(false);
                break;
            case R.id.rl_go_download:
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            case R.id.tv_sure:
                // When isWifiOpen reports true the batch starts at once. Otherwise a dialog asks
                // first: only its second button (index 1, label_right) starts the batch, and index
                // 0 just closes it.
                if (DeviceUtils.isWifiOpen(this)) {
                    dealDownloadTask();
                } else {
                    new AlertView.Builder()
                            .setTitle(getString(R.string.label_tips))
                            .setStyle(AlertView.Style.Alert)
                            .setMessage(getString(R.string.tips_is_use_mobile_net))
                            .setContext(this)
                            .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                            .setOnItemClickListener((o, position) -> {
                                if (position == 1) {
                                    dealDownloadTask();
                                }
                            })
                            .build()
                            .show();
                }
                break;
        }
    }

    private void changeSelectAllShow(String text, int id) {
        mTvSelectAll.setText(text);
        mIvSelectAll.setImageResource(id);
    }

    /**
     * DOWNLOAD_COMPLETED rows are skipped so finished lessons are never selected. Idle and picked
     * rows also get DOWNLOAD_SELECTED or DOWNLOAD_NO_SELECT to match; queued and downloading rows
     * keep their status.
     */
    private void changeCheckStatus(boolean flag) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).status != VideoMoreAdapter.DOWNLOAD_COMPLETED) {
                mAdapter.getData().get(i).isSelected = flag;
                if (mAdapter.getData().get(i).status == VideoMoreAdapter.DOWNLOAD_NO_SELECT || mAdapter.getData().get(i).status == VideoMoreAdapter.DOWNLOAD_SELECTED) {
                    mAdapter.getData().get(i).status = flag ? VideoMoreAdapter.DOWNLOAD_SELECTED : VideoMoreAdapter.DOWNLOAD_NO_SELECT;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every row with isSelected set is marked DOWNLOAD_WAITING and passed to addTaskShare whatever
     * its current status, so a row that select-all marked while queued is added as well. startAll
     * runs once after all tasks are added, then the badge is recounted.
     */
    private void dealDownloadTask() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            DownloadBean downloadBean = mAdapter.getData().get(i);
            if (mAdapter.getData().get(i).isSelected) {
                mAdapter.getData().get(i).status = VideoMoreAdapter.DOWNLOAD_WAITING;
                // The share bean is renamed just before each add, so afterwards its name holds the
                // last queued lesson's name.
                if (mWechatShareBean != null) {
                    mWechatShareBean.setName(downloadBean.lessonName);
                    VideoDownloadTasksManager.getImpl().addTaskShare(this, downloadBean, mWechatShareBean, UnicornDataHelper.isUnicornUser(this));
                } else {
                    VideoDownloadTasksManager.getImpl().addTaskShare(this, downloadBean, null, UnicornDataHelper.isUnicornUser(this));
                }
            }

        }
        mAdapter.notifyDataSetChanged();
        VideoDownloadTasksManager.getImpl().startAll();
        getDbData();
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded; the list only comes from the launch intent.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Closes whatever dialog showLoading opened through the same static helper.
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
        // The exit animation is set right after finish so the screen slides out to the bottom.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void loadAllDataComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isShowStatus) {
        // With no rows and isShowStatus set, the error view replaces the list. Either way the
        // message shows, load-more is marked failed and the refresh spinner stops.
        if (isShowStatus && mAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(message);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void listSuccess(boolean isLoadMore, AudioDownloadBean data) {

    }

    /**
     * Precondition: data must not be null, since dealList iterates it first. An empty list shows
     * the empty view and leaves adapter data untouched; otherwise the beans go to the adapter.
     * Statuses are rebuilt here only if the manager is already ready; otherwise the connect
     * callback does it.
     */
    public void setUpCourseData(List<DownloadBean> data) {
        dealList(data);
        if (data.size() <= 0) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_audio));
        } else {
            mMultipleStatusView.showContent();
            mAdapter.setNewData(data);
        }
        mAdapter.loadMoreComplete();
        mSwipeRefreshLayout.setRefreshing(false);

        if (VideoDownloadTasksManager.getImpl().isReady()) {
            dealListItemStatus();
        }
    }

    private void dealList(List<DownloadBean> data) {
        // Uses mTeacherName, so initData must read the extra before calling setUpCourseData.
        for (DownloadBean downloadBean : data) {
            downloadBean.teacherName = mTeacherName;
        }
    }

    @Override
    protected void onPause() {
        // Releases the manager on every pause and sets the flag so onResume sets it up again.
        VideoDownloadTasksManager.getImpl().onDestroy();
        mDownloadReleased = true;
        super.onPause();
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Rows are matched by URL, so every row with the task's URL goes back to waiting at
        // progress 0.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).downloadUrl.equals(task.getUrl())) {
                    mAdapter.getData().get(i).status = VideoMoreAdapter.DOWNLOAD_WAITING;
                    mAdapter.getData().get(i).progress = 0;
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 列表滑动时不刷新进度
        if (mRecyclerView != null && mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // Skips zero or unknown sizes, which also keeps totalBytes from being zero in the division
        // below.
        if (soFarBytes <= 0 || totalBytes <= 0) {
            return;
        }
        // Integer percent, truncated: 512 of 2048 bytes gives 0.25 * 100 = 25, and 2047 of 2048
        // gives 99.
        int Progress = (int) ((float) soFarBytes / totalBytes * 100);
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).downloadUrl.equals(task.getUrl())) {
                    mAdapter.getData().get(i).status = VideoMoreAdapter.DOWNLOAD_ING;
                    mAdapter.getData().get(i).progress = Progress;
                    mAdapter.getData().get(i).size = SizeUtils.getPrintSize(soFarBytes) + "/" + SizeUtils.getPrintSize(totalBytes);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }

    }

    @Override
    public void completed(BaseDownloadTask task) {
        // Marks matching rows done at 100 with the total size, then removes the task by id from
        // the manager's view-holder tracking.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).downloadUrl.equals(task.getUrl())) {
                    mAdapter.getData().get(i).progress = 100;
                    mAdapter.getData().get(i).status = VideoMoreAdapter.DOWNLOAD_COMPLETED;
                    mAdapter.getData().get(i).size = SizeUtils.getPrintSize(task.getTotalBytes());
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
        VideoDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Paused and failed tasks are only removed from the manager; their rows keep the last
        // status they were shown with.
        VideoDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        VideoDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

}
