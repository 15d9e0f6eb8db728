package com.alnolio.data.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Small disk cache: one file per key in a cache directory. Strings are stored as UTF-8 text,
 * other values through Java serialization. Instances are shared per directory until reset.
 */
public class ACache {

    private static final String DEFAULT_DIR_NAME = "ACache";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    /**
     * The cache in the "ACache" folder of the app's cache directory.
     */
    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), DEFAULT_DIR_NAME));
    }

    /**
     * The cache kept in the given directory; the directory is created when missing.
     */
    public static synchronized ACache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        ACache cache = sInstances.get(key);
        if (cache == null) {
            cache = new ACache(cacheDir);
            sInstances.put(key, cache);
        }
        return cache;
    }

    /**
     * The cache in the default folder, the same store get(Context) opens.
     */
    public static ACache getWithDefault(Context context) {
        return get(context);
    }

    /**
     * Forgets every shared instance, so the next get opens its directory afresh (used after
     * sign-out). Stored files are not touched.
     */
    public static synchronized void reset() {
        sInstances.clear();
    }

    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        writeBytes(key, value.getBytes(UTF_8));
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            writeBytes(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored text, or null when the key is not cached.
     */
    public String getAsString(String key) {
        byte[] data = readBytes(key);
        return data == null ? null : new String(data, UTF_8);
    }

    /**
     * The stored object, or null when the key is not cached or was not stored as an object.
     */
    public Object getAsObject(String key) {
        byte[] data = readBytes(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return newFile(key).delete();
    }

    private File newFile(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    private synchronized void writeBytes(String key, byte[] data) {
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(newFile(key));
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
    }

    private synchronized byte[] readBytes(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        return readFile(file);
    }

    static byte[] readFile(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
