package com.alnolio.pitaya.mvp.model.bean.live;

/**
 * Pairs a state string with a selection flag. The one-argument constructor leaves isSelected
 * false.
 */
public class LiveTypeBean {

    public LiveTypeBean (String state){
        this.state = state;
    }

    public LiveTypeBean(String state, boolean isSelected) {
        this.state = state;
        this.isSelected = isSelected;
    }

    public String state;
    public boolean isSelected;
}
