/*
 * Event tagged with a type string; the four READ_TYPE_ constants each equal their own name, and
 * the constructor stores whatever string it is given for getEventType to return.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class ReadEvent {

    public static final String READ_TYPE_REFRESH = "READ_TYPE_REFRESH";
    public static final String READ_TYPE_COMMENT = "READ_TYPE_COMMENT";
    public static final String READ_TYPE_PRAISE = "READ_TYPE_PRAISE";
    public static final String READ_TYPE_SYSTEM = "READ_TYPE_SYSTEM";

    private String mEventType;

    public ReadEvent(String eventType){
        mEventType = eventType;
    }

    public String getEventType() {
        return mEventType;
    }
}
