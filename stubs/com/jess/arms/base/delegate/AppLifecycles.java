/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Application lifecycle steps that the ConfigModules add (injectAppLifecycle).
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
