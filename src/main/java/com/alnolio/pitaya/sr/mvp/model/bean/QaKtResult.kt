/*
 * Wraps a QaItem list, an Int total and two strings, each defaulted.
 */
package com.alnolio.pitaya.sr.mvp.model.bean

data class QaKtResult(
    val bannerImg: String = "",
    val jumpUrl: String = "",
    val list: List<QaItem> = listOf(),
    val total: Int = 0
)
