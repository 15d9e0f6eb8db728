/* Plain stand-in for Cling (org.fourthline.cling): written from this app's callers, which only name these types. */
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
