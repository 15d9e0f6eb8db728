/*
 * Carries one nullable student identity id in a single mutable property.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class QueryStudentInfoParams(
    // 学员id
    var identityId: String?
) {
}
