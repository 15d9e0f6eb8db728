/* Plain stand-in for Cling (org.fourthline.cling): written from this app's callers, which only name these types. */
package org.fourthline.cling.model.meta;

/** A UPnP device found on the network. */
public class Device {

    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
