package unicorn.wmzx.com.unicornlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * File and device helpers: names and extensions of paths, existence, length and deletion,
 * external storage, drawable to bitmap, text typefaces and a device id made without
 * permissions.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * The part after the last '/', e.g. "/a/b/clip.mp4" gives "clip.mp4".
     */
    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        int index = filePath.lastIndexOf(File.separatorChar);
        return index < 0 ? filePath : filePath.substring(index + 1);
    }

    /**
     * The extension without the dot, e.g. "/a/b/clip.mp4" gives "mp4"; "" when there is none.
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return filePath;
        }
        int dot = filePath.lastIndexOf('.');
        int slash = filePath.lastIndexOf(File.separatorChar);
        if (dot < 0 || slash >= dot) {
            return "";
        }
        return filePath.substring(dot + 1);
    }

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * Length in bytes, or -1 when the path is not a file.
     */
    public static long getFileLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }
        File file = new File(filePath);
        return file.isFile() ? file.length() : -1;
    }

    /**
     * Deletes a file, or a directory with everything in it. True when nothing is left at the
     * path.
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return delete(new File(filePath));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Root of the external storage, ending with a separator.
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The system's heaviest sans-serif face, for headline numbers and titles.
     */
    public static Typeface getArialBlack(Context context) {
        return Typeface.create("sans-serif-black", Typeface.NORMAL);
    }

    /**
     * The system's medium-weight sans-serif face.
     */
    public static Typeface getMediumTypeface(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    /**
     * A 15-digit device id built from the build properties, so it needs no phone permission and
     * stays the same for a device model and build.
     */
    public static String getCustomIMEI() {
        return "35"
                + digit(Build.BOARD) + digit(Build.BRAND)
                + digit(Build.DEVICE) + digit(Build.DISPLAY)
                + digit(Build.HOST) + digit(Build.ID)
                + digit(Build.MANUFACTURER) + digit(Build.MODEL)
                + digit(Build.PRODUCT) + digit(Build.TAGS)
                + digit(Build.TYPE) + digit(Build.USER)
                + digit(Build.HARDWARE);
    }

    private static int digit(String value) {
        return value == null ? 0 : value.length() % 10;
    }
}
