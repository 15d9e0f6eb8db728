/*
 * Shows a course's audio lessons, passed in through the intent, so the user can select lessons,
 * queue them for download and watch each row's download progress. initData reads the intent
 * extras, fills the adapter through setUpCourseData and registers this screen with the
 * AudioDownloadTasksManager singleton. Once the manager is ready, or its connect callback fires,
 * dealListItemStatus sets each row's status from the manager and the local AudioDownload table.
 * Row taps, select-all and the confirm button change the isChecked and status flags on the
 * adapter's AudioBean items, and dealDownloadTask queues the checked rows. The manager then calls
 * pending, progress and completed, which find rows by play URL; onPause releases the manager and
 * onResume registers again, tracked by mDownloadReleased.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager.FileDownloadEasyListenr;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAudioDownloadMoreComponent;
import com.alnolio.pitaya.di.module.AudioDownloadMoreModule;
import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseAudioBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.AudioDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadMoreAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

/**
 * des:  音频缓存界面
 */
public class AudioDownloadMoreActivity extends MySupportActivity<AudioDownloadMorePresenter> implements AudioDownloadMoreContract.View, SwipeRefreshLayout.OnRefreshListener, AudioDownloadTasksManager.FileDownloadEasyListenr {
    /**
     * Intent extra keys shared by openAudioDownloadMoreActivity and initData, so each pair must
     * stay in step; the COURSE_CODE key carries the whole CourseAudioBean parcelable, not a code
     * string.
     */
    private static String COURSE_CODE = "courseCode";
    private static String TEACHER_NAME = "teacherName";
    public static String COURSE_NAME = "courseName";
    private static String COURSE_COVER = "COURSE_COVER";
    private static String IS_UNICORN = "IS_UNICORN";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.tv_download_count)
    TextView mTvDownloadCount;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.tv_select_text)
    TextView mSelectText;
    @Inject
    AudioDownloadMoreAdapter mAdapter;
    /**
     * Set true in initData and onRefresh, and false once setUpCourseData, loadAllDataComplete or
     * listFail finishes.
     */
    private boolean mIsRequesting;
    private int mPosition;
    /**
     * Returned by the RecyclerView touch listener, so while it is true the list consumes every
     * touch and cannot be scrolled or tapped.
     */
    private boolean mIsRefreshing;
    private String mCourseCode;
    private CourseAudioBean mCourseAudioList;
    private CommonPopupWindow mPopupWindow;
    private String mCourseName;
    private String mTeacherName;
    private FileDownloadListener mFileDownloadListener;
    //下载管理是否已在onPause中释放
    private boolean mDownloadReleased;
    /**
     * Copied from VideoLiveActivity.shareBean in initData; when non-null, dealDownloadTask uses
     * the share-bean overload of addTaskForViewHolder.
     */
    private WechatShareBean mWechatShareBean;
    //是否是独角兽
    private boolean isUnicorn;
    //课程封面
    private String courseCover;


    /**
     * The course is put into the intent as a Parcelable under the COURSE_CODE key; the
     * slide-from-bottom animation is the same one killMyself uses when closing.
     */
    public static void openAudioDownloadMoreActivity(Activity activity, CourseAudioBean code, String teacherName, String courseName,String courseCover,boolean isUnicorn) {
        Intent intent = new Intent(activity, AudioDownloadMoreActivity.class);
        intent.putExtra(COURSE_NAME, courseName);
        intent.putExtra(COURSE_CODE, (Parcelable) code);
        intent.putExtra(TEACHER_NAME, teacherName);
        intent.putExtra(COURSE_COVER, courseCover);
        intent.putExtra(IS_UNICORN, isUnicorn);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building and injecting fills mPresenter and mAdapter through
        // AudioDownloadMoreActivity_MembersInjector, so mAdapter exists before initData calls
        // setupRecyclerView.
        DaggerAudioDownloadMoreComponent
                .builder()
                .appComponent(appComponent)
                .audioDownloadMoreModule(new AudioDownloadMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        // The badge is recounted on every resume, so downloads recorded while another screen was
        // open show up here.
        getDbData();
        // True only after onPause released the manager: statuses are synced again if it is ready,
        // then the listeners are registered anew; on the first resume after initData the flag is
        // false, so initFileDownload is not repeated.
        if (mDownloadReleased) {
            mDownloadReleased = false;
            if (AudioDownloadTasksManager.getImpl().isReady()) {//同步下载状态
                dealListItemStatus();
            }
            initFileDownload();
        }
        super.onResume();
    }

    private void getDbData() {
        // The badge is the sum of personal and unicorn download records, for example 3 personal
        // and 2 unicorn rows show "5".
        int size1 = 0;
        int size2 = 0;
        List<AudioDownload> personnalAudioDownload = LitePalHelper.getPersonnalAudioDownload();
        size1 = personnalAudioDownload.size();
        List<AudioDownload> unicornAudioDownload = LitePalHelper.getUnicornAudioDownload();
        size2 = unicornAudioDownload.size();
        mTvDownloadCount.setText(String.valueOf(size1 + size2));
    }

    @OnClick(R.id.back_tv)
    public void closeActivity() {
        killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRecyclerView();
        mIsRequesting = true;
        mCourseName = getIntent().getStringExtra(COURSE_NAME);
        mTeacherName = getIntent().getStringExtra(TEACHER_NAME);
        courseCover = getIntent().getStringExtra(COURSE_COVER);
        // setUpCourseData reads the list from this bean straight away, so the screen needs the
        // COURSE_CODE extra to be present.
        mCourseAudioList = getIntent().getParcelableExtra(COURSE_CODE);
        isUnicorn = getIntent().getBooleanExtra(IS_UNICORN,false);
        // The RecyclerView is set up first so setNewData goes to an attached adapter, and the rows
        // exist before initFileDownload lets the manager's callbacks look for them.
        setUpCourseData(mCourseAudioList);
        initFileDownload();
        mWechatShareBean = VideoLiveActivity.shareBean;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audio_download_more;
    }

    /**
     * 初始化文件下载
     */
    private void initFileDownload() {
        // The connect callback is posted to the UI thread before touching views; the loading
        // dialog it shows is closed at the end of dealListItemStatus.
        AudioDownloadTasksManager.getImpl().setUpConnectListener(new AudioDownloadTasksManager.ConnectionListener() {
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
        // The manager gets only a weak reference to this activity; setFileDownloadEasyListenr
        // routes task events to pending, progress, completed, paused and error below.
        AudioDownloadTasksManager.getImpl().onCreate(new WeakReference<>(this));
        AudioDownloadTasksManager.getImpl().setFileDownloadEasyListenr(this);
    }

    /**
     * 更新列表每个item的状态
     */
    final void dealListItemStatus() {
        // Each row uses its first play info's URL and computes the FileDownloader id from that URL
        // and its default save path.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioBean bean = mAdapter.getData().get(i);
            String videoUrl = bean.playInfoList.get(0).playUrl;
            final int id = FileDownloadUtils.generateId(videoUrl, FileDownloadUtils.getDefaultSaveFilePath(videoUrl));
            int status = AudioDownloadTasksManager.getImpl().getStatus(id, FileDownloadUtils.getDefaultSaveFilePath(videoUrl));
            // A file the manager reports as downloaded counts as DOWNLOAD_COMPLETED only if an
            // AudioDownload record exists for the current user and URL; without one, and for every
            // row not downloaded, the status is reset to DOWNLOAD_NO_SELECT, which clears
            // selected, waiting and in-progress states, though isChecked is left unchanged.
            if (AudioDownloadTasksManager.getImpl().isDownloaded(status)) {
                //需要判断是否是本地创建的
                List<AudioDownload> audioDownloads = DataSupport.where("userId=? and url=?", UserHelper.getUserId(this,isUnicorn), videoUrl).find(AudioDownload.class);
                if (audioDownloads.size() > 0) {
                    bean.status = AudioDownloadMoreAdapter.DOWNLOAD_COMPLETED;
                } else {
                    bean.status = AudioDownloadMoreAdapter.DOWNLOAD_NO_SELECT;
                }
            } else {
                bean.status = AudioDownloadMoreAdapter.DOWNLOAD_NO_SELECT;
            }
        }
        // hideLoading pairs with the showLoading in the connect callback; on the onResume and
        // setUpCourseData paths it runs without a matching showLoading.
        mAdapter.notifyDataSetChanged();
        hideLoading();
    }

    /**
     * 设置列表相关
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // Taps go to dealItemStatus, which toggles a row only between DOWNLOAD_NO_SELECT and
        // DOWNLOAD_SELECTED.
        mAdapter.setOnItemClickListener((adapter, view, position) -> dealItemStatus(adapter, view, position));
    }

    /**
     * 处理item单击状态
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void dealItemStatus(BaseQuickAdapter adapter, View view, int position) {
        AudioBean audioBean = (AudioBean) adapter.getItem(position);
        // Only idle and selected items react to taps. Downloading, downloaded and queued
        // items stay as they are.
        if (AudioDownloadMoreAdapter.DOWNLOAD_NO_SELECT == audioBean.status) {
            audioBean.isChecked = true;
            audioBean.status = AudioDownloadMoreAdapter.DOWNLOAD_SELECTED;
            dealBottomShow(position, audioBean);
        } else if (AudioDownloadMoreAdapter.DOWNLOAD_SELECTED == audioBean.status) {
            audioBean.isChecked = false;
            audioBean.status = AudioDownloadMoreAdapter.DOWNLOAD_NO_SELECT;
            dealBottomShow(position, audioBean);
        }
    }

    /**
     * 处理底部显示的状态
     *
     * @param position
     * @param audioBean
     */
    private void dealBottomShow(int position, AudioBean audioBean) {
        // Only the tapped row is redrawn, then the selection summary is recounted; unchecking a
        // row turns the select-all control back to "select all", but checking the last row does
        // not switch it to the cancel state.
        mAdapter.notifyItemChanged(position);
        dealSelectStatusShow();
        if (!audioBean.isChecked) {
            changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
        }
    }

    /**
     * 处理选择状态显示
     */
    private void dealSelectStatusShow() {
        //已选择的个数
        int selectCount = 0;
        // Sums the first play info size of every checked row, for example two rows of 1048576 and
        // 524288 bytes give 1572864, which SizeUtils formats for the summary; the confirm button
        // turns orange when at least one row is checked and gray otherwise.
        int size = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChecked) {
                selectCount++;
                size = size + mAdapter.getData().get(i).playInfoList.get(0).size;
            }
        }
        mSelectText.setText("已选择" + selectCount + "期" + "," + "共" + SizeUtils.getPrintSize(size));
        if (selectCount > 0) {
            mSureTv.setBackground(getResources().getDrawable(R.drawable.orange_round_bg));
        } else {
            mSureTv.setBackground(getResources().getDrawable(R.drawable.gray_round_bg));
        }
    }


    @OnClick({R.id.ar_select_all, R.id.rl_go_download, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ar_select_all:
                // The select-all label text is the only record of the toggle state, so the label
                // string decides whether this tap selects or clears.
                if (mTvSelectAll.getText().equals(getString(R.string.label_select_all))) {
                    changeSelectAllShow(getString(R.string.label_select_all_cancel), R.mipmap.icon_quanxuan);
                    changeCheckStatus(true);
                } else {
                    changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
                    changeCheckStatus(false);
                }
                dealSelectStatusShow();
                break;
            case R.id.rl_go_download:
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            case R.id.tv_sure:
                // On Wi-Fi the download starts at once; otherwise a dialog asks first, and only
                // the second button, index 1, starts it, while index 0 (cancel) does nothing.
                if (DeviceUtils.isWifiOpen(this)) {//wifi
                    dealDownloadTask();
                } else {//非wifi
                    AlertView.Builder builder = new AlertView.Builder()
                            .setTitle(getString(R.string.label_tips))
                            .setStyle(AlertView.Style.Alert)
                            .setMessage(getString(R.string.tips_is_use_mobile_net))
                            .setContext(this)
                            .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                            .setOnItemClickListener((o, position1) -> {
                                if (position1 == 1) {
                                    dealDownloadTask();
                                }
                            });
                    builder.build().show();
                }
                break;
        }

    }

    /**
     * 改变全选状态显示
     *
     * @param text
     * @param imgeResourceId
     */
    private void changeSelectAllShow(String text, int imgeResourceId) {
        mTvSelectAll.setText(text);
        mIvSelectAll.setImageResource(imgeResourceId);
    }

    /**
     * 改变所有的选择状态
     *
     * @param isChecked
     */
    private void changeCheckStatus(boolean isChecked) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            // Downloaded items keep their check state. Only isChecked is changed here, not
            // status.
            if (mAdapter.getData().get(i).status != AudioDownloadMoreAdapter.DOWNLOAD_COMPLETED) {
                mAdapter.getData().get(i).isChecked = isChecked;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 点击确定处理下载任务
     */
    private void dealDownloadTask() {
        // Every checked row is set to DOWNLOAD_WAITING and added to the manager before startAll
        // runs once after the loop; in the live case the single shared WechatShareBean has its
        // name overwritten with each lesson name just before that row is added.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioBean audioBean = mAdapter.getData().get(i);
            if (mAdapter.getData().get(i).isChecked) {
                mAdapter.getData().get(i).status = AudioDownloadMoreAdapter.DOWNLOAD_WAITING;
                if (mWechatShareBean != null) {//说明是直播下载
                    mWechatShareBean.setName(audioBean.lessonName);
                    AudioDownloadTasksManager.getImpl().addTaskForViewHolder(this, audioBean.playInfoList.get(0).playUrl, mTeacherName, 2, "" + audioBean.playInfoList.get(0).fileDuration, mWechatShareBean,isUnicorn);
                } else {
                    Logger.d("下载地址" + audioBean.playInfoList.get(0).playUrl);
                    AudioDownloadTasksManager.getImpl().addTaskForViewHolder(this, audioBean.playInfoList.get(0).playUrl, mTeacherName, 2, "" + audioBean.playInfoList.get(0).fileDuration, audioBean.lessonName, mCourseName,courseCover,isUnicorn);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        AudioDownloadTasksManager.getImpl().startAll();
    }

    @Override
    public void onRefresh() {
        // Only stops the spinner; no data is requested again here.
        mIsRequesting = true;
        mSwipeRefreshLayout.setRefreshing(false);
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
    public void listSuccess(boolean isRefresh, AudioDownloadBean audioDownloadBean) {

    }


    @Override
    public void loadAllDataComplete() {
        mIsRequesting = false;
        mAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isRefresh) {
        // The full error view appears only on a refresh with an empty list; otherwise the
        // adapter's load-more footer shows the failure.
        if (isRefresh && mAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(message);
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }


    /**
     * Teacher names are filled in first, then an empty list shows the empty view and a non-empty
     * one becomes the adapter's data; if the manager is not ready yet, status sync waits for its
     * connect callback.
     */
    public void setUpCourseData(CourseAudioBean courseAudioListBean) {
        dealList(courseAudioListBean);
        if (courseAudioListBean.getAudioList().size() <= 0) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_audio));
        } else {
            mMultipleStatusView.showContent();
            mAdapter.setNewData(courseAudioListBean.getAudioList());
        }
        mAdapter.loadMoreComplete();

        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
        if (AudioDownloadTasksManager.getImpl().isReady()) {//同步下载状态
            dealListItemStatus();
        }
    }

    /**
     * 处理列表
     * @param audioList
     */
    private void dealList(CourseAudioBean audioList) {
        for (AudioBean bean : audioList.getAudioList()) {
            // Overwrites each lesson's teacher name with the one from the intent, which needs
            // every AudioBean's teacher object to be non-null.
            bean.teacher.teacherName = mTeacherName;
        }
    }

    @Override
    public void killMyself() {
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    ///>>>>>>>>>>>>>>文件下载处理<<<<<<<<<<<<<<

    @Override
    protected void onPause() {
        // The manager is released on every pause, and the flag tells onResume to sync and register
        // again.
        AudioDownloadTasksManager.getImpl().onDestroy();
        mDownloadReleased = true;
        mFileDownloadListener = null;
        super.onPause();
    }

    /**
     * 准备中
     *
     * @param task
     * @param soFarBytes
     * @param totalBytes
     */
    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Rows are matched by comparing their first play URL with the task URL, so every row with
        // that URL is updated.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).playInfoList.get(0).playUrl.equals(task.getUrl())) {
                    mAdapter.getData().get(i).status = AudioDownloadMoreAdapter.DOWNLOAD_WAITING;
                    mAdapter.getData().get(i).progress = 0;
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 进行中
     *
     * @param task
     * @param soFarBytes
     * @param totalBytes
     */
    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Updates are skipped while either byte count is zero, which avoids dividing by zero; for
        // example 256000 of 1024000 bytes gives 25 percent and a "done/total" size text.
        if (soFarBytes > 0 && totalBytes > 0) {
            int precent = (int) ((float) soFarBytes / (float) totalBytes * 100);
            if (mAdapter != null) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).playInfoList.get(0).playUrl.equals(task.getUrl())) {
                        mAdapter.getData().get(i).status = AudioDownloadMoreAdapter.DOWNLOAD_ING;
                        mAdapter.getData().get(i).progress = precent;
                        mAdapter.getData().get(i).sizeText = SizeUtils.getPrintSize(soFarBytes) + "/" + SizeUtils.getPrintSize(totalBytes);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 完成
     *
     * @param task
     */
    @Override
    public void completed(BaseDownloadTask task) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).playInfoList.get(0).playUrl.equals(task.getUrl())) {
                    mAdapter.getData().get(i).progress = 100;
                    mAdapter.getData().get(i).status = AudioDownloadMoreAdapter.DOWNLOAD_COMPLETED;
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
        // The finished task is removed from the manager once the matching rows show 100% and
        // DOWNLOAD_COMPLETED.
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    /**
     * 暂停
     *
     * @param task
     * @param soFarBytes
     * @param totalBytes
     */
    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Paused and failed tasks are only removed from the manager; the row keeps whatever status
        // the last callback set.
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());//移除正在下载的任务
    }


    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());//移除正在下载的任务
    }
}
