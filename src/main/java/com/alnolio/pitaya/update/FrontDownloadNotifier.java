/*
 * Shows a progress dialog for an update download and returns the callback that the update library
 * drives while the download runs. Progress events fill a bar and two percent labels. Completion
 * closes the dialog. An error closes it and opens a retry prompt. The prompt reads the inherited
 * update model to decide whether the user may back out or must exit the app.
 */
package com.alnolio.pitaya.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;

import java.io.File;

import zeng.fanda.com.updatelib.base.DownloadCallback;
import zeng.fanda.com.updatelib.base.DownloadNotifier;
import zeng.fanda.com.updatelib.model.Update;
import zeng.fanda.com.updatelib.util.SafeDialogHandle;

public class FrontDownloadNotifier extends DownloadNotifier {

    @Override
    public DownloadCallback create(Update update, Activity activity) {

        View contentView = View.inflate(activity, R.layout.dialog_progressbar, null);
        // The dialog cannot be closed with back or an outside touch, so only the callback's
        // complete and error paths close it.
        final Dialog dialog = new Dialog(activity, R.style.loading_dialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        final ProgressBar progressBar = (ProgressBar) contentView.findViewById(R.id.pb_progress);
        final TextView mTvCurrentPercent = (TextView) contentView.findViewById(R.id.tv_current_percent);
        final TextView mTvCurrentAndTotalSize = (TextView) contentView.findViewById(R.id.tv_current_and_total_size);

        // The dialog is shown before the callback is returned, so it is already on screen when
        // progress events start.
        SafeDialogHandle.safeShowDialog(dialog);

        return new DownloadCallback() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onDownloadComplete(File file) {
                SafeDialogHandle.safeDismissDialog(dialog);
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                // Float division keeps fractions, e.g. current 512 and total 2048 give 0.25 * 100
                // = 25; with total 0 the result is NaN or infinity, which the int cast turns into
                // 0 or Integer.MAX_VALUE.
                int percent = (int)(current * 1.0F / total * 100);
                progressBar.setProgress(percent);
                progressBar.setMax(100);
                mTvCurrentPercent.setText(percent + "%");
                // This label shows the percent over 100, not byte counts.
                mTvCurrentAndTotalSize.setText(percent + "/" + 100);

            }

            @Override
            public void onDownloadError(Throwable throwable) {
                SafeDialogHandle.safeDismissDialog(dialog);
                // The activity parameter is captured by this anonymous callback, so the retry
                // prompt opens on the same activity that created the progress dialog.
                createRestartDialog(activity);
            }
        };
    }

    private void createRestartDialog(Context context) {
        // For a forced update the prompt cannot be cancelled and its neutral button exits the app;
        // otherwise that button only closes the prompt. The confirm button calls the inherited
        // restartDownload.
        new AlertDialog.Builder(context)
                .setCancelable(!update.isForced())
                .setTitle("下载apk失败")
                .setMessage("是否重新下载？")
                .setNeutralButton(update.isForced() ? "退出" : "取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (update.isForced()) {
                            ArmsUtils.exitApp();
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        restartDownload();
                    }
                }).show();
    }
}
