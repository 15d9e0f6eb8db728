/*
 * Adds nothing to BaseParams and uses only what it inherits.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SystemParams extends BaseParams {
}
