/*
 * Event carrying a message string in a public field set by the constructor.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class SendMessageEvent {

    public String mMessage;
    public SendMessageEvent(String message) {
       mMessage = message;
    }
}
