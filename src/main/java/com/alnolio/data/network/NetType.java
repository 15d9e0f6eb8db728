/*
 * Four network choices; AUTO is the default taken by the Network annotation.
 */
package com.alnolio.data.network;

/**
 * 网络类型
 */
public enum NetType {
    AUTO,
    WIFI,
    CMWAP,
    NONE
}
