/*
 * Models an activity list reply as a nullable list of activity items plus a string result code.
 * Every field starts as null, so any value that is never set stays null. Among the item fields,
 * only userType is an Int.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

class ActivityResponse {
    var list:List<ActivityItemResponse>?=null
    var resultCode:String?=null//0:正常状态 -1 接口出错


    class ActivityItemResponse(){
        var imgUrl:String?=null
        var address:String?=null
        var name:String?=null
        var url:String?=null
        var status:String?=null
        var id:String?=null
        var endDate:String?=null
        var startDate:String?=null
        var userType:Int?=null
    }

}
