/*
 * Defines a single no-argument callback that code can invoke when a switch occurs.
 */
package com.alnolio.pitaya.app.support;

public interface SwitchListener {

    void onSwitch();
}
