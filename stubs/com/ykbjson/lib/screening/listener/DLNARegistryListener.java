/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network is here, so the search finds one in-process renderer, a TV that takes the cast; written from this app's callers. */
package com.ykbjson.lib.screening.listener;

import com.ykbjson.lib.screening.bean.DeviceInfo;

import java.util.List;

/** Told the whole list of renderers whenever it changes. */
public abstract class DLNARegistryListener {

    public abstract void onDeviceChanged(List<DeviceInfo> devices);
}
