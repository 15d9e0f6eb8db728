package com.alnolio.pitaya.sr.mvp.model.api.params

import com.alnolio.pitaya.mvp.model.api.params.BaseParams

/**
 * 个人专栏所传参数
 * enterQuery：个人专栏关键字
 * userId：用户id
 *
 */
class UserQuestonParams(
      // 页码
      var pageNo: Int,
      // 一页显示数量
      var pageSize: Int,
       // 个人专栏关键字
      var enterQuery: String?,
       // 用户id
      var userId: String?
) : BaseParams(pageNo, pageSize) {
}
