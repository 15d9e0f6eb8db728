/*
 * Opens or shares local files through other apps. Files become content Uris from this app's
 * FileProvider, with read permission granted on the Intent, and their type comes from
 * OpenFileUtil.getMimeType. Failures to start an activity become short toasts instead of
 * exceptions.
 */
package com.alnolio.pitaya.app.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 文件分享和打开
 */
public class ShareUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private ShareUtils() {
    }

    /**
     * 文件扩展名(带点, 小写), 如 ".pdf"; 没有扩展名时为 ""
     */
    public static String getSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url;
        // The query is stripped first, then everything up to the last slash, so dots in folder
        // names are ignored: "/docs.v2/Report.PDF?x=1" gives ".pdf" and "/docs.v2/readme" gives
        // "".
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        return name.substring(dot).toLowerCase(Locale.ROOT);
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isInstallApp(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 asks only for basic package info; the call is used only to see whether
            // NameNotFoundException is thrown.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 用其他应用打开文件
     */
    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUri(context, file), OpenFileUtil.getMimeType(file.getName()));
        try {
            // The chooser asks the user for an app each time; any exception, such as no matching
            // activity, becomes a toast.
            context.startActivity(Intent.createChooser(intent, "选择打开方式"));
        } catch (Exception e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 通过微信的分享页面把文件发给好友
     */
    public static void shareWechatFriend(Context context, File file) {
        if (!isInstallApp(context, WECHAT_PACKAGE)) {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Targets a fixed activity inside the WeChat package, which is why the install check above
        // comes first.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType(OpenFileUtil.getMimeType(file.getName()));
        intent.putExtra(Intent.EXTRA_STREAM, getUri(context, file));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static Uri getUri(Context context, File file) {
        // Same authority as OpenFileUtil.openFile, so both build Uris for the same provider.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
