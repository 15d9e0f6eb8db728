/*
 * Request body whose eventPoint is always "AFTER_PAY".
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class GaveCouponParms {
    public String eventPoint;

    public GaveCouponParms(){
        eventPoint = "AFTER_PAY";
    }

}
