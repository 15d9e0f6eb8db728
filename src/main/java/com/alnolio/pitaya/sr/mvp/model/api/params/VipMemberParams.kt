/*
 * Parameter object that holds one nullable mobile string for a VIP member request.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class VipMemberParams(
        var mobile:String?
)
