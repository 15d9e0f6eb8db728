/*
 * This screen shows a remote file's name, size and type icon, then opens the file in a
 * TbsReaderView or downloads it first. findFileExist decides between the two using a LitePal
 * record keyed by fileId, whether the file is still on disk, and the network state. downLoadFile
 * runs a FileDownloader task whose callbacks update the progress bar. On completion it saves the
 * record, opens the preview and asks the presenter to report progress. Flags shared across these
 * steps (isPreview, isPreviewError, isDownloadIng, isCompleted, isCanPlayByNetwork) and mPath tie
 * the download, preview, back handling and onDestroy cleanup together.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.smtt.sdk.TbsReaderView;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ShareUtils;
import com.alnolio.pitaya.di.component.DaggerDownLoadPreviewComponent;
import com.alnolio.pitaya.di.module.DownLoadPreviewModule;
import com.alnolio.pitaya.mvp.contract.DownLoadPreviewContract;
import com.alnolio.pitaya.mvp.presenter.DownLoadPreviewPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.litepal.FileDownLoadData;
import com.alnolio.pitaya.unicorn.view.TextProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

@Route(path = "/srjy/DownLoadPreviewActivity")
public class DownLoadPreviewActivity extends MySupportActivity<DownLoadPreviewPresenter> implements View.OnClickListener, DownLoadPreviewContract.View {

    @BindView(R.id.progressBar)
    TextProgressBar mProgressBar;
    @BindView(R.id.tv_open_file)
    TextView mTvOpenFile;
    @BindView(R.id.tv_open_error_tips)
    TextView mTvOpenErrorTips;
    @BindView(R.id.tv_file_name)
    TextView mTvFileName;
    @BindView(R.id.tv_file_size)
    TextView mTvFileSize;
    @BindView(R.id.iv_file_type)
    ImageView mIvFileType;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ly_download_preview)
    RelativeLayout mLyDownloadPreview;

    /**
     * Created lazily in openFilePreview and set back to null when the preview is closed, so each
     * new preview gets a fresh view.
     */
    private TbsReaderView mTbsReaderView;
    /**
     * True while the reader shows a file; the back button and back key then close the preview
     * instead of finishing.
     */
    private boolean isPreview = false;
    /**
     * Once preOpen fails, this stays true and every later openFilePreview hands the file to
     * another app through ShareUtils.openFile.
     */
    private boolean isPreviewError = false;

    @Autowired
    String mUrl;
    @Autowired
    String mFileId;
    @Autowired
    String mName;
    @Autowired
    String mSize;
    @Autowired
    String mScheduleId;  // 上报任务进度需要的任务id

    /**
     * Reloaded on each findFileExist call; only the first matching record is ever used.
     */
    private List<FileDownLoadData> mFileDownLoadDataList = new ArrayList<>();
    /**
     * Holds the current download target, or the last successfully previewed path; share and the
     * partial-file cleanup read it, and it stays empty until one of those happens.
     */
    private String mPath = "";

    private CommonPopupWindow mTipsDialog;

    /**
     * Set when the user accepts the mobile-data prompt and cleared on a switch to CMWAP; while it
     * is true, a manual open skips the network checks.
     */
    private boolean isCanPlayByNetwork;
    /**
     * Set by the first progress callback and never reset; onDestroy deletes the file only if this
     * is true and isCompleted is false.
     */
    private boolean isDownloadIng = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_preview;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDownLoadPreviewComponent
                .builder()
                .appComponent(appComponent)
                .downLoadPreviewModule(new DownLoadPreviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needed so onMobileChanged receives network changes; onDestroy unregisters it.
        NetworkManager.getInstance().registerObserver(this);
        // Appending "" turns a missing extra into the text "null" instead of passing null.
        mTvFileName.setText(mName + "");
        mTvFileSize.setText(mSize + "");
        showFileTypeImg(ShareUtils.getSuffix(mUrl));

        // true marks first entry, where a download starts on its own only over Wi-Fi.
        findFileExist(true);
    }

    private void downLoadFile(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);

        // Every file lands in the same folder, so two URLs ending in the same name share one path.
        mPath = FileDownloadUtils.getDefaultSaveRootPath() + "/downloadFieldir/" + fileName;
        // The id returned by start() is kept so onDestroy can pause this task.
        mDownloadId = FileDownloader.getImpl()
                .create(url)
                .setPath(mPath, false)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The bound view fields can already be null when the bindings are cleared
                        // while the task keeps running.
                        if (mProgressBar != null && mTvOpenFile != null) {
                            mProgressBar.setMax(totalBytes);
                            mProgressBar.setProgress(0);//设置初始进度
                            mProgressBar.setVisibility(View.VISIBLE);
                            mTvOpenFile.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        isDownloadIng = true;
                        if (mProgressBar != null) {
                            mProgressBar.setMax(totalBytes);
                            mProgressBar.setProgress(soFarBytes);
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Set before any view check, so onDestroy keeps a finished file even when
                        // the screen is already gone.
                        isCompleted = true;
                        // 准备数据保存到数据库
                        FileDownLoadData fileDownLoadData = new FileDownLoadData();
                        fileDownLoadData.setFileId(mFileId + "");
                        fileDownLoadData.setName(task.getFilename());
                        fileDownLoadData.setPath(task.getPath());
                        fileDownLoadData.setUrl(task.getUrl());
                        // The record is written before the early return below, so a later visit
                        // finds the file locally even if this screen closed mid-download.
                        fileDownLoadData.save();   // 将下载好的数据写入数据库

                        Log.e("down", "下载完成 = " + task.getPath());
                        if (mProgressBar == null || mTvOpenFile == null || mPresenter == null) {
                            return;
                        }
                        mProgressBar.setVisibility(View.GONE);
                        mTvOpenFile.setVisibility(View.VISIBLE);
                        openFilePreview(task.getPath());

                        // 同步进度
                        mPresenter.onDownLoadFileReport(mFileId + "",mScheduleId + "");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Showing the open button again lets the user retry, since tapping it
                        // calls findFileExist(false).
                        if (mProgressBar != null && mTvOpenFile != null) {
                            mProgressBar.setVisibility(View.GONE);
                            mTvOpenFile.setVisibility(View.VISIBLE);
                            ArmsUtils.makeText(DownLoadPreviewActivity.this, "下载失败，请重试");
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                })
                .start();
    }

    private void findFileExist(boolean isFirst) {

        /**
         *   本地文件已经下载保存成功，
         *   1. 直接使用腾讯浏览器的sdk进行预览
         *   2. 无法预览的文件，提示使用其他应用打开
         */
        mFileDownLoadDataList = LitePal.where("fileId = ?", mFileId + "").find(FileDownLoadData.class);
        // First entry: open an existing file, otherwise download only over Wi-Fi.
        if (isFirst) {
            if (!mFileDownLoadDataList.isEmpty()) {
                FileDownLoadData fileDownLoadData = mFileDownLoadDataList.get(0);
                if (new File(fileDownLoadData.getPath()).exists()) {
                    openFilePreview(fileDownLoadData.getPath());
                    return;
                }
            }

            // Without Wi-Fi nothing starts here; the user has to tap the open button, which runs
            // the checks and prompt below.
            if (NetworkUtils.netIsConnected(DownLoadPreviewActivity.this)) {  // 网络可用
                if (NetworkUtils.isWifiOpen(DownLoadPreviewActivity.this)) {  // wifi连接
                    // A record whose file is gone is removed before downloading again, so the
                    // later save does not add a second stale entry.
                    LitePal.deleteAll(FileDownLoadData.class, "fileId = ?", mFileId + "");
                    mTvOpenFile.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    downLoadFile(mUrl);
                }
            }
        } else {
            // Network checks apply only when no record exists and mobile data hasn't been
            // accepted; any other connected type than CMWAP goes straight to downloading.
            if (mFileDownLoadDataList.size() == 0) {
                if (!isCanPlayByNetwork) {
                    if (!NetworkUtils.netIsConnected(DownLoadPreviewActivity.this)) {
                        ArmsUtils.makeText(DownLoadPreviewActivity.this, "当前无可用的网络");
                        return;
                    }
                    if (NetworkUtils.getNetworkType(DownLoadPreviewActivity.this) == NetType.CMWAP) {
                        showNetworkTipDialog();
                        return;
                    }
                }
            }

            // With a record present, the file opens offline; if it has been deleted it is
            // downloaded again regardless of network type.
            if (!mFileDownLoadDataList.isEmpty()) {
                //本地数据库有记录直接打开，不用下载了
                FileDownLoadData fileDownLoadData = mFileDownLoadDataList.get(0);
                if (new File(fileDownLoadData.getPath()).exists()) {
                    openFilePreview(fileDownLoadData.getPath());
                } else {
                    /**
                     *  如果本地文件已经被删除了，需要重新下载
                     */
                    // 删除数据库数据，回到重新下载状态
                    LitePal.deleteAll(FileDownLoadData.class, "fileId = ?", fileDownLoadData.getFileId());
                    mTvOpenFile.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    downLoadFile(mUrl);
                }

            } else {  // 本地数据连数据都没有，直接开始下载

                mTvOpenFile.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                downLoadFile(mUrl);
            }
        }

    }

    private void openFilePreview(String path) {

        if (isPreviewError) {  // 文件上次预览失败，不再调用腾讯浏览器的api进行预览，改用第三方应用打开
            ShareUtils.openFile(DownLoadPreviewActivity.this, new File(path));
            return;
        }
        // Added full size to the preview layout so it covers the download panel.
        if (mTbsReaderView == null) {
            mTbsReaderView = new TbsReaderView(DownLoadPreviewActivity.this, new TbsReaderView.ReaderCallback() {
                @Override
                public void onCallBackAction(Integer integer, Object o, Object o1) {

                }
            });
            mLyDownloadPreview.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        File mFile = new File(path);
        if (!mFile.exists()) {
            Log.d("tbs", "准备创建/storage/emulated/0/TbsReaderTemp！！");
            boolean result = mFile.mkdir();
            if (!result) {
                Log.e("tbs", "创建/storage/emulated/0/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        // The reader is given a TbsReaderTemp folder at the root of external storage for its
        // working files.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/" + "TbsReaderTemp");
        // preOpen is given the format StringUtils derives from the file name; only when it accepts
        // is the file opened.
        if (mTbsReaderView.preOpen(StringUtils.parseFormat(StringUtils.parseName(path)), false)) {
            mTbsReaderView.openFile(bundle);
            isPreview = true;
            isPreviewError = false;
            mIvShare.setVisibility(View.VISIBLE);
            // Keeps mPath on the opened file so the share button sends what is shown.
            mPath = path;
        } else {  // 无法使用腾讯浏览器的sdk打开，提示使用其他应用打开
            isPreview = false;
            isPreviewError = true;
            // A later tap on this button runs findFileExist(false), which ends in openFilePreview
            // and, with isPreviewError now set, an external app.
            mTvOpenFile.setText("用其他应用打开");
            mTvOpenErrorTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据文件后缀名显示不同的图片，注意图片资源的添加
     */
    private void showFileTypeImg(String suffix) {
        // Suffixes include the leading dot; any other suffix keeps the layout's default image.
        switch (suffix) {
            case ".xls":
            case ".xlsx":
            case ".csv":
                mIvFileType.setImageResource(R.mipmap.icon_excel);
                break;
            case ".doc":
            case ".docx":
            case ".word":
            case ".wps":
                mIvFileType.setImageResource(R.mipmap.icon_word);
                break;
            case ".ppt":
            case ".pptx":
                mIvFileType.setImageResource(R.mipmap.icon_ppt);
                break;
            case ".pdf":
                mIvFileType.setImageResource(R.mipmap.icon_pdf);
                break;
            default:
                break;
        }
    }

    public void showNetworkTipDialog() {

        // Prevents a second prompt from being stacked on a visible one.
        if (mTipsDialog != null && mTipsDialog.isShowing()) return;

        mTipsDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_flow_reminder)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mTipsDialog.setBackgroundDrawable(new BitmapDrawable());

        mTipsDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTipsDialog.dismiss();
            }
        });

        mTipsDialog.getContentView().findViewById(R.id.tv_continue_to_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTipsDialog.dismiss();
                // The flag must be set before the retry so findFileExist skips the mobile-data
                // check and downloads.
                isCanPlayByNetwork = true;
                findFileExist(false);
            }
        });

        mTipsDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    public void dismissNetworkTipDialog() {
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            this.mTipsDialog.dismiss();
        }
    }

    /**
     * Switching to CMWAP withdraws an earlier acceptance so the next manual open asks again; Wi-Fi
     * only closes the prompt and does not start a download.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case CMWAP:
                isCanPlayByNetwork = false;
                break;
            case WIFI:
                dismissNetworkTipDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        NetworkManager.getInstance().unRegisterObserver(this);
        // A zero id means downLoadFile never ran on this screen.
        if (mDownloadId != 0) {
            FileDownloader.getImpl().pause(mDownloadId);
        }
        // This clears FileDownloader's stored data for all tasks, not only this download.
        FileDownloader.getImpl().clearAllTaskData();

        // 如果在下载过程中用户突然关闭页面，删除不完整的文件
        if (isDownloadIng && !isCompleted) {
            new File(mPath).delete();
        }

    }

    private int mDownloadId;
    /**
     * Set only in the completed callback, before any view check, so onDestroy's cleanup does not
     * delete a finished file.
     */
    private boolean isCompleted = false;

    @Override
    @OnClick({R.id.rl_back, R.id.tv_open_file, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // While previewing, back only removes the reader and hides the share button; a
                // second press finishes.
                if (isPreview) {
                    mLyDownloadPreview.removeView(mTbsReaderView);
                    mTbsReaderView.onStop();
                    mTbsReaderView = null;
                    isPreview = false;
                    mIvShare.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.tv_open_file:
                // A manual open always uses the non-first path, which may prompt on mobile data or
                // re-download.
                findFileExist(false);

                break;
            case R.id.iv_share:
                // Shares whatever mPath holds, which is still empty if nothing was downloaded or
                // previewed.
                ShareUtils.shareWechatFriend(DownLoadPreviewActivity.this, new File(mPath));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPreview) {
                mLyDownloadPreview.removeView(mTbsReaderView);
                mTbsReaderView.onStop();
                mTbsReaderView = null;
                isPreview = false;
                mIvShare.setVisibility(View.GONE);
                // Returning without calling super keeps the activity open after the preview is
                // closed.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Nothing on screen changes after the progress report succeeds.
     */
    @Override
    public void onReportSucc() {

    }
}
