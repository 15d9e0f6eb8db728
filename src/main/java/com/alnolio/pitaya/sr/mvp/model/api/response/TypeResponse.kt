/*
 * Category list reply built on BaseResponse; each entry has an id, a name and a course count that
 * starts at 0.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

import com.alnolio.pitaya.app.base.BaseResponse

class TypeResponse : BaseResponse() {


    var list:List<InnerClass>? = emptyList()

    class InnerClass {
        var categoryId: String? = null
        var categoryName: String? = null
        var courseNum: Int? = 0
    }
}
