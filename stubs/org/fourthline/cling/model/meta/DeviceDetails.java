/* Plain stand-in for Cling (org.fourthline.cling): the types this app's DLNA callers name and read, written from them; the device is the in-process renderer of the DLNA stand-in. */
package org.fourthline.cling.model.meta;

/** What a device says about itself. */
public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
