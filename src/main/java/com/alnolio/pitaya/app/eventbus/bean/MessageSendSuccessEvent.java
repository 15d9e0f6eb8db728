/*
 * Event with no fields, so an instance carries no data beyond its type.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class MessageSendSuccessEvent {
    public MessageSendSuccessEvent(){

    }
}
