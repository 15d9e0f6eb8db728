package com.alnolio.pitaya.sr.mvp.model.api.params

import com.alnolio.pitaya.mvp.model.api.params.BaseParams

/**
 * 所传参数
 * categoryName：课程类别
 */
class QueryByCategoryIdParams(
        // 页码
        var pageNo: Int,
         // 一页显示数量
        var pageSize: Int,
      // 课程类别
         var categoryName: String?
) : BaseParams(pageNo, pageSize) {
}
