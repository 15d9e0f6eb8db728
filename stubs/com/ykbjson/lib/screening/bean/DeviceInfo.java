/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network is here, so the search finds one in-process renderer, a TV that takes the cast; written from this app's callers. */
package com.ykbjson.lib.screening.bean;

import org.fourthline.cling.model.meta.Device;

/** A renderer found by the search. */
public class DeviceInfo {

    private final Device device;

    public DeviceInfo(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
