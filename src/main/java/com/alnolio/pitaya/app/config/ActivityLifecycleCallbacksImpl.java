/*
 * Writes one info-level Timber line for each of the seven Activity lifecycle steps and does
 * nothing else, so it keeps no state and needs no call order of its own. Each line is the activity
 * followed by the step name, and nothing is printed unless a Timber tree has been planted.
 */
package com.alnolio.pitaya.app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * <p>描述：Activity 生命周期日志</p>
 * Registered by GlobalConfiguration beside MVPArms' own callbacks; it only records each step, so
 * the log shows which screen was where.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The %s takes the activity's toString(), by default its class name and identity hash, so
        // two instances of one screen show as different lines.
        Timber.i("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Timber.i("%s - onActivityStarted", activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
    }
}
