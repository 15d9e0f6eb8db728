/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class DurationParams {
}
