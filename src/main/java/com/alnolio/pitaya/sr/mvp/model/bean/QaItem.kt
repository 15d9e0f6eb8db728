/*
 * Holds one list entry as integer counters and flags, strings and several loosely typed values;
 * because every property has a default, Kotlin also gives it a no-argument constructor, and
 * equality, hashing and copy cover every property.
 */
package com.alnolio.pitaya.sr.mvp.model.bean

/**
 * Each property typed Any defaults to a new Any() instance, not null.
 */
data class QaItem(
        val answerCount: Int = 0,
        val answerInfo: AnswerInfo = AnswerInfo(),
        val avatarUrl: Any = Any(),
        val content: String = "",
        val createTime: Int = 0,
        val disabled: Int = 0,
        val entrance: Any = Any(),
        val hasNoticed: Int = 0,
        val id: String = "",
        val identityId: String = "",
        val isAnonymous: Int = 0,
        val isReject: Int = 0,
        val isShow: Int = 0,
        val isVip: Any = Any(),
        val lastAnsweredTime: Int = 0,
        val oldStudent: Any = Any(),
        val questionType: Any = Any(),
        val quizName: String = "",
        val rejectIdentity: Any = Any(),
        val rejectReason: Any = Any(),
        val rejectType: Any = Any(),
        val shareUrl: Any = Any(),
        val title: String = "",
        val watchCount: Int = 0
)
