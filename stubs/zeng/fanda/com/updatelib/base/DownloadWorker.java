/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.base;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Downloads the APK on a background thread. A subclass implements download and reports through
 * sendDownloadProgress and sendDownloadComplete; a thrown exception is reported as the download's
 * error. Reports reach the callback on the main thread.
 */
public abstract class DownloadWorker implements Runnable {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private File file;
    private DownloadCallback callback;

    /** Called by the flow before the worker runs. */
    public final void bind(String url, File file, DownloadCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final void run() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadStart();
            }
        });
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new java.io.IOException("cannot create " + parent);
            }
            download(url, file);
        } catch (Throwable t) {
            sendDownloadError(t);
        }
    }

    protected abstract void download(String url, File file) throws Exception;

    protected final void sendDownloadProgress(final long current, final long total) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadProgress(current, total);
            }
        });
    }

    protected final void sendDownloadComplete(final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadComplete(file);
            }
        });
    }

    protected final void sendDownloadError(final Throwable t) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onDownloadError(t);
            }
        });
    }
}
