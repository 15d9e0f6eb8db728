/*
 * Shows a paged list of audio lessons for one column type, lets the user tick lessons to download,
 * and mirrors each download's progress on its row. initData reads the intent extras, requests the
 * first page from the presenter and registers this screen with AudioDownloadTasksManager.
 * listSuccess fills the adapter, and once the manager is ready dealListItemStatus checks each row
 * against the downloader and the local database. Taps and the select-all and cancel controls
 * change isChecked, dealSelectStatusShow recounts the bottom bar, and tv_sure queues every checked
 * row. Download callbacks then find rows by URL and update their status and progress.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.AudioDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.app.utils.SizeUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerColumnDownloadMoreComponent;
import com.alnolio.pitaya.di.module.ColumnDownloadMoreModule;
import com.alnolio.pitaya.mvp.contract.ColumnDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.mvp.presenter.ColumnDownloadMorePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ColumnDownloadMoreAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class ColumnDownloadMoreActivity extends MySupportActivity<ColumnDownloadMorePresenter>
        implements ColumnDownloadMoreContract.View, SwipeRefreshLayout.OnRefreshListener, AudioDownloadTasksManager.FileDownloadEasyListenr {

    /**
     * Intent extra keys written by openColumnDownloadMoreActivity and read back in initData.
     */
    private static final String WECHAT_CHAT_SHARE = "WECHAT_CHAT_SHARE";
    private static final String STY_TYPE = "STY_TYPE";
    private static final String STY_NAME = "STY_NAME";
    private static final String IS_UNICORN = "IS_UNICORN";
    /**
     * Column name from the intent, copied into every queued AudioDownload as courseName.
     */
    private String mStyName;
    @Inject
    ColumnDownloadMoreAdapter mAdapter;
    @Inject
    CustomLoadMoreViewWhite mCustomLoadMoreView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_select_text2)
    TextView mSelectText;
    @BindView(R.id.tv_sure)
    TextView mSureTv;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;

    /**
     * Set when a page request is sent and cleared by listSuccess, listFail or loadAllDataComplete;
     * the load-more listener sends nothing while it is set.
     */
    private boolean mIsRequesting;
    /**
     * Column type from the intent, passed to every getNewsList call, first page and load-more
     * alike.
     */
    private String mSytType;
    /**
     * Share data from the intent; its fields are copied into each queued AudioDownload.
     */
    private WechatShareBean mWechatShareBean;
    private FileDownloadListener mFileDownloadListener;
    /**
     * Read from the IS_UNICORN extra and passed along with each queued task.
     */
    private boolean isUnicorn;

    /**
     * Packs the share bean, type and name as extras, takes IS_UNICORN from
     * UnicornDataHelper.isUnicornUser for the calling activity, then starts the screen sliding in
     * from the bottom.
     */
    public static void openColumnDownloadMoreActivity(Activity context, WechatShareBean wechatShareBean, String styType
            , String stuName, boolean isUnicorn) {
        Intent intent = new Intent(context, ColumnDownloadMoreActivity.class);
        intent.putExtra(WECHAT_CHAT_SHARE, wechatShareBean);
        intent.putExtra(STY_TYPE, styType);
        intent.putExtra(STY_NAME, stuName);
        intent.putExtra(IS_UNICORN, UnicornDataHelper.isUnicornUser(context));
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Tearing down here means download callbacks arriving after the screen is destroyed
     * find mAdapter null, which is why pending, progress and completed check it before touching
     * rows.
     */
    @Override
    protected void onDestroy() {
        mFileDownloadListener = null;
        // Pairs with the onCreate call made in initFileDownload.
        AudioDownloadTasksManager.getImpl().onDestroy();
        mAdapter = null;
        super.onDestroy();
    }

    /**
     * Builds the component with this activity as the module's view, then injects the presenter,
     * adapter and load-more view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerColumnDownloadMoreComponent
                .builder()
                .appComponent(appComponent)
                .columnDownloadMoreModule(new ColumnDownloadMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_column_download_more;
    }

    @OnClick(R.id.close_fl)
    public void closeActivity() {
        killMyself();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must be attached before the first request, because listSuccess writes its
        // result straight into mAdapter.
        setupRecyclerView();
        mMultipleStatusView.showLoading();
        // Marked busy up front so that a load-more fired during the first load is ignored.
        mIsRequesting = true;
        mSytType = getIntent().getStringExtra(STY_TYPE);
        mStyName = getIntent().getStringExtra(STY_NAME);
        isUnicorn = getIntent().getBooleanExtra(IS_UNICORN, false);
        mPresenter.getNewsList(true, mSytType);
        mWechatShareBean = (WechatShareBean) getIntent().getSerializableExtra(WECHAT_CHAT_SHARE);
        // 初始化下載
        initFileDownload();
    }

    /**
     * 初始化下载
     */
    private void initFileDownload() {
        // The dialog opened here is closed by hideLoading at the end of dealListItemStatus, which
        // runs once the manager connects.
        showLoading();
        AudioDownloadTasksManager.getImpl().setUpConnectListener(new AudioDownloadTasksManager.ConnectionListener() {
            @Override
            public void connect() {
                // connect is routed through runOnUiThread so that the adapter and the dialog are
                // only touched on the main thread.
                runOnUiThread(() -> dealListItemStatus());
            }

            @Override
            public void disconnect() {

            }
        });
        // set holder listener 使用新的监听器
        AudioDownloadTasksManager.getImpl()
                .onCreate(new WeakReference<>(this));

        // From here on the manager delivers pending, progress, completed, paused and error for
        // tasks to this activity.
        AudioDownloadTasksManager.getImpl().setFileDownloadEasyListenr(this);
    }

    final void dealListItemStatus() {
        // A row counts as downloaded only if the downloader reports it finished and a matching
        // row exists for the current user and URL; any other row is reset to DOWNLOAD_NO_SELECT,
        // including rows that were selected or waiting. The isChecked flags are left as they were.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioDownloadBean.ListBean listBean = mAdapter.getData().get(i);
            String url = listBean.audioUrl;
            // The id comes from the URL and its default save path, the same pair passed to
            // getStatus, so each row is looked up purely by its audio URL.
            final int id = FileDownloadUtils.generateId(url, FileDownloadUtils.getDefaultSaveFilePath(url));
            int statusIngIt = AudioDownloadTasksManager.getImpl().getStatus(id, FileDownloadUtils.getDefaultSaveFilePath(url));
            if (AudioDownloadTasksManager.getImpl().isDownloaded(statusIngIt)) {
                // 如果state为已下载，检查是否在数据库中
                List<AudioDownload> list = DataSupport.where("userId=? and url=?", CurUserInfoCache.username, url)
                        .find(AudioDownload.class);
                if (list.size() > 0) {
                    listBean.status = ColumnDownloadMoreAdapter.DOWNLOAD_COMPLETED;
                } else {
                    listBean.status = ColumnDownloadMoreAdapter.DOWNLOAD_NO_SELECT;
                }
            } else {
                listBean.status = ColumnDownloadMoreAdapter.DOWNLOAD_NO_SELECT;
            }

        }

        // One full refresh after the loop; hideLoading then closes the dialog opened in
        // initFileDownload.
        mAdapter.notifyDataSetChanged();
        hideLoading();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(mCustomLoadMoreView);
        // Load-more sends getNewsList(false, ...) only when no request is in flight; mIsRequesting
        // is reset when the result or failure arrives.
        mAdapter.setOnLoadMoreListener(() -> {
            if (!mIsRequesting) {
                mIsRequesting = true;
                mPresenter.getNewsList(false, mSytType);
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> dealItemStatus(adapter, view, position));
    }

    /**
     * Only DOWNLOAD_NO_SELECT and DOWNLOAD_SELECTED toggle; taps on rows that are downloading,
     * downloaded or waiting are ignored.
     */
    private void dealItemStatus(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is an AudioDownloadBean.ListBean, as set by
        // listSuccess.
        AudioDownloadBean.ListBean data = (AudioDownloadBean.ListBean) adapter.getItem(position);
        if (data.status == ColumnDownloadMoreAdapter.DOWNLOAD_NO_SELECT) {
            data.isChecked = true;
            data.status = ColumnDownloadMoreAdapter.DOWNLOAD_SELECTED;
            dealBottomShow(position, data);
        } else if (data.status == ColumnDownloadMoreAdapter.DOWNLOAD_SELECTED) {
            data.isChecked = false;
            data.status = ColumnDownloadMoreAdapter.DOWNLOAD_NO_SELECT;
            dealBottomShow(position, data);
        }

    }

    /**
     * Redraws only the tapped row and recounts the bar; when the row was unchecked, the select-all
     * control goes back to its unselected label and icon because the list is no longer fully
     * selected.
     */
    private void dealBottomShow(int position, AudioDownloadBean.ListBean data) {
        mAdapter.notifyItemChanged(position);
        dealSelectStatusShow();
        if (!data.isChecked) {
            changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
        }
    }

    /**
     * Counts checked rows and sums their getFileSize into an int; for example, three checked rows
     * of 1,000,000 each give num 3 and size 3,000,000, which SizeUtils.getPrintSize formats. The
     * confirm button turns orange when at least one row is checked and gray otherwise.
     */
    private void dealSelectStatusShow() {
        int num = 0;
        int size = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChecked) {
                num++;
                size += mAdapter.getData().get(i).getFileSize();
            }
        }
        mSelectText.setText("已选择" + num + "期,共" + SizeUtils.getPrintSize(size));
        if (num > 0) {
            mSureTv.setBackground(getResources().getDrawable(R.drawable.orange_round_bg));
        } else {
            mSureTv.setBackground(getResources().getDrawable(R.drawable.gray_round_bg));
        }
    }

    @OnClick({R.id.ar_select_all, R.id.cancel_fl, R.id.tv_sure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ar_select_all:
                // The label's current text is the toggle state: when it reads the select-all
                // string, the tap selects everything and switches the label to the cancel string.
                if (mTvSelectAll.getText().equals(getString(R.string.label_select_all))) {
                    changeSelectAllShow(getString(R.string.label_select_all_cancel), R.mipmap.icon_quanxuan);
                    changeCheckStatus(true);
                } else {
                    changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
                    changeCheckStatus(false);
                }
                // Recount after the toggle so that the bar and the confirm button match the new
                // checks.
                dealSelectStatusShow();
                break;
            case R.id.cancel_fl:
                changeSelectAllShow(getString(R.string.label_select_all), R.mipmap.icon_bu_quanxuan);
                changeCheckStatus(false);
                break;
            case R.id.tv_sure:
                dealDownloadTask();
                break;
        }
    }

    private void changeSelectAllShow(String text, int resId) {
        mTvSelectAll.setText(text);
        mIvSelectAll.setImageResource(resId);
    }

    /**
     * Only isChecked changes here; status is left untouched, and downloaded rows keep their
     * current flag.
     */
    private void changeCheckStatus(boolean checkStatus) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).status != ColumnDownloadMoreAdapter.DOWNLOAD_COMPLETED) {
                mAdapter.getData().get(i).isChecked = checkStatus;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Every checked row is marked waiting and queued before startAll runs. The share bean's
     * name is overwritten on each pass, so it ends up holding the title of the last checked row.
     * mWechatShareBean comes from the intent extra and is dereferenced here for each checked row.
     */
    private void dealDownloadTask() {
        // 生成下载数据
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            AudioDownloadBean.ListBean data = mAdapter.getData().get(i);
            if (data.isChecked) {
                // Rows are marked waiting before being queued so the list shows them as pending
                // before any callback arrives.
                data.status = ColumnDownloadMoreAdapter.DOWNLOAD_WAITING;
                mWechatShareBean.setName(data.getTitle());
                makeDownloadData(data);
            }
        }
        // One redraw after all rows are queued; startAll is then called once for the whole batch.
        mAdapter.notifyDataSetChanged();
        // 开始下载
        AudioDownloadTasksManager.getImpl()
                .startAll();
    }

    /**
     * Copies the row's duration, cover, URL, speaker and title, the column name and the share
     * fields into an AudioDownload with type 1, then hands it to the manager together with the
     * share bean and isUnicorn.
     */
    private void makeDownloadData(AudioDownloadBean.ListBean data) {
        AudioDownload audioDownload = new AudioDownload();
        audioDownload.setDuration(data.getDuration());
        audioDownload.courseCover = data.getCoverUrl();
        audioDownload.setUrl(data.audioUrl);
        audioDownload.speaker = data.getTeacherName();
        audioDownload.setType(1);
        audioDownload.courseName = mStyName;
        audioDownload.lessonName = data.getTitle();
        audioDownload.setShareCourseName(mWechatShareBean.getCourseName());
        audioDownload.setShareSubTitle(mWechatShareBean.getSubTitle());
        audioDownload.setShareTitle(mWechatShareBean.getTitle());
        audioDownload.setShareUrl(mWechatShareBean.getLink());
        AudioDownloadTasksManager.getImpl()
                .addTaskForViewHolderAndStart(this, audioDownload, mWechatShareBean, isUnicorn);
    }


    /**
     * Reloads the first page; the pull spinner is stopped at once instead of waiting for the
     * result.
     */
    @Override
    public void onRefresh() {
        mIsRequesting = true;
        mPresenter.getNewsList(true, mSytType);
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
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * On refresh, an empty page shows the empty view and leaves the old adapter data in place,
     * while a non-empty page replaces the data; a load-more page is appended instead.
     */
    @Override
    public void listSuccess(boolean isRefresh, AudioDownloadBean bean) {
        if (isRefresh) {
            if (bean.getSyBaseList().size() <= 0) {
                mMultipleStatusView.showEmpty();
                mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_any_course));
            } else {
                mMultipleStatusView.showContent();
                mAdapter.setNewData(bean.getSyBaseList());
            }
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.addData(bean.getSyBaseList());
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mIsRequesting = false;
        // 检查下载任务
        List<String> downloadUrlList = new ArrayList<>();

        for (int i = 0; i < bean.getSyBaseList().size(); i++) {
            downloadUrlList.add(bean.getSyBaseList().get(i).getFileUrl());
        }

        // If the manager is not ready yet, the connect callback set in initFileDownload runs
        // dealListItemStatus later instead.
        if (AudioDownloadTasksManager.getImpl().isReady()) {
            dealListItemStatus();
        }

    }

    @Override
    public void loadAllDataComplete() {
        // Clears the busy flag and shows the end-of-list footer so that paging stops.
        mIsRequesting = false;
        mAdapter.loadMoreEnd();
    }

    @Override
    public void listFail(String message, boolean isRefresh) {
        // The full error view appears only when the first load fails with no rows shown; otherwise
        // only the load-more footer is marked failed.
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
    public void killMyself() {
        finish();
        // Uses the same bottom slide as on opening, so the screen leaves the way it came in.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (mAdapter == null) {
            return;
        }
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            // Rows are matched by getFileUrl against the task URL; every matching row is updated,
            // including duplicates.
            if (mAdapter.getData().get(index).getFileUrl().equals(task.getUrl())) {
                mAdapter.getData().get(index).status = ColumnDownloadMoreAdapter.DOWNLOAD_WAITING;
                mAdapter.getData().get(index).progress = 0;
                mAdapter.notifyItemChanged(index);
            }
        }

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Returning on nonpositive sizes also avoids dividing by a zero total.
        if (soFarBytes <= 0 || totalBytes <= 0) {
            return;
        }
        // 找到progress
        final int percent = (int) ((float) soFarBytes / totalBytes * 100);
        if (mAdapter == null) {
            return;
        }
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            if (mAdapter.getData().get(index).getFileUrl().equals(task.getUrl())) {
                mAdapter.getData().get(index).status = ColumnDownloadMoreAdapter.DOWNLOAD_ING;
                mAdapter.getData().get(index).progress = percent;
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void completed(BaseDownloadTask task) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getFileUrl().equals(task.getUrl())) {
                    mAdapter.getData().get(i).progress = 100;
                    mAdapter.getData().get(i).status = ColumnDownloadMoreAdapter.DOWNLOAD_COMPLETED;
                    mAdapter.notifyItemChanged(i);
                }
            }
        }

        // 移除对holder的持有,并且回到等待下载状态
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 移除对holder的持有,并且回到等待下载状态
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // 移除对holder的持有,并且回到等待下载状态
        AudioDownloadTasksManager.getImpl().removeTaskForViewHolder(task.getId());
    }
}
