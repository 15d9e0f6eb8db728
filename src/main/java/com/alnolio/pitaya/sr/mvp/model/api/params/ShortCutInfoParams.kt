/*
 * Carries one nullable user name, the same shape as MeInfoParams.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class ShortCutInfoParams(
    var userName: String?
) {
}
