/*
 * Holds the single code string that the user typed, so it can be checked for correctness.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * <p>描述：校验用户输入的校验码是否正确</p>
 */

public class KoulingCodeParams {
    public String countersignName;

    public KoulingCodeParams(String countersignName) {
        this.countersignName = countersignName;
    }

}
