/*
 * Wraps one star string, the follow state shown as text.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

public class StarBean{


    /**
     * star : 已关注
     */

    public String star;
}
