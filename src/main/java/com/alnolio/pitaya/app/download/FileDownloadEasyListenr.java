/*
 * Five download callbacks, each given the task; pending, progress and paused also carry bytes so
 * far and total bytes, and error carries the cause.
 */
package com.alnolio.pitaya.app.download;

import com.liulishuo.filedownloader.BaseDownloadTask;

public interface FileDownloadEasyListenr {
   void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

   void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

   void completed(BaseDownloadTask task);

   void paused(BaseDownloadTask task, int soFarBytes, int totalBytes);

   void error(BaseDownloadTask task, Throwable e);
}
