/*
 * Event carrying a shown flag and a type tag, COMMENT or MESSAGE; the constructor overwrites both
 * field defaults, so those initial values never outlive construction.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class KeyBoardEvent {

    public final static int COMMENT = 1;
    public final static int MESSAGE = 2;

    private boolean mShow = false;
    private int mType = COMMENT;
    public KeyBoardEvent(boolean shown, int type){
       mShow = shown;
       mType = type;
    }

    public boolean isShow() {
        return mShow;
    }

    public int getType() {
        return mType;
    }

}
