package com.alnolio.pitaya.sr.mvp.model.bean

/*
   {
    "answerName": "",
    "approve": 0,
    "approveCount": 0,
    "avatarUrl": "",
    "content": "",
    "createTime": 0,
    "disabled": 0,
    "id": "",
    "identityId": "",
    "questionId": "",
    "unapproveCount": 0
  }
 */

data class AnswerInfo(
    val answerName: String = "",
    val approve: Int = 0,
    val approveCount: Int = 0,
    val avatarUrl: String = "",
    val content: String = "",
    val createTime: Int = 0,
    val disabled: Int = 0,
    val id: String = "",
    val identityId: String = "",
    val questionId: String = "",
    val unapproveCount: Int = 0
)
