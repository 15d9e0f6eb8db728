/*
 * Event carrying one boolean, hide, in a public field set by the constructor.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class SelectPageEvent {

    public boolean hide;

    public SelectPageEvent(boolean hide){
        this.hide = hide;
    }
}
