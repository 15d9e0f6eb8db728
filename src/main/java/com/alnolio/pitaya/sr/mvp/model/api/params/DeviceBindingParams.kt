/*
 * Holds four nullable strings describing a device: its device number, brand, system and system
 * version. The property names are used exactly as spelled.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class DeviceBindingParams(
        // 设备号
        var diviceInfo: String?,
        // 品牌：OPPO、VIVO。。。
        var phoneType: String?,
        // 系统
        var diviceSystem: String?,
        // 手机版本号10.0，9.0
        var systemVersion: String?
) {


}
