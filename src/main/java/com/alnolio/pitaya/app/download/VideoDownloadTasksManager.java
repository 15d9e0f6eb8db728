/*
 * Keeps one process-wide manager that records video download models through
 * VideoDownloadTaskHelper and drives FileDownloader tasks for them. Adding a download first stores
 * or reuses a model in modelList, keyed by the id FileDownloader derives from the URL and default
 * save path. It then builds a FileDownloader task bound to one shared listener and keeps that task
 * in taskSparseArray by id. The shared listener forwards task events to whatever
 * FileDownloadEasyListenr is set. onCreate binds the download service and reports connect or
 * disconnect to the ConnectionListener while the activity is alive; onDestroy unhooks that
 * listener and forgets the held tasks.
 */
package com.alnolio.pitaya.app.download;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoDownloadTasksManager {
    /**
     * Receiver of the forwarded task events; while it is null, every event is dropped.
     */
    FileDownloadEasyListenr mFileDownloadEasyListenr;

    public void setFileDownloadEasyListenr(FileDownloadEasyListenr fileDownloadEasyListenr) {
        this.mFileDownloadEasyListenr = fileDownloadEasyListenr;
    }

    /**
     * Built tasks keyed by FileDownloader id; startAll queues every entry, while releaseTask and
     * removeTaskForViewHolder only drop entries and issue no pause.
     */
    private final SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();
    private VideoDownloadTaskHelper dbController = new VideoDownloadTaskHelper();
    /**
     * Read from the helper once, when the singleton is built; later additions are appended only to
     * this list, and getModelList hands out this same list.
     */
    private List<VideoDownload> modelList = dbController.getAllTasks();
    /**
     * Scratch list that startAll clears and refills on each run.
     */
    private List<BaseDownloadTask> tasks = new ArrayList<>();
    private FileDownloadListener downloadListener;
    private FileDownloadConnectListener mFileDownloadConnectListener;
    private ConnectionListener mConnectionListener;

    public void addTaskAndStartWithShare(Context mContext, DownloadBean downloadBean, WechatShareBean shareDto, boolean isRookieCourse) {
        addTaskShare(mContext, downloadBean, shareDto, isRookieCourse).start();
    }

    /**
     * Records or reuses the model, then builds a fresh task for the same URL and default path
     * without starting it; a callback count of 100 caps how many progress events one download
     * reports.
     */
    @NonNull
    public BaseDownloadTask addTaskShare(Context mContext, DownloadBean downloadBean, WechatShareBean shareDto, boolean isRookieCourse) {
        doAddTask(mContext, downloadBean, shareDto, isRookieCourse);

        // Creates the shared listener before setListener, which would otherwise receive null on
        // the first add.
        setUpDownloadListener();
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadBean.downloadUrl)
                .setPath(createPath(downloadBean.downloadUrl))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);

        // A repeat add for the same URL and path yields the same id, so it replaces the earlier
        // task here.
        taskSparseArray.put(task.getId(), task);
        return task;
    }

    public void addTaskAndStart(Context mContext, DownloadBean downloadBean, boolean isRookieCourse) {
        addTaskShare(mContext, downloadBean, null, isRookieCourse).start();
    }

    /**
     * Writes the computed path into downloadBean before the checks, so it is set even when null is
     * returned for an empty URL or path; a duplicate id returns the model already in modelList
     * without touching the helper.
     */
    private VideoDownload doAddTask(Context mContext, DownloadBean downloadBean, WechatShareBean shareDto, boolean isRookieCourse) {
        String downloadUrl = downloadBean.downloadUrl;
        final String path = createPath(downloadUrl);
        downloadBean.path = path;

        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(path)) {
            return null;
        }

        // return the existing model if this task was already added
        int id = FileDownloadUtils.generateId(downloadUrl, path);
        VideoDownload videoDownload = getById(id);
        if (videoDownload != null) {
            return videoDownload;
        }

        VideoDownload model;
        // A null shareDto selects the plain record; otherwise the share data is stored with it.
        if (shareDto == null) {
            model = dbController.addTask(mContext, downloadBean, isRookieCourse);
        } else {
            model = dbController.addTaskWithShare(mContext, downloadBean, shareDto, isRookieCourse);
        }
        // A null model from the helper is not added, and the caller receives null.
        if (model != null) {
            modelList.add(model);
        }
        return model;
    }

    /**
     * Builds the listener only once; later calls keep any existing listener, including one set
     * through setUpDownloadListener(FileDownloadListener).
     */
    private void setUpDownloadListener() {
        if (downloadListener == null) {
            downloadListener = new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (mFileDownloadEasyListenr != null) {
                        mFileDownloadEasyListenr.pending(task, soFarBytes, totalBytes);
                    }
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (mFileDownloadEasyListenr != null) {
                        mFileDownloadEasyListenr.progress(task, soFarBytes, totalBytes);
                    }

                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    if (mFileDownloadEasyListenr != null) {
                        mFileDownloadEasyListenr.completed(task);
                    }

                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (mFileDownloadEasyListenr != null) {
                        mFileDownloadEasyListenr.paused(task, soFarBytes, totalBytes);
                    }

                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    if (mFileDownloadEasyListenr != null) {
                        mFileDownloadEasyListenr.error(task, e);
                    }
                }

                // Warnings are not forwarded to mFileDownloadEasyListenr.
                @Override
                protected void warn(BaseDownloadTask task) {
                }
            };
        }

    }

    public void setUpConnectListener(ConnectionListener mConnectionListener) {
        this.mConnectionListener = mConnectionListener;
    }

    /**
     * Holder idiom: the instance, and with it the helper read behind modelList, is created on the
     * first getImpl call.
     */
    private static final class HolderClass {
        private static final VideoDownloadTasksManager INSTANCE = new VideoDownloadTasksManager();
    }

    public static VideoDownloadTasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    public List<VideoDownload> getModelList() {
        return modelList;
    }

    private VideoDownloadTasksManager() {
    }

    /**
     * Removes any earlier connect listener first, so only one stays registered; the weak reference
     * lets callbacks be skipped once the activity is gone, without holding it.
     */
    private void registerServiceConnectionListener(final WeakReference<Activity> activityWeakReference) {
        if (mFileDownloadConnectListener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(mFileDownloadConnectListener);
        }

        mFileDownloadConnectListener = new FileDownloadConnectListener() {
            @Override
            public void connected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }
                if (mConnectionListener != null) {
                    mConnectionListener.connect();
                }
            }

            @Override
            public void disconnected() {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                    return;
                }
                if (mConnectionListener != null) {
                    mConnectionListener.disconnect();
                }

            }
        };

        FileDownloader.getImpl().addServiceConnectListener(mFileDownloadConnectListener);
    }

    private void unregisterServiceConnectionListener() {
        FileDownloader.getImpl().removeServiceConnectListener(mFileDownloadConnectListener);
        mFileDownloadConnectListener = null;
    }

    /**
     * Binds only when the service is not yet connected; if it is already connected, no connect
     * listener is registered and mConnectionListener hears nothing from this call.
     */
    public void onCreate(WeakReference<Activity> activityWeakReference) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        }
    }

    /**
     * Issues no unbind or pause; it only removes the connect listener and drops the held tasks.
     */
    public void onDestroy() {
        unregisterServiceConnectionListener();
        releaseTask();
    }

    public void releaseTask() {
        taskSparseArray.clear();
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside modelList.
     */
    public VideoDownload get(int index) {
        return modelList.get(index);
    }

    /**
     * Linear scan of modelList; returns null when no model has this id.
     */
    public VideoDownload getById(int id) {
        for (VideoDownload downloadBean : modelList) {
            if (downloadBean.getId() == id) {
                return downloadBean;
            }
        }
        return null;
    }

    public int getStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    /**
     * Uses the default save path that FileDownloader derives from the URL.
     */
    public VideoDownload addTask(Context mContext, String url, String name, int kind, WechatShareBean shareDto, boolean isRookieCourse) {
        return addTask(mContext, url, createPath(url), name, kind, shareDto, isRookieCourse);
    }

    /**
     * Same rules as doAddTask: null for an empty URL or path, and the existing model for an id
     * already listed.
     */
    public VideoDownload addTask(Context mContext, String url, String path, String name, int kind, WechatShareBean shareDto, boolean isRookieCourse) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }

        // return the existing model if this task was already added
        int id = FileDownloadUtils.generateId(url, path);
        VideoDownload videoDownload = getById(id);
        if (videoDownload != null) {
            return videoDownload;
        }

        VideoDownload model = dbController.addTask(mContext, url, path, name, kind, shareDto, isRookieCourse);
        if (model != null) {
            modelList.add(model);
        }
        return model;
    }

    public String createPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }

    /**
     * Records the model, then builds and keeps a task without starting it; downloadListener is
     * attached as it stands, so it is null unless a listener was built or set earlier.
     */
    public void addTaskForViewHolder(Context mContext, String url, String name, int kind, WechatShareBean shareDto, boolean isRookieCourse) {
        addTask(mContext, url, name, kind, shareDto, isRookieCourse);
        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(createPath(url))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);

        taskSparseArray.put(task.getId(), task);
    }

    public void removeTaskForViewHolder(int id) {
        taskSparseArray.remove(id);
    }

    /**
     * Returns false when no task is held; otherwise runs every held task in parallel under the
     * shared listener, with one automatic retry for each failing task.
     */
    public boolean startAll() {
        if (taskSparseArray.size() <= 0) {
            return false;
        }

        setUpDownloadListener();
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);

        tasks.clear();
        for (int i = 0, size = taskSparseArray.size(); i < size; i++) {
            BaseDownloadTask task = taskSparseArray.valueAt(i);
            tasks.add(task);
        }

        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
        return true;
    }

    /**
     * Replaces the shared listener; tasks already built keep the listener they were given, while
     * pause, resume and later builds use this one.
     */
    public void setUpDownloadListener(FileDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Pauses every task running with the current shared listener.
     */
    public void pause() {
        if (this.downloadListener != null) {
            FileDownloader.getImpl().pause(this.downloadListener);
        }
    }

    /**
     * Starts the tasks bound to the shared listener; the true flag asks FileDownloader to run them
     * one after another.
     */
    public void resume() {
        if (this.downloadListener != null) {
            FileDownloader.getImpl().start(this.downloadListener, true);
        }
    }

    /**
     * Derives the id the way tasks are built here, from the URL plus the default save path, so a
     * download saved elsewhere is not found.
     */
    public boolean isDownloadFinished(String url) {
        int downloadId = FileDownloadUtils.generateId(
                url,
                FileDownloadUtils.getDefaultSaveFilePath(url));
        return isDownloaded(getImpl().getStatus(downloadId, FileDownloadUtils.getDefaultSaveFilePath(url)));
    }

    /**
     * Only the completed status counts; pending, in-progress, paused or error statuses all give
     * false.
     */
    public boolean isDownloaded(int status) {
        return status == FileDownloadStatus.completed;
    }
}
