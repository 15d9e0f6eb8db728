/*
 * Reads the phone model and Android release strings directly from Build, with no caching or
 * formatting.
 */
package com.alnolio.pitaya.app.utils;

import android.os.Build;

/**
 * 设备信息(绑定设备时上报)
 */
public class DeviceInfoUtils {

    private DeviceInfoUtils() {
    }

    /**
     * 设备型号, 如 "MI 8"
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本, 如 "10"
     */
    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
