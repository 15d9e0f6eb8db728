/*
 * Holds one tag: a string id, a name and an integer type.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

public class QATagBean {
    public String id;
    public String name;
    public int type;
}
