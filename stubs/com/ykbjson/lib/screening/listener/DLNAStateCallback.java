/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network is here, so the search finds one in-process renderer, a TV that takes the cast; written from this app's callers. */
package com.ykbjson.lib.screening.listener;

public interface DLNAStateCallback {

    void onConnected();

    void onDisconnected();
}
