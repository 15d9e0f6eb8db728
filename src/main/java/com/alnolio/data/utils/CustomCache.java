package com.alnolio.data.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Disk cache of texts that expire: each entry is written with the time it runs out, and an
 * entry read after that time is deleted and reported as missing.
 */
public class CustomCache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final char SEPARATOR = '\n';

    private static final Map<String, CustomCache> sInstances = new HashMap<>();

    private final File mCacheDir;

    private CustomCache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static synchronized CustomCache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        CustomCache cache = sInstances.get(key);
        if (cache == null) {
            cache = new CustomCache(cacheDir);
            sInstances.put(key, cache);
        }
        return cache;
    }

    /**
     * Stores value for saveTime seconds from now.
     */
    public synchronized void put(String key, String value, int saveTime) {
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(newFile(key));
            out.write((deadline + String.valueOf(SEPARATOR) + (value == null ? "" : value)).getBytes(UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ACache.closeQuietly(out);
        }
    }

    /**
     * The stored text, or null when it is missing or has expired.
     */
    public synchronized String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        byte[] data = ACache.readFile(file);
        if (data == null) {
            return null;
        }
        String content = new String(data, UTF_8);
        int index = content.indexOf(SEPARATOR);
        long deadline;
        try {
            deadline = Long.parseLong(content.substring(0, Math.max(index, 0)));
        } catch (NumberFormatException e) {
            deadline = 0;
        }
        if (index < 0 || System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        return content.substring(index + 1);
    }

    private File newFile(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }
}
