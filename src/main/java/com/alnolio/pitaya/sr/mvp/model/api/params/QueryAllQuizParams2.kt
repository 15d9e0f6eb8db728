/*
 * Holds a nullable page number, page size and query type.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class QueryAllQuizParams2(
    // 页码
    var pageNo: Int?,
    // 一页数量
    var pageSize: Int?,
    // 查询类别
    var queryType: String?
) {
}
