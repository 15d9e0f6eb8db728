/*
 * Course status codes read by setClassStatus, plus key-to-name lookups and a new-training test.
 */
package com.alnolio.pitaya.sr.util

const val SUBSCRIBE = 1
const val REGISTERED = 2
const val ONCLASS = 3
const val RETRAIN = 4
const val FINISHED = 5
const val FULLED = 6
const val FIRST_TRAIN = 7



/**
 * An unknown or null key gives an empty string.
 */
fun getClassTypeName(type: String?): String? {
    var typeName = ""
    when (type) {
        "dtb" -> typeName = "地图班"
        "clb" -> typeName = "策略班"
        "zxb" -> typeName = "执行班"
        "all" -> typeName = "全部"
    }

    return typeName
}

fun isNewTrain(courseStatus: Int): Boolean {
    return courseStatus == FIRST_TRAIN || courseStatus == SUBSCRIBE
}
