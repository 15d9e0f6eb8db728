/*
 * Builds view Intents and Uris for local files: openFile wraps the path in a content Uri from this
 * app's FileProvider, grants read access, and types it through getMimeType, which ShareUtils also
 * uses.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.alnolio.pitaya.app.base.PitayaApp;

import java.io.File;
import java.util.Locale;

/**
 * 用手机上的其他应用打开本地文件
 */
public class OpenFileUtil {

    private OpenFileUtil() {
    }

    /**
     * 打开文件的 Intent: 按扩展名确定类型, 通过本应用的 FileProvider 授予读取权限。
     * 不认识的扩展名类型为 "*&#47;*", 由用户选择打开方式。
     */
    public static Intent openFile(String filePath) {
        Context context = PitayaApp.getInstance();
        File file = new File(filePath);
        // The authority is the package name plus ".fileprovider", so it must match this app's
        // provider, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        return intent;
    }

    /**
     * 本地文件路径转为 file:// Uri, 供本应用读取
     */
    public static Uri getUri(String filePath) {
        return Uri.fromFile(new File(filePath));
    }

    static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0 && dot < fileName.length() - 1) {
            String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }
        return "*/*";
    }
}
