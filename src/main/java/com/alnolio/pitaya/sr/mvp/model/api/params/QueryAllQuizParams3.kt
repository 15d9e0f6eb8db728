/*
 * Holds a nullable page number, page size and free-text query content.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class QueryAllQuizParams3(
    // 页码
    var pageNo: Int?,
    // 一页数量
    var pageSize: Int?,
    // 查询内容
    var enterQuery: String?
) {
}
