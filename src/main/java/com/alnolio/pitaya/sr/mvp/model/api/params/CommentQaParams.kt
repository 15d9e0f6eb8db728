/*
 * Bundles a question id, an integer point score and comment text, none of which can be null.
 */
package com.alnolio.pitaya.sr.mvp.model.api.params

class CommentQaParams(
    // 问题id
    var id: String,
    // 分值
    var point: Int,
    // 评价内容
     var comment: String
) {
}
