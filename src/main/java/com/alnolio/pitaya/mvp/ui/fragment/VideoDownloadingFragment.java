/*
 * Lists video downloads that are still pending and keeps each visible row's progress bar, speed
 * text and size text in step with download events received over EventBus tags. The presenter
 * delivers the list through setData. setUpdata then binds the list to the adapter and, when Wi-Fi
 * is on, re-queues every item with VideoDownloadTasksManager and starts them all. A finish event
 * removes the matching row, posts that item under the finished tag and runs setUpdata again.
 * changeShowAll toggles an edit mode that pauses downloads and lets the user delete selected rows
 * from LitePal and FileDownloader. A popup and a bottom dialog pass the share link and titles
 * stored by onShareWxInfoSuccess to the presenter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.liulishuo.filedownloader.FileDownloader;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.DownloadObject;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerVideoDownloadingComponent;
import com.alnolio.pitaya.di.module.VideoDownloadingModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.VideoDownloadingContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.VideoDownloadingPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoDownloadingAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Lists pending video downloads, mirrors download events into visible rows, and has an edit mode
 * for batch deletion. Item status codes are VideoDownloadingAdapter's DOWNLOAD_* values.
 */
public class VideoDownloadingFragment extends MySupportFragment<VideoDownloadingPresenter> implements VideoDownloadingContract.View,SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

    /**
     * Set to null in onDestroyView, which is why setDownloadFinish and setUpItemView check it
     * before touching rows.
     */
    @Inject
    VideoDownloadingAdapter mAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;

    /**
     * Rebuilt each time switchPopWindow shows it, and dismissed by the click handlers attached in
     * getChildView.
     */
    private CommonPopupWindow mPopupWindow;
    /**
     * Filled only by onShareWxInfoSuccess and passed straight to wechatShare, so they are null
     * until that callback has run.
     */
    private String mSUrl, mSTitle, mSSubtitle;
    /**
     * Returned by the list's touch listener, so while it is true every touch on the RecyclerView
     * is consumed.
     */
    private boolean mIsRefreshing;
    /**
     * Keeps load-more from issuing a second presenter request while one is pending; set in
     * initData, onRefresh and the load-more listener, cleared in setUpdata, loadAllDataComplete
     * and listFail.
     */
    private boolean mIsRequesting;
    /**
     * True for any download type other than 10002; passed to addTaskForViewHolder in
     * startAllDownloadTask.
     */
    private boolean mIsUnicorn;
    private int mPosition;

    /** 是否是全选 */
    private boolean isSelectAll;

    /** 课程列表 **/
    private List<VideoDownload> mAudioDownloadList;


    /**
     * The type is stored under "downloadType" and read back in initData, where 10002 means
     * mIsUnicorn is false.
     */
    public static VideoDownloadingFragment newInstance(int type) {
        VideoDownloadingFragment fragment = new VideoDownloadingFragment();
        Bundle args = new Bundle();
        args.putInt("downloadType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that fills mPresenter, mAdapter and mCustomLoadMoreView
        // through VideoDownloadingFragment_MembersInjector before the view is used.
        DaggerVideoDownloadingComponent.builder().appComponent(appComponent)
                .videoDownloadingModule(new VideoDownloadingModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_downloading, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the argument the default 10002 applies, so a fragment created without
        // newInstance behaves like type 10002.
        int type = getArguments().getInt("downloadType", 10002);
        if(type == 10002){
            mIsUnicorn = false;
        }else{
            mIsUnicorn = true;
        }
        // The fragment starts outside edit mode, with the select bar hidden and the delete label
        // showing no count.
        mSelectAllLayout.setVisibility(View.GONE);
        mTvSelectCount.setText("删除");
        setupRecyclerView();
        // The loading view stays up until setData supplies a list, because setUpdata returns early
        // while mAudioDownloadList is null.
        mMultipleStatusView.showLoading();
        mIsRequesting = true;
        setUpdata();
    }


    /**
     * Matches rows by download URL, then calls setUpdata, which rebinds the remaining items and,
     * on Wi-Fi, queues and starts all of them again.
     */
    public void setDownloadFinish(BaseDownloadTask task) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getUrl().equals(task.getUrl())) {
                    // The matching VideoDownload item itself is posted under the same finished
                    // tag.
                    EventBus.getDefault().post(mAdapter.getItem(i), "TAG_DOWNLOAD_VIDEO_FINISHED");
                    mAudioDownloadList.remove(i);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        setUpdata();
    }


    @Subscriber(tag = "TAG_DOWNLOAD_VIDEO_PROGRESS")
    public void progress(DownloadObject object) {
        // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. With totalBytes 0 the float division
        // does not throw; it yields NaN, cast to 0, or infinity, cast to Integer.MAX_VALUE.
        int progress = (int) ((float) object.soFarBytes / (float) object.totalBytes * 100);
        setUpItemView(object.task, object.soFarBytes, object.totalBytes, progress, VideoDownloadingAdapter.DOWNLOAD_ING);
    }

    @Subscriber(tag = "TAG_DOWNLOAD_VIDEO_PAUSE")
    public void pause(DownloadObject object) {
        // Same percentage as in progress, but the row is marked DOWNLOAD_PAUSE so it shows the
        // tap-to-resume text and accepts clicks.
        int progress = (int) ((float) object.soFarBytes / (float) object.totalBytes * 100);
        setUpItemView(object.task, object.soFarBytes, object.totalBytes, progress, VideoDownloadingAdapter.DOWNLOAD_PAUSE);
    }

    /**
     * Changes only the on-screen views of each row (paused text, progress 0, empty size text); the
     * items' stored status and progress fields are left as they were.
     */
    @Subscriber(tag = "TAG_MOBILE_NETWORK")
    public void changeToMobileNet(String msg) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            updateItemView(i, 0, VideoDownloadingAdapter.DOWNLOAD_PAUSE, "", 0);
        }
    }


    /**
     * 课程下载完成
     *
     * @param object
     */
    @Subscriber(tag = "TAG_DOWNLOAD_VIDEO_FINISHED")
    public void complete(DownloadObject object) {
        setDownloadFinish(object.task);
    }

    /**
     * Stores status, progress and speed on the item so a later rebind shows them, then writes
     * straight into the bound row's views without asking the adapter to rebind.
     */
    public void setUpItemView(BaseDownloadTask task, int soFarBytes, int totalBytes, int progress, int status) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getUrl().equals(task.getUrl())) {
                    mAdapter.getData().get(i).status = status;
                    mAdapter.getData().get(i).progress = progress;
                    mAdapter.getData().get(i).speed = task.getSpeed();
                    // Size text is built as "<so far>/<total>", each part formatted by
                    // SizeUtils.getPrintSize.
                    updateItemView(i, progress, status, SizeUtils.getPrintSize(soFarBytes) + "/" + SizeUtils.getPrintSize(totalBytes), task.getSpeed());
                }
            }
        }
    }

    /**
     * getViewByPosition returns null for rows that are not currently bound, so off-screen rows are
     * skipped here and only pick up the stored item fields when rebound.
     */
    public void updateItemView(int position, int progress, int status, String size, int speed) {
        ProgressBar progressBar = (ProgressBar) mAdapter.getViewByPosition(mRecyclerView, position, R.id.progress_bar);
        TextView tvSpeed = (TextView) mAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_speed);
        TextView tvSize = (TextView) mAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_size);
        if (progressBar != null && tvSpeed != null && tvSize != null) {
            if (status == VideoDownloadingAdapter.DOWNLOAD_PAUSE) {
                tvSpeed.setText("已暂停,点击继续下载");
            } else if (status == VideoDownloadingAdapter.DOWNLOAD_WAITING) {
                tvSpeed.setText("等待下载");
            } else if (status == VideoDownloadingAdapter.DOWNLOAD_ING) {
                // The speed is multiplied by 1024 before formatting, so a speed of 300 is passed
                // as 307200 bytes.
                tvSpeed.setText(SizeUtils.getPrintSize(speed * 1024) + "/s");
            }
            // A null size leaves the current size text in place; dealItemClick relies on this.
            if (size != null) {
                tvSize.setText(size);
            }
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void setData(Object data) {
        // The presenter is expected to hand over a List of VideoDownload; any other type fails the
        // cast.
        mAudioDownloadList = (List<VideoDownload>) data;
        setUpdata();
    }

    /**
     * Also called after every finished download, so each completion can restart the remaining
     * tasks on Wi-Fi.
     */
    private void setUpdata() {
        if (mMultipleStatusView == null) return;
        if (mAudioDownloadList != null) {
            if (mAudioDownloadList.isEmpty()) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_download));
            } else {
                mMultipleStatusView.showContent();
                mAdapter.setNewData(mAudioDownloadList);
            }
            // Clears the refresh spinner, ends load-more and releases mIsRequesting, so no more
            // pages are requested for this list.
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.loadMoreEnd();
            mIsRequesting = false;
            hideLoading();

            if (DeviceUtils.isWifiOpen(getActivity())) {
                startAllDownloadTask();
            }
        }
    }

    /**
     * Every row is marked waiting and re-registered with the task manager, paused ones included,
     * before all tasks start together.
     */
    private void startAllDownloadTask() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            VideoDownload mAudioDownload = mAdapter.getData().get(i);
            mAdapter.getData().get(i).status = VideoDownloadingAdapter.DOWNLOAD_WAITING;
            // Share details come from the stored download row and are attached to the task, so the
            // download can carry its share information.
            WechatShareBean shareBean = new WechatShareBean();
            shareBean.setCourseName(mAudioDownload.getShareCourseName());
            shareBean.setLink(mAudioDownload.getShareUrl());
            shareBean.setSubTitle(mAudioDownload.getShareSubTitle());
            shareBean.setTitle(mAudioDownload.getShareTitle());
            shareBean.setName(mAudioDownload.lessonName);
            VideoDownloadTasksManager.getImpl().addTaskForViewHolder(getActivity(), mAudioDownload.getUrl(),mAudioDownload.getSpeaker(), mAudioDownload.getDuration(), shareBean,mIsUnicorn);
        }
        mAdapter.notifyDataSetChanged();
        VideoDownloadTasksManager.getImpl().startAll();
    }


    /**
     * 暂停所有下载
     */
    public void pauseAllDownloadTask() {
        // Pauses every FileDownloader task, not just the rows of this list.
        FileDownloader.getImpl().pauseAll();
    }

    private void setupRecyclerView() {
        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // The load-more request runs only when no other request is pending.
        mAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false);
            }
        }, mRecyclerView);
        mRecyclerView.setOnTouchListener((v, event) -> mIsRefreshing);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In edit mode a click toggles selection; deselecting any row also turns off the
            // select-all state and resets its icon.
            if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
                mAdapter.getItem(position).isSelected = !mAdapter.getItem(position).isSelected;
                if (!mAdapter.getItem(position).isSelected) {
                    isSelectAll = false;
                    mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                }
                setRightCountChange();
                mAdapter.notifyItemChanged(position);
            } else {
                // Outside edit mode only paused rows react; on a mobile network the user must
                // confirm before the download restarts.
                if (mAdapter.getItem(position).status == VideoDownloadingAdapter.DOWNLOAD_PAUSE) {  //只有处于暂停状态可以点击
                    if (DeviceUtils.isWifiOpen(getActivity())) {
                        dealItemClick(adapter, position);
                    } else {
                        new AlertView.Builder()
                                .setTitle(getString(R.string.label_tips))
                                .setStyle(AlertView.Style.Alert)
                                .setMessage(getString(R.string.tips_is_use_mobile_net))
                                .setContext(getActivity())
                                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                                .setOnItemClickListener((o, position1) -> {
                                    // Index 1 is the second button, label_right, which goes ahead
                                    // with the download.
                                    if (position1 == 1) {
                                        dealItemClick(adapter, position);
                                    }
                                }).build().show();
                    }
                }
            }
        });
    }

    private void dealItemClick(BaseQuickAdapter adapter, int position) {
        // A row already downloading is left as it is.
        if (((VideoDownload) adapter.getItem(position)).status == VideoDownloadingAdapter.DOWNLOAD_ING) {
            //正在下载中，不做处理
        } else {
            VideoDownload download = mAdapter.getData().get(position);
            DownloadBean downloadBean = new DownloadBean();
            downloadBean.courseCover = download.courseCover;
            downloadBean.downloadUrl = download.getUrl();
            downloadBean.downloadDuration = String.valueOf(download.getDuration());
            downloadBean.teacherName = download.speaker;
            downloadBean.lessonName = download.lessonName;
            // The row is marked waiting before the task is added, so a rebind shows the waiting
            // state.
            mAdapter.getData().get(position).status = VideoDownloadingAdapter.DOWNLOAD_WAITING;

            shareBean = new WechatShareBean();
            shareBean.setCourseName(download.getShareCourseName());
            shareBean.setLink(download.getShareUrl());
            shareBean.setSubTitle(download.getShareSubTitle());
            shareBean.setTitle(download.getShareTitle());
            shareBean.setName(download.lessonName);
            //添加任务
            VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(getActivity(), downloadBean, shareBean, UnicornDataHelper.isUnicornUser(getActivity()));
            // Resets the visible progress to 0 and shows "等待下载" while keeping the size text,
            // because null is passed.
            updateItemView(position, 0, VideoDownloadingAdapter.DOWNLOAD_WAITING, null, 0);

        }
    }

    /**
     * Written only by dealItemClick, which reuses this field for each task it starts.
     */
    private WechatShareBean shareBean;

    /**
     * Acts as a toggle: a showing popup is dismissed, otherwise a new one is built. The x offset
     * of minus a quarter of the screen width is -270 px on a 1080 px screen.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_down_load_item)
                    .setViewOnclickListener(this)//设置PoPupWindow里面子控件的点击事件
                    .setBackGroundLevel(0.6f)//PopupWindow以外区域透明度，0-1f
                    .setOutsideTouchable(true)//点击外部是否关闭PopupWindow
                    .create();
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(getActivity()) / 4, 0);
        }

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The delete entry only closes the popup.
        view.findViewById(R.id.item_delete).setOnClickListener(v -> mPopupWindow.dismiss());
        view.findViewById(R.id.item_share_app).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            onShareAppClick();
        });
    }

    /**
     * Sends mSUrl, mSTitle and mSSubtitle as they stand, so they are null if onShareWxInfoSuccess
     * has not yet run.
     */
    public void onShareAppClick() {
        BottomDialog.create(getActivity().getSupportFragmentManager()).setViewListener((view, bottomDialog) -> {

            view.findViewById(R.id.rl_share_wechat).setOnClickListener(view0 -> {
                bottomDialog.dismiss();
                mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);//分享微信好友
            });

            view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view0 -> {
                bottomDialog.dismiss();
                mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);//分享微信朋友圈
            });


            view.findViewById(R.id.cancel).setOnClickListener(view0 -> {
                bottomDialog.dismiss();
            });

        }).setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @Override
    public void onRefresh() {
        // Sets mIsRequesting without starting a request, so load-more stays blocked until
        // setUpdata, loadAllDataComplete or listFail clears the flag.
        mIsRequesting = true;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void killMyself() {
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
    public void listSuccess(boolean refresh, SpecialColumnBean data) {
    }

    @Override
    public void loadAllDataComplete() {
        mIsRequesting = false;
        mAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String msg, boolean refresh) {
        // The error view replaces the list only when a refresh fails with no rows loaded;
        // otherwise the rows stay and load-more is marked failed.
        if (refresh && mAdapter.getData().size() <= 0) {
            mMultipleStatusView.showError();
        } else {
            mAdapter.loadMoreFail();
        }
        showMessage(msg);
        // Called again whatever the branch above did, so load-more always ends in the failed
        // state.
        mAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
    }


    @Override
    public void onShareWxInfoSuccess(String url, String title, String subTitle, SystemVariableResponse imgUrl) {
        mSUrl = url;
        mSTitle = title;
        mSSubtitle = subTitle;
    }

    @Override
    public void onDestroyView() {
        // Nulled before super.onDestroyView so the event handlers that check mAdapter stop
        // updating rows once the view is gone.
        mAdapter = null;
        super.onDestroyView();
    }

    //==========================批量删除开始===========================

    /**
     * 选择的数量 设置
     */
    private void setRightCountChange() {
        // With nothing selected the label is grey "删除"; with 3 selected it turns orange and reads
        // "删除(3)".
        if (getSelectedCount() == 0) {
            mTvSelectCount.setText("删除");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        } else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("删除(" + getSelectedCount() + ")");
        }
    }

    /**
     * 获取选中的数量
     *
     * @return 选中的数量
     */
    private int getSelectedCount() {
        // Counts by scanning every row, so each call costs one pass over the adapter data.
        int number = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).isSelected) {
                number++;
            }
        }
        return number;
    }

    /**
     * 点击全选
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
     * 点击取消全选
     */
    private void unselectAll() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getItem(i).isSelected = false;
            // Rows also keep isEdit set to true, so they stay in edit mode after deselection.
            mAdapter.getItem(i).isEdit = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_c_s);
        setRightCountChange();
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.ll_select_all, R.id.ll_sure})
    public void onViewClick(View v) {
        // Each block ends with break after its closing brace, so select-all never falls through
        // into delete.
        switch (v.getId()) {
            case R.id.ll_select_all: {//全选
                if (isSelectAll) {//取消全选
                    isSelectAll = false;
                    unselectAll();
                } else {//全选
                    isSelectAll = true;
                    selectAll();
                }
            }
            break;
            case R.id.ll_sure: {//确定
                if (getSelectedCount() > 0) {
                    List<VideoDownload> list = new ArrayList<VideoDownload>();

                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getItem(i).isSelected) {
                            // Removes the row from the LitePal table, then clears the
                            // FileDownloader record and file using the same row's id and path.
                            LitePal.delete(VideoDownload.class, mAdapter.getItem(i).getId());
                            FileDownloader.getImpl().clear(mAdapter.getItem(i).getId(), mAdapter.getItem(i).getPath());
                            list.add(mAdapter.getItem(i));
                        }
                    }
                    // Selected rows are gathered first and removed after the loop, so removing
                    // them does not shift indexes while the scan is still running.
                    mAdapter.getData().removeAll(list);
                    mAdapter.notifyDataSetChanged();
                    setRightCountChange();
                    // When the last row is deleted the empty view replaces the list, just as it
                    // does in setUpdata.
                    if (mAdapter.getData().isEmpty()) {
                        mMultipleStatusView.showEmpty();
                        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_download));
                    } else {
                        mMultipleStatusView.showContent();
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "请选择需要删除的课程");
                }
            }
            break;
        }
    }


    /**
     * Entering edit mode pauses every download and clears all selections. Leaving it clears
     * selections again and, on Wi-Fi only, restarts all tasks.
     */
    public void changeShowAll() {
        if (mSelectAllLayout.getVisibility() == View.VISIBLE) {
            mSelectAllLayout.setVisibility(View.GONE);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getItem(i).isEdit = false;
                mAdapter.getItem(i).isSelected = false;
            }
            mAdapter.notifyDataSetChanged();
            // Off Wi-Fi the tasks stay paused after leaving edit mode until a paused row is
            // clicked.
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
            pauseAllDownloadTask();
        }
    }

    //==========================批量删除结束===========================
}
