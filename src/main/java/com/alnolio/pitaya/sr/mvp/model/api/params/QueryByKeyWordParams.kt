package com.alnolio.pitaya.sr.mvp.model.api.params

import com.alnolio.pitaya.mvp.model.api.params.BaseParams

/**
 * 所传参数
 * enterQuery：搜索关键字,讲师名称
 */
class QueryByKeyWordParams(
        // 页码
        var pageNo: Int,
        // 一页显示数量
        var pageSize: Int,
        // 搜索关键字
        var enterQuery: String?
) : BaseParams(pageNo, pageSize) {
}
