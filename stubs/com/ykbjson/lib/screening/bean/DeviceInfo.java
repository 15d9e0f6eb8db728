/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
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
