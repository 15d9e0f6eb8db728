/* Stand-in for ProgressManager (me.jessyan.progressmanager): written from this app's callers. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Upload/download progress listening. No caller registers a progress listener, so the client
 * builder is handed back unchanged.
 */
public final class ProgressManager {

    private static volatile ProgressManager sInstance;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder cannot be null");
        }
        return builder;
    }
}
