/*
 * Formats a byte count in steps of 1024, with two decimals above bytes.
 */
package com.alnolio.pitaya.app.utils;

import java.util.Locale;

/**
 * 文件大小显示
 */
public class SizeUtils {

    private SizeUtils() {
    }

    /**
     * 字节数转换为带单位的文字: 小于 1KB 显示 "B", 然后依次为 "KB"、"MB"、"GB", 保留两位小数
     */
    public static String getPrintSize(long size) {
        // For example, 1023 gives "1023B", 1536 gives "1.50KB" and 1572864 gives "1.50MB";
        // anything from 1024 GB up stays in GB.
        if (size < 1024) {
            return size + "B";
        }
        double value = size / 1024d;
        if (value < 1024) {
            return String.format(Locale.CHINA, "%.2fKB", value);
        }
        value = value / 1024d;
        if (value < 1024) {
            return String.format(Locale.CHINA, "%.2fMB", value);
        }
        value = value / 1024d;
        return String.format(Locale.CHINA, "%.2fGB", value);
    }
}
