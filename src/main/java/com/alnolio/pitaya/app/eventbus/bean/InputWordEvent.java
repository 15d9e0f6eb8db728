/*
 * Event carrying typed words plus a type tag, COMMENT or MESSAGE; the constructor replaces the
 * COMMENT default with whatever int it is given.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class InputWordEvent {

    public final static int COMMENT = 1;
    public final static int MESSAGE = 2;


    private int mType = COMMENT;
    public String mWords;
    public InputWordEvent(String words, int type){
        mWords = words;
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
