/*
 * Keeps a single set of column download records and FileDownloader tasks, reached through
 * getImpl(). Records are loaded from ColumnDownloadTashHelper when the singleton is first built
 * and grow through addTask. Tasks built by addTaskForViewHolder are queued by id, and startAll
 * runs them one after another. The listener comes from the caller through setUpDownloadListener,
 * which must be called before tasks are built, so they carry it, and before startAll, which
 * refuses to run without it.
 */
package com.alnolio.pitaya.app.download;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.app.download.bean.ColumnDownload;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ColumnDownloadTasksManager {
    private FileDownloadListener downloadListener;
    private FileDownloadConnectListener mFileDownloadConnectListener;
    /**
     * Queued tasks keyed by download id; a second task for the same url and path replaces the
     * first.
     */
    private SparseArray<BaseDownloadTask> taskSparseArray;
    private ColumnDownloadTashHelper dbController;
    private ConnectionListener mConnectionListener;
    public void setUpConnectListener(ConnectionListener connectionListener) {
        this.mConnectionListener = connectionListener;
    }

    public static ColumnDownloadTasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * Loaded once in the constructor; addTask appends new records.
     */
    private List<ColumnDownload> modelList;
    private List<BaseDownloadTask> tasks;

    public List<ColumnDownload> getModelList(){
        return  modelList;
    }

    private ColumnDownloadTasksManager() {
        this.taskSparseArray = new SparseArray<>();
        this.dbController = new ColumnDownloadTashHelper();
        this.modelList = dbController.getAllTasks();
        this.tasks = new ArrayList<>();
    }

    /**
     * Keeps at most one connect listener registered, and it forwards events only while the
     * activity is still referenced.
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
     * Does nothing when the service is already connected, so no connection listener is added in
     * that case.
     */
    public void onCreate(final WeakReference<Activity> activityWeakReference) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        }
    }

    /**
     * Only unregisters; queued tasks stay in taskSparseArray.
     */
    public void onDestroy() {
        unregisterServiceConnectionListener();
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public ColumnDownload get(final int i) {
        return modelList.get(i);
    }

    /**
     * Linear scan that returns the first match, or null.
     */
    public ColumnDownload getById(final int id) {
        for (ColumnDownload ColumnDownload : modelList) {
            if (ColumnDownload.getId() == id) {
                return ColumnDownload;
            }
        }

        return null;
    }

    public int getStatus(final int id, final String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    /**
     * Byte counts come from FileDownloader for the given id.
     */
    public long getTotal(final int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public long getSoFar(final int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    /**
     * Counts stored records, not queued tasks.
     */
    public int getTaskCounts() {
        return modelList.size();
    }

    public ColumnDownload addTask(String url) {
        return addTask(url,createPath(url));
    }

    /**
     * Returns the held record when the id is already known. Otherwise the helper stores a new row;
     * the helper returns null when the row already exists in the database, and that null is passed
     * back here without changing modelList.
     */
    public ColumnDownload addTask(String url,String path) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        int id = FileDownloadUtils.generateId(url,path);
        ColumnDownload model = getById(id);
        if (model != null) {
            return model;
        }
        ColumnDownload model2 = dbController.addTask(url,path);
        if (model2 != null){
            modelList.add(model2);
        }
        return model2;
    }


    /**
     * Returns null for an empty url, otherwise the library's default save path for it.
     */
    public String createPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }

    /**
     * The task is given whatever listener is set at this moment, which is null if
     * setUpDownloadListener has not been called yet.
     */
    public void addTaskForViewHolder(String url) {
        addTask(url);
        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(createPath(url))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);
        taskSparseArray.put(task.getId(), task);
    }

    public void removeTaskForViewHolder(final int id) {
        taskSparseArray.remove(id);
    }

    /**
     * Returns false when nothing is queued or no listener is set. Tasks already in use are reset
     * with reuse() so they can start again; then they run one at a time, and each is retried once
     * on failure.
     */
    public boolean startAll() {
        if(taskSparseArray.size() <= 0){
            return false;
        }
        if(downloadListener == null){
            return false;
        }
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);

        tasks.clear();
        for (int i = 0, size = taskSparseArray.size(); i < size; i++) {
            final BaseDownloadTask task = taskSparseArray.valueAt(i);
            if (task.isUsing()) {
                task.reuse();
            }
            tasks.add(task);
        }

        queueSet.setAutoRetryTimes(1);
        queueSet.downloadSequentially(tasks);
        queueSet.start();


        return true;
    }

    /**
     * Replaces the listener used by tasks built later, by startAll and by pause.
     */
    public void setUpDownloadListener(FileDownloadListener listener) {
        this.downloadListener = listener;
    }

    /**
     * Pauses every task attached to the current listener; nothing happens when none is set.
     */
    public void pause() {
        if (downloadListener == null) {
            return;
        }
        FileDownloader.getImpl().pause(downloadListener);
    }

    /**
     * True only for the completed status.
     */
    public boolean isDownloaded(final int status) {
        return status == FileDownloadStatus.completed;
    }

    /**
     * Class initialisation creates INSTANCE once, on the first getImpl() call.
     */
    private static final class HolderClass {
        private static final ColumnDownloadTasksManager INSTANCE = new ColumnDownloadTasksManager();
    }

    /**
     * Notified on service connect and disconnect while the activity given to onCreate is alive.
     */
    public interface ConnectionListener {
        void connect();

        void disconnect();
    }
}
