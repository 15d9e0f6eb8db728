/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of live activities (kept by ActivityLifecycle), and a small message switch: post()
 * starts activities, shows snackbars, finishes all activities or exits for its own codes, and
 * hands every other message to the app's HandleListener. Messages are handled on the main thread.
 */
public final class AppManager {

    public static final int START_ACTIVITY = 5000;
    public static final int SHOW_SNACKBAR = 5001;
    public static final int KILL_ALL = 5002;
    public static final int APP_EXIT = 5003;

    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    /**
     * Handles the message on the main thread.
     */
    public static void post(final Message msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getAppManager().onReceive(msg);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    getAppManager().onReceive(msg);
                }
            });
        }
    }

    private void onReceive(Message message) {
        switch (message.what) {
            case START_ACTIVITY:
                if (message.obj instanceof Intent) {
                    startActivity((Intent) message.obj);
                } else if (message.obj instanceof Class) {
                    startActivity((Class<?>) message.obj);
                }
                break;
            case SHOW_SNACKBAR:
                if (message.obj != null) {
                    showSnackbar(String.valueOf(message.obj), message.arg1 != 0);
                }
                break;
            case KILL_ALL:
                killAll();
                break;
            case APP_EXIT:
                appExit();
                break;
            default:
                if (mHandleListener != null) {
                    mHandleListener.handleMessage(this, message);
                }
                break;
        }
    }

    public HandleListener getHandleListener() {
        return mHandleListener;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /**
     * Shows the text in a snackbar on the current (or else the top) activity.
     */
    public void showSnackbar(String message, boolean isLong) {
        Activity activity = getCurrentActivity() == null ? getTopActivity() : getCurrentActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is alive.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * The resumed activity, or null between a pause and the next resume.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The most recently created live activity.
     */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * Finishes every live activity of the class.
     */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next.getClass().equals(activityClass)) {
                iterator.remove();
                next.finish();
            }
        }
    }

    public synchronized void killAll() {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            iterator.remove();
            next.finish();
        }
    }

    /**
     * Finishes every live activity except those of the given classes.
     */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludeList = Arrays.asList(excludeActivityClasses);
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (excludeList.contains(next.getClass())) {
                continue;
            }
            iterator.remove();
            next.finish();
        }
    }

    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Receives the messages posted with codes other than AppManager's own.
     */
    public interface HandleListener {
        void handleMessage(@NonNull AppManager appManager, @NonNull Message message);
    }
}
