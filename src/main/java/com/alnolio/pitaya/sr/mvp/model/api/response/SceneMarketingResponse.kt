/*
 * Extends BaseResponse with a scene list, empty by default. Each entry holds title, activity link,
 * scope and validity text.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

import com.alnolio.pitaya.app.base.BaseResponse

class SceneMarketingResponse : BaseResponse() {

    var list:List<SceneInnerClass>? = emptyList()

    class SceneInnerClass{
        var title:String? = null //名称
        var activityUrl:String? = null //活动地址
        var scope:String? = null //适用范围
        var usefulTime:String? = null //有效期
    }
}
