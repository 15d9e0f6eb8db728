/*
 * Displays a document given by url and fileName. A local copy that already exists opens at once.
 * Otherwise the file is downloaded into the downloader's default save folder: right away on Wi-Fi
 * once storage permission is granted, or after the user taps continue. When the download completes
 * the file opens. Opening uses the X5 FileReaderView when QbSdk reports that X5 can load, and
 * otherwise an external app through OpenFileUtil. The download listener drives the progress views
 * and the finish and error flags. The buttons and onDestroy read these flags to decide whether to
 * restart or clean up.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.OpenFileUtil;
import com.alnolio.pitaya.app.widget.x5.FileReaderView;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 使用X5 内核预览文档
 */
@Route(path = "/study/WebFileDisplayActivity")
public class WebFileDisplayActivity extends MySupportActivity {
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.reader_view)
    FileReaderView mReaderView;
    @BindView(R.id.ll_pause_cancel_layout)
    LinearLayout mPauseOrCancelLayout;
    @BindView(R.id.tv_current_size)
    TextView mTvCurrentSize;
    @BindView(R.id.tv_pause_download)
    TextView mTvPauseDownload;
    @BindView(R.id.tv_cancel_download)
    TextView mTvCancelDownload;
    @BindView(R.id.tv_continue_play)
    TextView mTvContinuePlay;
    @BindView(R.id.tv_file_name)
    TextView mTvFileName;
    @BindView(R.id.tv_wifi_tips)
    TextView mTvWifiDes;
    @BindView(R.id.tv_restart)
    TextView mTvRestart;
    @BindView(R.id.ll_file_info)
    LinearLayout mLlFileInfo;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;


    @Autowired
    String url;
    @Autowired
    String fileName;

    private RxPermissions mRxPermissions;
    private String fileLocalPath;
    /**
     * -1 means no download has started. onDestroy and the pause and cancel buttons use this id.
     */
    private int downloadId = -1;
    /**
     * Set by the error callback. It makes the continue button delete the partial file and download
     * again instead of asking for permission.
     */
    private boolean isDownloadError;
    /**
     * Set on completion, so that onDestroy keeps the finished file.
     */
    private boolean isDownloadFinish;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_file_display;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRxPermissions = new RxPermissions(this);
        initTopbar();
        mTvFileName.setText(fileName);
        // 在sd卡里面的具体地址
        fileLocalPath = FileDownloadUtils.generateFilePath(FileDownloadUtils.getDefaultSaveRootPath(), fileName) +"." + FileUtils.getFileExtension(url);
        // Off Wi-Fi nothing is downloaded. The Wi-Fi tip is shown, and the download starts only
        // when tv_continue_play is tapped.
        if (FileUtils.isFileExists(fileLocalPath)) {
            openLocalFile(fileLocalPath);
        } else if (DeviceUtils.isWifiOpen(this)) {
            askForExternalStoragePermission();
        } else {
            mTvContinuePlay.setText("继续浏览文件");
            mTvWifiDes.setVisibility(View.VISIBLE);
        }
    }

    private void openLocalFile(String fileLocalPath) {
        // In the fallback path the restart button is shown, so the user can hand the file to
        // another app again.
        if (QbSdk.canLoadX5(this)) {
            mLlFileInfo.setVisibility(View.GONE);
            mReaderView.show(fileLocalPath);
        }else {
            mTvRestart.setVisibility(View.VISIBLE);
            mTvContinuePlay.setVisibility(View.GONE);
            mTvCurrentSize.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            startActivity(OpenFileUtil.openFile(fileLocalPath));
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressedSupport();
        });
    }

    /**
     * A grant starts the download. Both kinds of refusal leave the screen through back handling.
     */
    public void askForExternalStoragePermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                downloadFile();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                onBackPressedSupport();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                onBackPressedSupport();
            }
        }, mRxPermissions, ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler());
    }

    private void downloadFile() {
        // The label is set in advance, so that if the error callback shows the button again it
        // reads as a re-download.
        mTvContinuePlay.setText("重新下载");
        mTvContinuePlay.setVisibility(View.GONE);
        // At most 300 progress callbacks are made, and the speed is updated at least 400 ms apart.
        // The returned id is kept for pause, clear and onDestroy.
        downloadId = FileDownloader.getImpl().create(url)
                .setPath(fileLocalPath)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(mFileDownloadListener).start();
    }

    private FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // The null check skips the view update once the bound views are null.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mTvCurrentSize.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            updateProgress(soFarBytes, totalBytes, task.getSpeed());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Marked finished before opening, so onDestroy will not delete the file.
            isDownloadFinish = true;
            openLocalFile(fileLocalPath);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            isDownloadError = true;
            showMessage("下载出错,请点击重新下载");
            mTvContinuePlay.setVisibility(View.VISIBLE);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };


    private void updateProgress(int currentProgress, int total, int speed) {
        if (mProgressBar == null) {
            return;
        }
        // A total of -1 leaves the bar as it is, but the size text is still updated.
        if (total != -1) {
            mProgressBar.setMax(total);
            mProgressBar.setProgress(currentProgress);
        }
        mTvCurrentSize.setText(CommonUtils.getDownloadSize(currentProgress) + "/" + CommonUtils.getDownloadSize(total));
    }

    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @OnClick({R.id.tv_pause_download, R.id.tv_cancel_download, R.id.tv_continue_play, R.id.tv_restart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pause_download:
                //暂停下载
                FileDownloader.getImpl().pause(downloadId);
                break;
            case R.id.tv_cancel_download:
                //取消下载，清除缓存文件
                FileDownloader.getImpl().clear(downloadId, fileLocalPath);
                onBackPressed();
                break;
            case R.id.tv_continue_play:
                //继续下载
                if (isDownloadError) {
                    isDownloadError = false;
                    clearDownloadFile();
                    downloadFile();
                } else {
                    askForExternalStoragePermission();
                }
                // The button is hidden in both cases, and the error callback shows it again if
                // needed.
                mTvContinuePlay.setVisibility(View.GONE);
                break;
            case R.id.tv_restart:
                //如果没有安装X5内核使用系统打开文档
                startActivity(OpenFileUtil.openFile(fileLocalPath));
                break;
        }
    }

    /**
     * Clears the downloader's record and temporary data for this task, then deletes the file at
     * the local path as well.
     */
    private void clearDownloadFile() {
        FileDownloader.getImpl().clear(downloadId, fileLocalPath);
        FileUtils.deleteFile(fileLocalPath);
    }

    @Override
    protected void onDestroy() {
        if (mReaderView!=null){
            mReaderView.stop();
        }

        // Removes a download that was started but not finished, so a partial file will not be
        // opened as complete on the next visit.
        if (!isDownloadFinish && downloadId != -1) {
            clearDownloadFile();
        }
        // Unbinding only when connected avoids unbinding a service that was never bound.
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().unBindService();
        }
        super.onDestroy();
    }
}
