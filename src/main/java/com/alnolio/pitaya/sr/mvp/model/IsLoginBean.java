/*
 * Holds a boxed Boolean, so the flag can be null as well as true or false.
 */
package com.alnolio.pitaya.sr.mvp.model;

public class IsLoginBean {
    public Boolean isLogin;
}
