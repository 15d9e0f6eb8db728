/*
 * One VIP record stored entirely as nullable strings: ids, mobile, open, creation and expiry
 * times, and a prize amount.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

class VipRecordResponse {
    var id:String? = null
    var userId:String? = null
    var mobile:String? = null
    var openTime:String? = null
    var createTime:String? = null
    var expire_time:String? = null
    var prize:String? = null // 优惠金额
}
