/*
 * Abstract callback whose subclasses must supply the single no-argument doAcitivtyJump hook.
 */
package com.alnolio.pitaya.mvp.model;

public abstract class ActivityCallBack {

    public abstract void doAcitivtyJump();
}
