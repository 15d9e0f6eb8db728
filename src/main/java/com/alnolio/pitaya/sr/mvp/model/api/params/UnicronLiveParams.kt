/*
 * Holds a nullable course code and a nullable integer learning time.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class UnicronLiveParams(
    // 课程编码
    var courseCode: String?,
    // 学习时长
    var learnTime: Int?
) {
}
