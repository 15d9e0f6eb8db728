/*
 * Carries the filters for a paged VIP course query, and passes pageNo and pageSize up to
 * BaseParams.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

import com.alnolio.pitaya.mvp.model.api.params.BaseParams

class VipCourseParams(var pageNo: Int, var pageSize: Int, var category: String?, var teacherName: String?,var fromType:Int?,var settleStatus:String?) : BaseParams(pageNo, pageSize)
