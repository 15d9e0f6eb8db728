/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import zeng.fanda.com.updatelib.base.CheckCallback;
import zeng.fanda.com.updatelib.base.CheckNotifier;
import zeng.fanda.com.updatelib.base.DownloadCallback;
import zeng.fanda.com.updatelib.base.DownloadNotifier;
import zeng.fanda.com.updatelib.base.DownloadWorker;
import zeng.fanda.com.updatelib.base.InstallNotifier;
import zeng.fanda.com.updatelib.model.Update;
import zeng.fanda.com.updatelib.util.ActivityManager;
import zeng.fanda.com.updatelib.util.SafeDialogHandle;

/**
 * The update flow: check (GET the config's URL off the main thread, parse it into an Update,
 * offer it when its versionCode is above the installed one) -> notify (the CheckNotifier's
 * dialog, unless the strategy skips it) -> download (a new DownloadWorker, shown by the
 * DownloadNotifier) -> install (the InstallNotifier's dialog, or at once when the strategy says
 * so). Dialogs go on the top activity of ActivityManager, which must have been registered.
 */
public class UpdateBuilder {

    private static final String TAG = "UpdateBuilder";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final UpdateConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return create(UpdateConfig.getConfig());
    }

    public static UpdateBuilder create(UpdateConfig config) {
        return new UpdateBuilder(config);
    }

    public void check() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                startCheck();
            }
        });
    }

    private void startCheck() {
        final CheckCallback callback = config.getCheckCallback();
        if (callback != null) {
            callback.onCheckStart();
        }
        if (ActivityManager.get().getApplicationContext() == null) {
            checkError(new IllegalStateException("ActivityManager.get().registerSelf(app) was not called"));
            return;
        }
        if (config.getUrl() == null || config.getUpdateParser() == null) {
            checkError(new IllegalStateException("UpdateConfig has no check URL or UpdateParser"));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder().url(config.getUrl()).get().build();
                    String body;
                    Response response = CLIENT.newCall(request).execute();
                    try {
                        if (!response.isSuccessful()) {
                            throw new java.io.IOException("update check answered " + response.code());
                        }
                        body = response.body() == null ? "" : response.body().string();
                    } finally {
                        response.close();
                    }
                    final Update update = config.getUpdateParser().parse(body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onChecked(update);
                        }
                    });
                } catch (final Throwable t) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            checkError(t);
                        }
                    });
                }
            }
        }, "update-check").start();
    }

    private void checkError(Throwable t) {
        Log.w(TAG, "update check failed", t);
        if (config.getCheckCallback() != null) {
            config.getCheckCallback().onCheckError(t);
        }
    }

    private void onChecked(Update update) {
        CheckCallback callback = config.getCheckCallback();
        if (update == null || update.getVersionCode() <= installedVersionCode()) {
            if (callback != null) {
                callback.noUpdate();
            }
            return;
        }
        if (callback != null) {
            callback.hasUpdate(update);
        }
        CheckNotifier notifier = config.getCheckNotifier();
        Activity activity = ActivityManager.get().topActivity();
        if (config.getUpdateStrategy().isShowUpdateDialog(update) && notifier != null && activity != null) {
            notifier.bind(this, update);
            SafeDialogHandle.safeShowDialog(notifier.create(activity));
        } else {
            requestDownload(update);
        }
    }

    private long installedVersionCode() {
        Context context = ActivityManager.get().getApplicationContext();
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Downloads the update's APK: on the user's request, or again after a failure. */
    public void requestDownload(final Update update) {
        Context context = ActivityManager.get().getApplicationContext();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File file = new File(new File(dir, "update"), "update_" + update.getVersionCode() + ".apk");

        final DownloadCallback appCallback = config.getDownloadCallback();
        DownloadCallback notifierCallback = null;
        DownloadNotifier notifier = config.getDownloadNotifier();
        Activity activity = ActivityManager.get().topActivity();
        if (config.getUpdateStrategy().isShowDownloadDialog() && notifier != null && activity != null) {
            notifier.bind(this, update, activity);
            notifierCallback = notifier.create(update, activity);
        }
        final DownloadCallback shown = notifierCallback;
        DownloadCallback flow = new DownloadCallback() {
            @Override
            public void onDownloadStart() {
                if (appCallback != null) {
                    appCallback.onDownloadStart();
                }
                if (shown != null) {
                    shown.onDownloadStart();
                }
            }

            @Override
            public void onDownloadProgress(long current, long total) {
                if (appCallback != null) {
                    appCallback.onDownloadProgress(current, total);
                }
                if (shown != null) {
                    shown.onDownloadProgress(current, total);
                }
            }

            @Override
            public void onDownloadError(Throwable t) {
                Log.w(TAG, "update download failed", t);
                if (appCallback != null) {
                    appCallback.onDownloadError(t);
                }
                if (shown != null) {
                    shown.onDownloadError(t);
                }
            }

            @Override
            public void onDownloadComplete(File done) {
                if (appCallback != null) {
                    appCallback.onDownloadComplete(done);
                }
                if (shown != null) {
                    shown.onDownloadComplete(done);
                }
                offerInstall(update, done);
            }
        };

        DownloadWorker worker;
        try {
            if (config.getDownloadWorker() == null) {
                throw new IllegalStateException("UpdateConfig has no DownloadWorker class");
            }
            worker = config.getDownloadWorker().newInstance();
        } catch (Exception e) {
            flow.onDownloadError(e);
            return;
        }
        worker.bind(update.getUpdateUrl(), file, flow);
        new Thread(worker, "update-download").start();
    }

    private void offerInstall(Update update, File file) {
        InstallNotifier notifier = config.getInstallNotifier();
        Activity activity = ActivityManager.get().topActivity();
        if (config.getUpdateStrategy().isAutoInstall() || notifier == null || activity == null) {
            install(file);
            return;
        }
        notifier.bind(this, update, file);
        Dialog dialog = notifier.create(activity);
        SafeDialogHandle.safeShowDialog(dialog);
    }

    /** Hands the APK to the system installer. */
    public void install(File file) {
        Context context = ActivityManager.get().getApplicationContext();
        String authority = config.getFileProviderAuthority() != null ? config.getFileProviderAuthority()
                : context.getPackageName() + ".fileprovider";
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, authority, file);
        } catch (RuntimeException e) {
            // No FileProvider with that authority covers the file.
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no installer for " + file, e);
        }
    }

    /** The user declined the update or its installation. */
    public void userCancel() {
        if (config.getCheckCallback() != null) {
            config.getCheckCallback().onUserCancel();
        }
    }
}
