package com.alnolio.data.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own. init must run in the
 * Application's onCreate before anything calls getContext.
 */
public class GlobalContext {

    private static Context sContext;

    private GlobalContext() {
    }

    public static void init(Context context) {
        Context application = context.getApplicationContext();
        // Keeps the application context, never an activity, so nothing is leaked.
        sContext = application != null ? application : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
