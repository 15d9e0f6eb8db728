/* Plain stand-in for Cling (org.fourthline.cling): the types this app's DLNA callers name and read, written from them; the device is the in-process renderer of the DLNA stand-in. */
package org.fourthline.cling.model.meta;

/** A UPnP device found by the search. */
public class Device {

    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
