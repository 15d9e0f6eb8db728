/* Plain stand-in for the PolyV live SDK login (com.easefun.polyv): no live-video service is reachable here, so sign-in reports failure; written from this app's callers (BlvLiveHelper). */
package com.easefun.polyv.livescenes.config;

/** The kind of a live channel, as its service names it. */
public class PolyvLiveChannelType {

    private final String name;

    public PolyvLiveChannelType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
