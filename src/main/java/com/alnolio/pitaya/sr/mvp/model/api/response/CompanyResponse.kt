/*
 * Extends BaseResponse with a nullable token and a hasTenant Boolean that stays false unless it is
 * set.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

import com.alnolio.pitaya.app.base.BaseResponse

class CompanyResponse: BaseResponse() {
    var hasTenant:Boolean = false
    var token:String?=null
}
