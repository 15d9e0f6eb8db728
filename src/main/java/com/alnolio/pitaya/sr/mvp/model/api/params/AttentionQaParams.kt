/*
 * Carries one nullable question id in a single mutable property.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class AttentionQaParams(
    // 问题id
    var questionId: String?
) {
}
