/*
 * Keeps one app-wide set of audio download records and live FileDownloader tasks, reached through
 * getImpl(). Records are loaded from AudioDownloadTaskHelper when the singleton is first built and
 * grow as addTask stores new ones. The addTaskForViewHolder methods build tasks and queue them by
 * download id; the AndStart methods start a task at once, and startAll starts all queued tasks
 * together. Every task gets the same lazily built FileDownloadListener, which forwards events to
 * the FileDownloadEasyListenr set when each callback fires, so pause() stops them all at once.
 * onCreate binds the download service, and onDestroy unregisters and drops the queued tasks.
 */
package com.alnolio.pitaya.app.download;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AudioDownloadTasksManager {
    /**
     * One listener shared by every task this manager builds; setUpDownloadListener creates it on
     * first need and never replaces it.
     */
    private FileDownloadListener downloadListener;
    private FileDownloadConnectListener mFileDownloadConnectListener;
    /**
     * Tasks waiting to be started, keyed by their FileDownloader id; putting a task whose id is
     * already present replaces the older one.
     */
    private SparseArray<BaseDownloadTask> taskSparseArray;
    private AudioDownloadTaskHelper dbController;
    private ConnectionListener mConnectionListener;
    /**
     * Read each time a callback fires, so it can be set or swapped after tasks have started.
     */
    FileDownloadEasyListenr mFileDownloadEasyListenr;

    public void setFileDownloadEasyListenr(FileDownloadEasyListenr listenr){
        mFileDownloadEasyListenr = listenr;
    }

    public void setUpConnectListener(ConnectionListener connectionListener) {
        this.mConnectionListener = connectionListener;
    }

    public static AudioDownloadTasksManager getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * In-memory copy of the stored records, loaded once in the constructor; addTask appends here
     * so getById sees new entries without another database read.
     */
    private List<AudioDownload> modelList;
    /**
     * Scratch list that startAll clears and refills on each call to hand the queued tasks to the
     * queue set.
     */
    private List<BaseDownloadTask> tasks;

    public List<AudioDownload> getModelList(){
        return  modelList;
    }

    private AudioDownloadTasksManager() {
        this.taskSparseArray = new SparseArray<>();
        this.dbController = new AudioDownloadTaskHelper();
        // Because this runs in the constructor, the database is read the first time getImpl() is
        // called.
        this.modelList = dbController.getAllTasks();
        this.tasks = new ArrayList<>();
    }

    /**
     * Removing any earlier listener first keeps at most one registered. The callbacks forward only
     * while the activity behind the weak reference is still alive, so the activity is not held in
     * memory and a collected one triggers no calls.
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
     * Binds and registers only when the service is not yet connected; if it already is, no
     * listener is added and mConnectionListener hears nothing about that connection.
     */
    public void onCreate(final WeakReference<Activity> activityWeakReference) {
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        }
    }

    /**
     * Unregisters first, then clears the queued tasks; the records in modelList stay.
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

    public AudioDownload get(final int i) {
        return modelList.get(i);
    }

    /**
     * Linear scan over modelList; returns the first record with that id, or null when none
     * matches.
     */
    public AudioDownload getById(final int id) {
        for (AudioDownload AudioDownload : modelList) {
            if (AudioDownload.getId() == id) {
                return AudioDownload;
            }
        }

        return null;
    }

    public int getStatus(final int id, final String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    /**
     * Both short overloads save to the library's default path for the url, so the resulting id
     * matches the one isDownloadFinished computes later.
     */
    public AudioDownload addTask(Context context, String url,String speaker,int duration,String shareUrl,WechatShareBean shareBean,boolean isOnhome) {
        return addTask(context, url,createPath(url),speaker,duration,shareUrl,shareBean,isOnhome);
    }

    public AudioDownload addTask(Context context,String url,String speaker,int duration,String shareUrl,String album,boolean isOnhome){
        return addTask(context,url,createPath(url),speaker,duration,shareUrl,album,isOnhome);
    }

    /**
     * Set by the album overloads of addTaskForViewHolder and addTaskForViewHolderAndStart and read
     * by the album addTask; calling that addTask directly reuses the values from the last such
     * call.
     */
    private String lessonName;
    private String courseName;
    /**
     * The id is generateId(url, path), so the same url saved to the same path is recognised as
     * already added, and its record is returned without touching the database. Only a non-null
     * record from the helper is appended to modelList.
     */
    public AudioDownload addTask(Context context,String url,String path,String speaker,int duration,String shareUrl,WechatShareBean shareBean,boolean isOnhome) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        int id = FileDownloadUtils.generateId(url,path);
        AudioDownload model = getById(id);
        if (model != null) {
            return model;
        }
        AudioDownload model2 = dbController.addTask(context,url, path,speaker,duration,shareUrl,shareBean,isOnhome);
        if (model2 != null){
            modelList.add(model2);
        }
        return model2;
    }

    public AudioDownload addTask(Context context,String url,String path,String speaker,int duration,String shareUrl,String album,boolean isOnhome) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        int id = FileDownloadUtils.generateId(url,path);
        AudioDownload model = getById(id);
        if (model != null) {
            return model;
        }
        // lessonName and courseName come from the fields, not from parameters.
        AudioDownload model2 = dbController.addTask(context,url, path,speaker,duration,shareUrl,lessonName,courseName,album,isOnhome);
        if (model2 != null){
            modelList.add(model2);
        }
        return model2;
    }

    /**
     * Returns null for an empty url; addTask then stops at its empty-path check and returns null.
     */
    public String createPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        return FileDownloadUtils.getDefaultSaveFilePath(url);
    }

    /**
     * Stores the record, then builds a task for the same url and default path with the shared
     * listener, asking for at most 100 progress callbacks. The task is queued but not started.
     */
    public void addTaskForViewHolder(Context context,String url,String speaker,int duration,String shareUrl,WechatShareBean shareBean,boolean isOnHome) {
        addTask(context, url,speaker,duration,shareUrl,shareBean,isOnHome);
        setUpDownloadListener();
        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(createPath(url))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);
        taskSparseArray.put(task.getId(), task);
    }

    public void addTaskForViewHolder(Context context,String url,String speaker,int duration,String shareUrl,String lessonName,String courseName,String album,boolean isOnHome) {
        // These must be set before addTask runs, because it reads them.
        this.lessonName = lessonName;
        this.courseName = courseName;
        addTask(context, url,speaker,duration,shareUrl,album,isOnHome);
        setUpDownloadListener();
        final BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(createPath(url))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);
        taskSparseArray.put(task.getId(), task);
    }

    /**
     * Works like the other overloads but returns the task so the caller can start it.
     */
    public BaseDownloadTask addTaskForViewHolder(Context context, AudioDownload AudioDownload, WechatShareBean shareBean , boolean isOnHome) {
        doAddTask(context,AudioDownload,shareBean,isOnHome);
        setUpDownloadListener();
        final BaseDownloadTask task = FileDownloader.getImpl().create(AudioDownload.getUrl())
                .setPath(createPath(AudioDownload.getUrl()))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);

        taskSparseArray.put(task.getId(), task);

        return task;
    }

    /**
     * Builds, queues and starts the task in one call; it also stays in taskSparseArray until
     * removeTaskForViewHolder drops it.
     */
    public void addTaskForViewHolderAndStart(Context context,AudioDownload AudioDownload, WechatShareBean shareBean,boolean isOnHome) {
        BaseDownloadTask task = addTaskForViewHolder(context,AudioDownload,shareBean,isOnHome);
        task.start();
    }
    public void addTaskForViewHolderAndStart(Context context,String url,String speaker,int duration,String shareUrl,String lessonName,String courseName,String album,boolean isOnhome) {
        this.lessonName = lessonName;
        this.courseName = courseName;
        addTask(context,url,speaker,duration,shareUrl,album,isOnhome);
        setUpDownloadListener();
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(createPath(url))
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);
        taskSparseArray.put(task.getId(), task);
        task.start();
    }
    /**
     * The path is always recomputed from the url with createPath, so any path already on the model
     * plays no part in the id. A record already held under that id is returned instead of storing
     * a new one.
     */
    private AudioDownload doAddTask(Context context, AudioDownload model,  WechatShareBean shareBean, boolean isOnHome) {
        String url = model.getUrl();
        String path = createPath(url);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        int id = FileDownloadUtils.generateId(url,path);
        AudioDownload realModel = getById(id);
        if (realModel != null) {
            return realModel;
        }
        AudioDownload  model2 = dbController.addTask(context,model, shareBean,isOnHome);
        if (model2 != null){
            modelList.add(model2);
        }
        return model2;
    }

    /**
     * Drops only the queued task; the stored record and a download that is already running are not
     * touched.
     */
    public void removeTaskForViewHolder(final int id) {
        taskSparseArray.remove(id);
    }

    /**
     * Returns false when nothing is queued. Otherwise all queued tasks run in parallel under the
     * shared listener, and each is retried once on failure.
     */
    public boolean startAll() {
        if(taskSparseArray.size() <= 0){
            return false;
        }
        setUpDownloadListener();
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);

        tasks.clear();
        for (int i = 0, size = taskSparseArray.size(); i < size; i++) {
            final BaseDownloadTask task = taskSparseArray.valueAt(i);
            tasks.add(task);
        }

        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();

        return true;
    }
    /**
     * Builds the listener only once; later calls keep the first instance. Each callback forwards
     * to mFileDownloadEasyListenr when one is set, and warn events are dropped.
     */
    private void setUpDownloadListener(){
        if (downloadListener == null) {
            downloadListener =  new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (mFileDownloadEasyListenr != null){
                        mFileDownloadEasyListenr.pending(task,soFarBytes,totalBytes);
                    }
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (mFileDownloadEasyListenr != null){
                        mFileDownloadEasyListenr.progress(task,soFarBytes,totalBytes);
                    }
                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    if (mFileDownloadEasyListenr != null){
                        mFileDownloadEasyListenr.completed(task);
                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    if (mFileDownloadEasyListenr != null){
                        mFileDownloadEasyListenr.paused(task,soFarBytes,totalBytes);
                    }
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    if (mFileDownloadEasyListenr != null){
                        mFileDownloadEasyListenr.error(task,e);
                    }
                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }
            };
        }
    }
    /**
     * Pauses every task attached to the shared listener; before any listener exists there is
     * nothing to pause.
     */
    public void pause() {
        if (downloadListener == null) {
            return;
        }
        FileDownloader.getImpl().pause(downloadListener);
    }


    /**
     * Recomputes the id from the url and its default save path, so it matches only downloads
     * created with the path from createPath(url).
     */
    public boolean isDownloadFinished(String downloadUrl){
        int mDownloadId = FileDownloadUtils.generateId(downloadUrl, FileDownloadUtils.getDefaultSaveFilePath(downloadUrl));
        int downloadStatus = AudioDownloadTasksManager.getImpl().getStatus(mDownloadId,
                FileDownloadUtils.getDefaultSaveFilePath(downloadUrl));
        return  isDownloaded(downloadStatus);
    }

    /**
     * True only for FileDownloadStatus.completed; pending, progress, paused and error statuses all
     * give false.
     */
    public boolean isDownloaded(final int status) {
        return status == FileDownloadStatus.completed;
    }

    /**
     * Class initialisation creates INSTANCE exactly once, on the first getImpl() call.
     */
    private static final class HolderClass {
        private static final AudioDownloadTasksManager INSTANCE = new AudioDownloadTasksManager();
    }

    /**
     * Called on service connect and disconnect, but only while the activity passed to onCreate is
     * still alive.
     */
    public interface ConnectionListener {
        void connect();

        void disconnect();
    }

    /**
     * Narrow callback set the shared listener forwards to; warn has no counterpart here.
     */
    public interface FileDownloadEasyListenr {
       void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

       void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

       void completed(BaseDownloadTask task);

       void paused(BaseDownloadTask task, int soFarBytes, int totalBytes);

       void error(BaseDownloadTask task, Throwable e);
    }


}
