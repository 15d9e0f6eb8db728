/*
 * VIP member reply made of three nullable strings: remark, message and time.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

class VipMemberResponse {
    var remark:String?=null
    var message:String?=null
    var time:String?=null
}
