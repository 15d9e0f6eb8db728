/*
 * Wraps a single nullable parameter id in a mutable property.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class QueryBaseParams(
        var id: String?// 参数id
) {
}
