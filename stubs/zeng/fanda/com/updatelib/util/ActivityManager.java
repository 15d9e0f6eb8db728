/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the app's live activities, newest last, once registerSelf was called with the
 * application (at application start). The update flow shows its dialogs on the top one.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final LinkedList<Activity> mActivities = new LinkedList<>();
    private Application mApplication;

    public static ActivityManager get() {
        return INSTANCE;
    }

    public synchronized void registerSelf(Context context) {
        // once for each application: a new one (a new run of the app in the same JVM) brings its own activities
        if (mApplication == context.getApplicationContext()) {
            return;
        }
        mApplication = (Application) context.getApplicationContext();
        mActivities.clear();
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    public synchronized Context getApplicationContext() {
        return mApplication;
    }

    /** The newest activity that is not finishing, or null. */
    public synchronized Activity topActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every live activity, which closes the app's screens. */
    public void exit() {
        List<Activity> all;
        synchronized (this) {
            all = new ArrayList<>(mActivities);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isFinishing()) {
                all.get(i).finish();
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // The resumed activity is the top one.
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
