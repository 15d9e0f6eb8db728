/*
 * Holds an index and a top flag as public, mutable fields.
 */
package com.alnolio.pitaya.sr.mvp.model;

public class ScrollTarget {
    public int index;
    public boolean isTop;

    public ScrollTarget(int index, boolean top) {
        this.index = index;
        isTop = top;
    }
}
