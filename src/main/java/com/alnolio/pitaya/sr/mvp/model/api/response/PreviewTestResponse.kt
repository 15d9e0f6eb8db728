/*
 * Serializable reply that lists preview tasks, each with an id, title, finish count and taskType
 * code, plus a count of tasks still waiting to be finished.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

import java.io.Serializable

class PreviewTestResponse : Serializable {
    var list: List<PreviewTestListBean>? = null
    var waitFinishTaskNum: Int? = 0

    class PreviewTestListBean() : Serializable {
        /**
         * id : 165
         * title : 提分计分增分短视频1
         * finishCount : 10
         * taskType : 2
         */

        var id: String? = null
        /**
         * These codes line up with the TEST_TYPE_* constants in SRResponse.kt.
         */
        var taskType:Int = 0 //1-测验;2-问卷;3-作业(有答案解析);4-调研(无答案解析直接显示结束)
        var title: String? = null //标题
        var finishCount: Int? = 0 //完成人数
    }
}
