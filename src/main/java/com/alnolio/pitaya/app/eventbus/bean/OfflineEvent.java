/*
 * Event carrying no data; only its type is visible to a receiver.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class OfflineEvent {

    public OfflineEvent(String content) {

    }
}
