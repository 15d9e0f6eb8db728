/*
 * Callback pair, one for a connection and one for a disconnection.
 */
package com.alnolio.pitaya.app.download;

public interface ConnectionListener {
    void connect();

    void disconnect();
}
