/*
 * Holds only the nullable authentication ticket that goes with a verification code.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

class VerificationCodeResponse {
    /**
     * 认证标识,修改密码的时候需要携带给后台
     */
    var authenticationTicket: String? = null //认证标识

}
