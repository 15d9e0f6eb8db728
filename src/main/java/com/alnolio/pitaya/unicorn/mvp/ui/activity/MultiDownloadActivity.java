/*
 * Lets the user pick several courses from a passed-in list and queue them for download in one go.
 * A serialized list of download entries arrives in the launching intent. On every resume, each
 * entry is checked against the local database to flag it as already downloaded, and the adapter is
 * refilled. Item taps and a select-all toggle change each entry's selected flag, and the confirm
 * label shows the selected count. Confirming hands each selected entry to the shared download task
 * manager.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.LitePalHelper;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MultiDownloadAdapter;

import java.io.Serializable;
import java.util.List;

import org.litepal.LitePal;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class MultiDownloadActivity extends  MySupportActivity {

    /**
     * Intent extra key shared by the launcher and initData(); both sides must use it.
     */
    private static final String LIST_DOWNLOAD = "LIST_DOWNLOAD";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_download_count)
    TextView mTvDownloadCount;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @BindView(R.id.ll_select_parent)
    ViewGroup mSelectAllLayout;
    private boolean mIsUnicorn;
    /**
     * Tracks the select-all toggle. Only a select-all click sets it; a select-all click or a tap
     * that deselects a row clears it.
     */
    private boolean isSelectAll;
    List<DownloadBean> list;

    MultiDownloadAdapter mAdapter;

    /**
     * The list is cast to Serializable for the intent extra. A List implementation that is not
     * Serializable fails with ClassCastException here, before the activity starts.
     */
    public static void goMultiDownloadActivity(Context context, List<DownloadBean> list) {
        Intent intent = new Intent(context, MultiDownloadActivity.class);
        intent.putExtra(LIST_DOWNLOAD, (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_multi_download;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        list = (List<DownloadBean>) getIntent().getSerializableExtra(LIST_DOWNLOAD);
        mAdapter = new MultiDownloadAdapter();
        RecycleViewHelper.setVerticalRecycleView(this, mRecyclerView, mAdapter);
        setListener();
        // Makes the select-all row visible here, once the view set-up above is done.
        mSelectAllLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dealListStatus();
        getDbData();
    }

    /**
     * Overwrites each entry's isDownloaded from a database lookup, then hands the list to the
     * adapter. Per-entry selection flags are left unchanged.
     */
    private void dealListStatus() {
        for (int i = 0; i < list.size(); i++) {
            DownloadBean downloadBean = list.get(i);
            downloadBean.isDownloaded = isExit(downloadBean);
        }
        mAdapter.setNewData(list);
    }

    /**
     * An entry counts as downloaded if at least one stored VideoDownload row matches both its
     * download URL and the current user id.
     */
    private boolean isExit(DownloadBean downloadBean) {
        List<VideoDownload> videos = LitePal.where("url=? and userId=?", downloadBean.downloadUrl, UserHelper.getUserId(this, true)).find(VideoDownload.class);
        if (videos.size() > 0) {
            return true;
        }
        return false;
    }

    private void setListener() {
        // Rows already downloaded ignore taps. Any other tap flips the row's selection.
        // Deselecting also turns the select-all icon off, but selecting every row by hand does not
        // turn it on.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getItem(position).isDownloaded) {
                    return;
                }
                mAdapter.getItem(position).isSelected = !mAdapter.getItem(position).isSelected;
                if (!mAdapter.getItem(position).isSelected) {
                    isSelectAll = false;
                    mIvSelectAll.setImageResource(R.mipmap.w_c_s);
                }
                setRightCountChange();
                mAdapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * Builds the confirm label from the live count. With 0 selected it shows grey "确定". With 3
     * selected it shows orange "确定(3)".
     */
    private void setRightCountChange() {
        if (getSelectedCount() == 0) {
            mTvSelectCount.setText("确定");
            mTvSelectCount.setTextColor(Color.parseColor("#999999"));
        } else {
            mTvSelectCount.setTextColor(Color.parseColor("#FF8634"));
            mTvSelectCount.setText("确定(" + getSelectedCount() + ")");
        }
    }

    /**
     * Counts the selected flags over the adapter's items, not the original list field, so it
     * reflects whatever data the adapter currently holds.
     */
    private int getSelectedCount() {
        int i = 0;
        for (int j = 0; j < mAdapter.getItemCount(); j++) {
            if (mAdapter.getItem(j).isSelected) {
                i++;
            }
        }
        return i;
    }

    /**
     * Marks every adapter item as selected, including rows already downloaded that item taps
     * cannot toggle. It then redraws all rows and updates the icon and label.
     */
    private void selectAll() {
        for (int j = 0; j < mAdapter.getItemCount(); j++) {
            mAdapter.getItem(j).isSelected = true;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_s);
        setRightCountChange();
    }

    /**
     * Clears every selection and resets the icon and label to the empty state.
     */
    private void unselectAll() {
        for (int j = 0; j < mAdapter.getItemCount(); j++) {
            mAdapter.getItem(j).isSelected = false;
        }
        mAdapter.notifyDataSetChanged();
        mIvSelectAll.setImageResource(R.mipmap.w_c_s);

        setRightCountChange();
    }

    /**
     * Shows the sum of personal and unicorn download records, treating a null list as zero. For
     * example, 2 personal and 3 unicorn give "5"; a null personal list with 3 unicorn gives "3".
     */
    private void getDbData() {
        List<VideoDownload> personalDownloads = LitePalHelper.getPersonnalVideoDownload();
        List<VideoDownload> unicornDownloads = LitePalHelper.getUnicornVideoDownload();
        if (unicornDownloads != null && personalDownloads != null) {
            mTvDownloadCount.setText(String.valueOf(personalDownloads.size() + unicornDownloads.size()));
        } else if (unicornDownloads != null) {
            mTvDownloadCount.setText(String.valueOf(unicornDownloads.size()));
        } else if (personalDownloads != null) {
            mTvDownloadCount.setText(String.valueOf(personalDownloads.size()));
        } else {
            mTvDownloadCount.setText("0");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * One handler serves four views, bound by ButterKnife and dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_go_download, R.id.ll_select_all, R.id.ll_sure})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_go_download:
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            case R.id.ll_select_all:
                // Flips the stored state first, then applies it. Each click therefore alternates
                // between selectAll() and unselectAll().
                if (isSelectAll) {
                    isSelectAll = false;
                    unselectAll();
                } else {
                    isSelectAll = true;
                    selectAll();
                }
                break;
            case R.id.ll_sure:
                // With nothing selected, a toast asks the user to choose courses, and no download
                // task is created.
                if (getSelectedCount() > 0) {
                    doDownload();
                } else {
                    ToastUtil.showShort(this, "请选择需要下载的课程");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Queues each selected entry. If the entry has a share bean, its lesson and course names are
     * first copied into that bean, and the share-aware start method is used. The confirmation
     * toast appears once after the loop. Selection flags are left as they were.
     */
    private void doDownload() {
        for (int j = 0; j < mAdapter.getItemCount(); j++) {
            DownloadBean downloadBean = mAdapter.getItem(j);
            if (downloadBean.isSelected) {
                if (downloadBean.wechatShareBean != null) {
                    downloadBean.wechatShareBean.lessonName = downloadBean.lessonName;
                    downloadBean.wechatShareBean.courseName = downloadBean.courseName;
                    VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(this, downloadBean, downloadBean.wechatShareBean, UnicornDataHelper.isUnicornUser(this));
                } else {
                    VideoDownloadTasksManager.getImpl().addTaskAndStart(this, downloadBean, UnicornDataHelper.isUnicornUser(this));
                }
            }
        }
        ToastUtil.showShort(this, "已添加到下载列表");
    }
}
