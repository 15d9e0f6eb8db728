/*
 * Top-level constants that name the numeric codes used by response fields: task types,
 * advertisement types and advertisement audience types.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

//待办任务 1-测验;2-问卷;3-作业;4-调研
const val TEST_TYPE_TEST = 1
const val TEST_TYPE_SURVERY = 2
const val TEST_TYPE_WORK = 3
const val TEST_TYPE_VOTE = 4

//1-课程,2-下级界面(无,即为本身) 3-h5(activityUrl),4-图片(activityUrl)
const val AD_TYPE_COURSE = 1
const val AD_TYPE_ORDER = 2
const val AD_TYPE_H5 = 3
const val AD_TYPE_PHOTO = 4

//是否是vip用户 , 0全部可见，1vip可见,2 普通用户（非vip）可见,3 vip用户近期过期7天内可见
const val AD_USER_TYPE_ALL = 0
/**
 * For HomeADInnerClass.userType; values 2 and 3 go beyond the two values that field's own comment
 * lists.
 */
const val AD_USER_TYPE_VIP = 1
const val AD_USER_TYPE_ORDINARY = 2
const val AD_USER_TYPE_VIP_RECENT = 3
