/*
 * Carries one nullable user name in a single mutable property.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class MeInfoParams(
    var userName: String?
) {
}
