/*
 * Pairs a task with its downloaded and total byte counts.
 */
package com.alnolio.pitaya.app.download.bean;

import com.liulishuo.filedownloader.BaseDownloadTask;

public class DownloadObject {
    public BaseDownloadTask task;
    public int soFarBytes;
    public int totalBytes;
}
