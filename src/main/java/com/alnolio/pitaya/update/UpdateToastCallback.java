/*
 * Serves as both check and download callback for the update library, but only reacts to download
 * start, failure and completion, each by showing a short toast; check events and progress are
 * ignored.
 */
package com.alnolio.pitaya.update;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

import zeng.fanda.com.updatelib.base.CheckCallback;
import zeng.fanda.com.updatelib.base.DownloadCallback;
import zeng.fanda.com.updatelib.model.Update;

public class UpdateToastCallback implements CheckCallback, DownloadCallback {

    Toast mToast;

    public UpdateToastCallback(Context context) {
        // One toast is made up front and reused, so a new message replaces the text of the same
        // toast instead of creating another.
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    private void show(String msg) {
        mToast.setText(msg);
        mToast.show();
    }


    @Override
    public void hasUpdate(Update update) {

    }

    @Override
    public void noUpdate() {

    }

    @Override
    public void onCheckError(Throwable t) {

    }

    @Override
    public void onUserCancel() {

    }

    @Override
    public void onCheckIgnore(Update update) {

    }

    @Override
    public void onCheckStart() {

    }

    @Override
    public void onDownloadStart() {
        show("正在下载安装包");
    }

    @Override
    public void onDownloadProgress(long current, long total) {

    }

    @Override
    public void onDownloadError(Throwable t) {
        show("安装包下载失败");
    }

    @Override
    public void onDownloadComplete(File file) {
        show("安装包下载完成");
    }
}
