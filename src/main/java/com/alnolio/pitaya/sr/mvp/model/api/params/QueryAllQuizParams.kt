/*
 * Holds a nullable page number and query type, with no page size.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class QueryAllQuizParams(
    // 页码
    var pageNo: Int?,
    // 查询类别
    var queryType: String?
) {
}
