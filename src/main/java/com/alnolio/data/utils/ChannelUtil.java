package com.alnolio.data.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.Constants;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The distribution channel of the installed package. A channel build carries an empty entry
 * "META-INF/channel_&lt;name&gt;" in its APK; the name found there is kept in the preference
 * store so the APK is scanned only once.
 */
public class ChannelUtil {

    private static final String CHANNEL_PREFIX = "META-INF/channel_";

    private ChannelUtil() {
    }

    /**
     * The channel, or "" when the package carries none.
     */
    public static String getChannel(Context context) {
        return getChannel(context, "");
    }

    /**
     * The channel, or defaultChannel when the package carries none.
     */
    public static String getChannel(Context context, String defaultChannel) {
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS, Context.MODE_PRIVATE);
        String channel = prefs.getString(Constants.CACHE_APP_CHANNEL, null);
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = readChannelFromApk(context);
        if (TextUtils.isEmpty(channel)) {
            return defaultChannel;
        }
        prefs.edit().putString(Constants.CACHE_APP_CHANNEL, channel).apply();
        return channel;
    }

    private static String readChannelFromApk(Context context) {
        if (context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return null;
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_PREFIX) && name.length() > CHANNEL_PREFIX.length()) {
                    return name.substring(CHANNEL_PREFIX.length());
                }
            }
        } catch (IOException e) {
            // No readable package file (e.g. not installed from an APK): no channel.
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }
}
