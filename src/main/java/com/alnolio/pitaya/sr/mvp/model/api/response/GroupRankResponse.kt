/*
 * Serializable group ranking reply with the caller's own group entry, the ranked groups list
 * (empty by default) and an Int dontShow that starts at 0.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

import java.io.Serializable

class GroupRankResponse : Serializable {
    var myGroupRank: GroupRankInnerClass? = null
    var groupRank: List<GroupRankInnerClass>? = emptyList()
    var dontShow:Int = 0

    /**
     * Must also be Serializable, because the outer object holds instances of this class.
     */
    class GroupRankInnerClass : Serializable {
        var score:Int? = 0 // 分数
        var groupName:String? = null //集团名
        var rank:Int? = 0 //排名
        var groupId:String? = null
    }
}
