/*
 * Adds optional category, teacher and vip-course filters to the paging values; pageNo and pageSize
 * are also passed up to BaseParams.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

import com.alnolio.pitaya.mvp.model.api.params.BaseParams

class MarketingCourseParams(
    var pageNo: Int,
    var pageSize: Int,
    // 课程类别名称
    var categoryName: String?,
    // 讲师名称
    var teacherName: String?,
    // 是否精品课程
    var vipCourse: Int?
) : BaseParams(pageNo, pageSize) {
}
