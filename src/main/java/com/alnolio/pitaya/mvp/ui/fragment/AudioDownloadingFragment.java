/*
 * Lists audio downloads that are not yet finished and drives their downloads. The presenter hands
 * the rows to setData. setUpdata then shows the empty or content view and, when Wi-Fi is on,
 * registers every row with AudioDownloadTasksManager and starts them together. EventBus messages
 * tagged for progress, pause, finish and mobile network find rows by URL and redraw only the views
 * that are on screen; a finished row is removed and the list is rebuilt, which restarts the
 * remaining tasks on Wi-Fi. Edit mode, marked by the visible select bar, pauses all FileDownloader
 * tasks and lets selected rows be deleted from LitePal and FileDownloader.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.util.ScreenUtils;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.DownloadObject;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAudioDownloadingComponent;
import com.alnolio.pitaya.di.module.AudioDownloadingModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.DownloadingContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.DownloadingPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadingAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @desc 下载列表界面
 */
public class AudioDownloadingFragment extends MySupportFragment<DownloadingPresenter> implements DownloadingContract.View, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    /**
     * Its visibility is the edit-mode flag: item clicks, changeShowAll and the selection logic all
     * test whether it is VISIBLE.
     */
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;

    @Inject
    AudioDownloadingAdapter mAdapter;

    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    /**
     * Read by the list touch listener, which consumes every touch while this is true.
     */
    private boolean mIsRefreshing;
    /**
     * Guards load-more so only one page request runs at a time; set in initData and onRefresh,
     * cleared when data arrives, when all data is loaded or when a list request fails.
     */
    private boolean mIsRequesting;
    /**
     * True for any downloadType other than 10002 and passed to the task manager with every task;
     * without an argument the default 10002 makes it false.
     */
    private boolean mIsUnicorn;
    //popWindow对象
    private CommonPopupWindow mPopupWindow;
    /**
     * Rows last delivered by setData; while it is null, setUpdata changes nothing and the loading
     * view stays.
     */
    private List<AudioDownload> mAudioDownloadList;
    private FileDownloadListener mFileDownloadListener;
    private int mPosition;
    /**
     * Share link and texts stored by onShareWxInfoSuccess; they stay null until that callback
     * runs, and onShareAppClick passes them on as they are.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;
    /**
     * Share data of the row most recently restarted by dealItemClick.
     */
    private WechatShareBean shareBean;

    /**
     * The type is kept in the arguments Bundle so it survives fragment re-creation; initData reads
     * it back with 10002 as the default.
     */
    public static AudioDownloadingFragment newInstance(int downloadType) {
        AudioDownloadingFragment fragment = new AudioDownloadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("downloadType", downloadType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph and injects the presenter, adapter and load-more view; the
        // module receives this fragment as the contract view.
        DaggerAudioDownloadingComponent
                .builder()
                .appComponent(appComponent)
                .audioDownloadingModule(new AudioDownloadingModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_downloading, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int downloadType = getArguments().getInt("downloadType", 10002);
        mIsUnicorn = downloadType != 10002;
        // Edit mode starts off: the select bar is hidden and the delete label shows no count.
        mSelectAllLayout.setVisibility(View.GONE);
        mTvSelectCount.setText("删除");
        setupRecyclerView();
        // The loading view stays until setUpdata receives a non-null list, and mIsRequesting
        // blocks load-more until then.
        mMultipleStatusView.showLoading();
        mIsRequesting = true;
        //基本数据的处理
        setUpdata();
    }

    /**
     * Each row whose URL matches the finished task is announced under the finished tag, the entry
     * at that index is removed from mAudioDownloadList, and setUpdata then redraws the list and,
     * on Wi-Fi, restarts the remaining rows.
     */
    public void setDownloadFinish(BaseDownloadTask task) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getUrl().equals(task.getUrl())) {
                    //发布下载完成的主题
                    EventBus.getDefault().post(mAdapter.getItem(i), "TAG_DOWNLOAD_AUDIO_FINISHED");
                    mAudioDownloadList.remove(i);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        setUpdata();
    }

    @Subscriber(tag = "TAG_DOWNLOAD_AUDIO_PROGRESS")
    public void progress(DownloadObject downloadObject) {
        // Float division keeps the fraction before scaling, e.g. 512000 of 2048000 bytes gives
        // 0.25, so 25; integer division would give 0 for any partial download. Zero of zero bytes
        // gives NaN, which the int cast turns into 0.
        int progress = (int) ((float) downloadObject.soFarBytes / downloadObject.totalBytes * 100);
        setUpItemView(downloadObject.task, downloadObject.soFarBytes, downloadObject.totalBytes, progress, AudioDownloadingAdapter.DOWNLOAD_ING);
    }

    @Subscriber(tag = "TAG_DOWNLOAD_AUDIO_PAUSE")
    public void pause(DownloadObject downloadObject) {
        // Same percentage as progress(); the row is redrawn as paused with its last byte counts.
        int progress = (int) ((float) downloadObject.soFarBytes / downloadObject.totalBytes * 100);
        setUpItemView(downloadObject.task, downloadObject.soFarBytes, downloadObject.totalBytes, progress, AudioDownloadingAdapter.DOWNLOAD_PAUSE);
    }

    @Subscriber(tag = "TAG_MOBILE_NETWORK")
    public void changeToMobileNet(String name) {
        // Every row is redrawn as paused with progress 0 and an empty size text.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            updateItemView(i, 0, AudioDownloadingAdapter.DOWNLOAD_PAUSE, "", 0);
        }
    }

    @Subscriber(tag = "TAG_DOWNLOAD_AUDIO_FINISHED")
    public void complete(DownloadObject downloadObject) {
        // Shares setDownloadFinish so this path also removes the row and rebuilds the list.
        setDownloadFinish(downloadObject.task);
    }

    /**
     * 设置item的显示
     */
    public void setUpItemView(BaseDownloadTask task, int soFarBytes, int totalBytes,
                              int progress, int status) {
        // Matching is by URL, so every row with that URL gets the new status, progress and speed
        // in its model and, when visible, in its views.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getUrl().equals(task.getUrl())) {
                    // The model fields are written even when the row is off screen, where
                    // updateItemView finds no views to draw.
                    mAdapter.getData().get(i).status = status;
                    mAdapter.getData().get(i).progress = progress;
                    mAdapter.getData().get(i).speed = task.getSpeed();
                    // The size text is built as soFar/total, each part formatted by
                    // SizeUtils.getPrintSize.
                    updateItemView(i, progress, status, SizeUtils.getPrintSize(soFarBytes) + "/" + SizeUtils.getPrintSize(totalBytes), task.getSpeed());
                }
            }
        }
    }

    public void updateItemView(int position, int progress, int status, String sizeContent, int speed) {
        // getViewByPosition finds views only for rows currently bound on screen; if any of the
        // three is missing nothing is drawn and only the model holds the state.
        ProgressBar mProgressBar = (ProgressBar) mAdapter.getViewByPosition(mRecyclerView, position, R.id.progress_bar);
        TextView tvSpeed = (TextView) mAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_speed);
        TextView tvSize = (TextView) mAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_size);
        if (mProgressBar != null && tvSpeed != null && tvSize != null) {
            if (status == AudioDownloadingAdapter.DOWNLOAD_PAUSE) {
                tvSpeed.setText("已暂停,点击继续下载");
            } else if (status == AudioDownloadingAdapter.DOWNLOAD_WAITING) {
                tvSpeed.setText("等待下载");
            } else if (status == AudioDownloadingAdapter.DOWNLOAD_ING) {
                // Speed is multiplied by 1024 before formatting, e.g. 150 becomes 153600; other
                // statuses leave the speed text untouched.
                tvSpeed.setText(SizeUtils.getPrintSize(speed * 1024) + "/s");
            }
            // Null keeps the current size text, which dealItemClick relies on; an empty string
            // clears it, as changeToMobileNet does.
            if (sizeContent != null) {
                tvSize.setText(sizeContent);
            }
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public void setData(Object data) {
        // The presenter's data is cast to a list of AudioDownload without a check.
        mAudioDownloadList = (List<AudioDownload>) data;
        setUpdata();
    }

    private void setUpdata() {
        // Returns before touching any state if the views are not bound yet.
        if (mMultipleStatusView == null) return;
        if (mAudioDownloadList != null) {
            if (mAudioDownloadList.isEmpty()) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_download));
            } else {
                mMultipleStatusView.showContent();
                // Rows reach the adapter only when the list is non-empty; on empty the adapter
                // keeps whatever data it had.
                mAdapter.setNewData(mAudioDownloadList);
            }
            mSwipeRefreshLayout.setRefreshing(false);
            // All rows arrive in one delivery, so load-more is closed at once.
            mAdapter.loadMoreEnd();
            mIsRequesting = false;
            hideLoading();
            // Downloads start on their own only on Wi-Fi; otherwise a paused row waits for a tap,
            // which asks before using mobile data.
            if (DeviceUtils.isWifiOpen(getActivity())) {
                startAllDownloadTask();
            }
        }
    }

    /**
     * 开始所有的下载任务
     */
    private void startAllDownloadTask() {
        // Every row is marked waiting and registered with the task manager before startAll
        // runs once, so a single start covers the whole batch.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioDownload mAudio = mAdapter.getData().get(i);
            // Waiting status is set in the model before notifyDataSetChanged, so every row redraws
            // as waiting until progress events arrive.
            mAdapter.getData().get(i).status = AudioDownloadingAdapter.DOWNLOAD_WAITING;
            WechatShareBean mWechatShareBean = new WechatShareBean();
            mWechatShareBean.setCourseName(mAudio.getShareCourseName());
            mWechatShareBean.setLink(mAudio.getShareUrl());
            mWechatShareBean.setSubTitle(mAudio.getShareSubTitle());
            mWechatShareBean.setTitle(mAudio.getShareTitle());
            mWechatShareBean.setName(mAudio.lessonName);
            AudioDownloadTasksManager.getImpl().addTaskForViewHolder(getActivity(), mAudio, mWechatShareBean, mIsUnicorn);
        }
        mAdapter.notifyDataSetChanged();
        AudioDownloadTasksManager.getImpl().startAll();
    }

    public void pauseAllDownloadTask() {
        // Pauses every task FileDownloader is running, not only the rows listed here.
        FileDownloader.getImpl().pauseAll();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more asks the presenter for the next page unless a request is already running.
        mAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);
        // 刷新过程中拦截列表的触摸事件
        mRecyclerView.setOnTouchListener((View v, MotionEvent event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果出现选择的控件则直接更改自身的装填并获取所有选中的数量
            if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
                mAdapter.getItem(position).isSelected = !mAdapter.getItem(position).isSelected;
                if (!mAdapter.getItem(position).isSelected) {
                    // Deselecting any row drops the select-all flag and icon, so the next
                    // select-all tap selects every row again.
                    isSelectAll = false;
                    mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                }
                setRightCountChange();
                mAdapter.notifyItemChanged(position);
            } else if (mAdapter.getItem(position).status == AudioDownloadingAdapter.DOWNLOAD_PAUSE) {
                if (DeviceUtils.isWifiOpen(getActivity())) {
                    dealItemClick(adapter, position);
                } else {
                    new AlertView.Builder()
                            .setTitle(getString(R.string.label_tips))
                            .setStyle(AlertView.Style.Alert)
                            .setMessage(getString(R.string.tips_is_use_mobile_net))
                            .setContext(getActivity())
                            .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                            .setOnItemClickListener((alert, position1) -> {
                                // Index 1 is the confirm button; cancel at index 0 leaves the row
                                // paused.
                                if (position1 == 1) {
                                    dealItemClick(adapter, position);
                                }
                            })
                            .build()
                            .show();
                }
            }
        });
    }

    /**
     * 给item点击之后要执行的事件
     */
    private void dealItemClick(BaseQuickAdapter adapter, int position) {
        // A running row is left alone, so its task is not added a second time.
        int status = ((AudioDownload) adapter.getItem(position)).status;
        if (status == AudioDownloadingAdapter.DOWNLOAD_ING) return;
        final AudioDownload mAudio = mAdapter.getData().get(position);
        mAdapter.getData().get(position).status = AudioDownloadingAdapter.DOWNLOAD_WAITING;
        shareBean = new WechatShareBean();
        shareBean.setCourseName(mAudio.getShareCourseName());
        shareBean.setLink(mAudio.getShareUrl());
        shareBean.setSubTitle(mAudio.getShareSubTitle());
        shareBean.setTitle(mAudio.getShareTitle());
        shareBean.setName(mAudio.lessonName);
        // Unlike startAllDownloadTask, this adds and starts just this one task at once.
        AudioDownloadTasksManager.getImpl().addTaskForViewHolderAndStart(getActivity(), mAudio, shareBean, mIsUnicorn);
        mAudio.status = AudioDownloadingAdapter.DOWNLOAD_WAITING;
        // Progress 0 with a null size resets the bar and keeps the size text until the next
        // progress event.
        updateItemView(position, 0, AudioDownloadingAdapter.DOWNLOAD_WAITING, null, 0);
    }

    /**
     * 显示或关闭popWindow
     */
    public void switchPopWindow(View v) {
        // A tap while the popup is open closes it; otherwise a new popup is built every time.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity()).setView(R.layout.pop_down_load_item)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // Shifted left by a quarter of the screen width, e.g. -270 px on a 1080 px wide
            // screen.
            mPopupWindow.showAsDropDown(v, -ScreenUtils.getScreenWidth(getActivity()) / 4, 0);
        }
    }

    /**
     * 设置pop中子视图的点击事件
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // 设置监听
        view.findViewById(R.id.item_delete).setOnClickListener((v) -> mPopupWindow.dismiss());
        // The delete entry only closes the popup; the share entry closes it and opens the share
        // sheet.
        view.findViewById(R.id.item_share_app).setOnClickListener((v) -> {
            mPopupWindow.dismiss();
            onShareAppClick();
        });
    }

    /**
     * 分享
     */
    public void onShareAppClick() {
        // The first argument to wechatShare is 0 for the WeChat button and 1 for the friends
        // button; both pass the link and texts stored by onShareWxInfoSuccess.
        BottomDialog.create(getActivity().getSupportFragmentManager())
                .setViewListener((view, dialog) -> {
                    view.findViewById(R.id.rl_share_wechat).setOnClickListener((v) -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener((v) -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    view.findViewById(R.id.cancel).setOnClickListener((v) -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads nothing: it stops the spinner and sets mIsRequesting, which
        // blocks load-more until data, completion or failure clears it.
        mIsRequesting = true;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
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

    }

    @Override
    public void loadAllDataComplete() {
        // Clears the request guard and shows the end of the list.
        mIsRequesting = false;
        mAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isRefresh) {
        // The error view replaces the list only on a refresh with no rows; otherwise the rows stay
        // and load-more is marked failed.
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

    @Override
    public void onShareWxInfoSuccess(String url, String title, String subTitle, SystemVariableResponse systemVariableResponse) {
        // Only stored for onShareAppClick; nothing is shown here.
        mSUrl = url;
        mSTitle = title;
        mSSubtitle = subTitle;
    }

    @Override
    public void onDestroyView() {
        // Once this is null, the checks in setUpItemView and setDownloadFinish skip event
        // callbacks that arrive after the view is gone.
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void listSuccess(boolean isRefresh, SpecialColumnBean data) {
    }

    //是否是全选
    private boolean isSelectAll;

    /**
     * With none selected the label reads 删除 in grey; otherwise it turns orange with the count,
     * e.g. 3 selected gives 删除(3).
     */
    private void setRightCountChange() {
        if (getSelectedCount() == 0) {
            mTvSelectCount.setText("删除");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        } else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("删除(" + getSelectedCount() + ")");
        }
    }

    /**
     * Scans every row on each call, and setRightCountChange calls it twice when a count is shown.
     */
    private int getSelectedCount() {
        int selectedCount = 0;
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            if (mAdapter.getItem(j).isSelected) {
                selectedCount += 1;
            }
        }
        return selectedCount;
    }

    /**
     * 全选
     */
    private void selectAll() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getItem(i).isSelected = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_s);
        setRightCountChange();
    }

    /**
     * 全不选
     */
    private void unselectAll() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getItem(i).isSelected = false;
            // isEdit stays true, so the checkboxes remain shown after the selection is cleared.
            mAdapter.getItem(i).isEdit = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
        setRightCountChange();
    }

    @OnClick({R.id.ll_select_all, R.id.ll_sure})
    @SuppressLint("CheckResult")
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                // The flag is flipped before acting, so repeated taps alternate between selecting
                // all rows and none.
                if (isSelectAll) {
                    isSelectAll = false;
                    unselectAll();
                } else {
                    isSelectAll = true;
                    selectAll();
                }
                break;
            case R.id.ll_sure:
                // Deleting needs at least one selected row; otherwise a toast asks the user to
                // choose.
                if (getSelectedCount() > 0) {
                    List<AudioDownload> mClearAudios = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getItem(i).isSelected) {
                            // Each selected row is deleted from the LitePal table by its id, and
                            // FileDownloader.clear gets that id and the row's path.
                            LitePal.delete(AudioDownload.class, mAdapter.getItem(i).getId());
                            FileDownloader.getImpl().clear(mAdapter.getItem(i).getId(), mAdapter.getItem(i).getPath());
                            mClearAudios.add(mAdapter.getItem(i));
                        }
                    }
                    // Rows are collected and removed after the loop, because removing inside it
                    // would shift the indexes and skip rows.
                    mAdapter.getData().removeAll(mClearAudios);
                    mAdapter.notifyDataSetChanged();
                    setRightCountChange();
                    // The empty view returns when no rows are left.
                    if (!mAdapter.getData().isEmpty()) {
                        mMultipleStatusView.showContent();
                    } else {
                        mMultipleStatusView.showEmpty();
                        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_download));
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "请选择需要删除的课程");
                }
                break;
            default:
        }
    }

    /**
     * Toggles edit mode. Leaving it hides the bar, clears selection and, on Wi-Fi only, restarts all downloads.
     * Entering it shows the bar and pauses every FileDownloader task.
     */
    public void changeShowAll() {
        if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
            mSelectAllLayout.setVisibility(View.GONE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Leaving edit mode clears isEdit and every selection before the Wi-Fi check
                // decides whether downloads restart.
                mAdapter.getItem(i).isEdit = false;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
            if (DeviceUtils.isWifiOpen(getActivity())) {
                startAllDownloadTask();
            }
        } else {
            mSelectAllLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).isEdit = true;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
            // Any running task is paused before the user can select and delete rows.
            pauseAllDownloadTask();
        }
    }
}
