/*
 * Pairs a nullable message id with its nullable SMS verification code.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class SmsParams(
    // 短信id
    var messageId: String?,
    // 短信验证码
    var verifyCode: String?
) {
}
