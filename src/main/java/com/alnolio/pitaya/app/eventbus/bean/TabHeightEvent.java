/*
 * Event carrying an int height; the constructor always overwrites the zero initializer.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class TabHeightEvent {

    public int mHeight = 0;

    public TabHeightEvent(int height){
        mHeight = height;
    }

}
