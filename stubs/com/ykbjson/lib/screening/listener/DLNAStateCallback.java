/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
package com.ykbjson.lib.screening.listener;

public interface DLNAStateCallback {

    void onConnected();

    void onDisconnected();
}
