package com.alnolio.pitaya.app.config;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alnolio.data.Constants;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMManager;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the third-party SDKs that may only run after the user accepted the privacy policy
 * (LoginActivity calls these once consent is given).
 */
public class ThirdSdkInitUtils {

    private static final String TAG = "ThirdSdkInit";

    private static volatile ThirdSdkInitUtils sInstance;

    /**
     * The crash report app id, written at the head of every crash report.
     */
    private String mCrashAppId;
    private boolean mCrashHandlerSet;

    private ThirdSdkInitUtils() {
    }

    public static ThirdSdkInitUtils getInstance() {
        if (sInstance == null) {
            synchronized (ThirdSdkInitUtils.class) {
                if (sInstance == null) {
                    sInstance = new ThirdSdkInitUtils();
                }
            }
        }
        return sInstance;
    }

    private Context context() {
        return PitayaApp.getInstance();
    }

    /**
     * Chooses the crash report app id. The crash SDK itself is not part of this build; the reports
     * are kept on the device by initCrashReport.
     */
    public void initBugly() {
        mCrashAppId = Constants.BUGLY_APP_ID_REALEASE;
    }

    /**
     * Writes every uncaught exception to cache/crash/crash-<time>.txt (app id, device, stack
     * trace), then hands it to the previous handler, so the process still ends as before.
     */
    public void initCrashReport() {
        if (mCrashHandlerSet) {
            return;
        }
        mCrashHandlerSet = true;
        final File dir = new File(context().getCacheDir(), "crash");
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            writeCrash(dir, thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    private void writeCrash(File dir, Thread thread, Throwable throwable) {
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "crash-" + time + ".txt");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("appId: " + mCrashAppId);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "cannot write crash report", e);
        }
    }

    /**
     * IM messages that arrive while the app is in the background are shown as notifications,
     * except for groups set not to notify.
     */
    public void initOfflinePushListener() {
        final Context context = context();
        TIMManager.getInstance().setOfflinePushListener(notification -> {
            if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                notification.doNotify(context, context.getApplicationInfo().icon);
            }
        });
    }

    /**
     * Prepares the X5 web core in the background; the system WebView is used until it is ready.
     */
    public void initX5() {
        QbSdk.initX5Environment(context(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "x5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.d(TAG, "x5 view init finished, x5 core: " + isX5);
            }
        });
    }
}
