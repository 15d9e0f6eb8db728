/*
 * Shared keys and codes used across the app: update-check config keys, policy page links, names of
 * intent or bundle extras for course, home-live and web pages, and ad and list-type codes. All are
 * compile-time constants, so each use site inlines the literal value.
 */
package com.alnolio.pitaya.sr.util

const val SRJY_DOWNLOAD_URL = "ANDROID_APK_DOWNLOADURL_SRJY"
const val SRJY_VERSIONCODE = "ANDROID_APK_VERSIONCODE_SRJY"
const val SRJY_VERSIONNAME = "ANDROID_APK_VERSIONNAME_SRJY"
const val SRJY_UPDATE_INFO = "ANDROID_APK_UPDATEINFO_SRJY"
const val SRJY_UPDATE_ISFORCE = "ANDROID_APK_UPDATE_ISFORCE_SRJY"
const val SRJY_SUPPORTVERSION = "ANDROID_SUPPORT_VERSION_SRJY"
/**
 * Joins the six update keys above with '&' in the order they are declared and adds ".do" at the
 * end.
 */
const val SRJY_UPDATE = "$SRJY_DOWNLOAD_URL&$SRJY_VERSIONCODE&$SRJY_VERSIONNAME&$SRJY_UPDATE_INFO&$SRJY_UPDATE_ISFORCE&$SRJY_SUPPORTVERSION.do"

const val USER_POLICY = "https://edu.vendor.example/reset_policy.html"
const val POLICY = "https://edu.vendor.example/privacy_policy.html"

const val KEY_TEACHER_TYPE = "KEY_TEACHER_TYPE"
const val KEY_VIP_MEMBER = "VIP_MEMBER"
const val KEY_COURSE = "COURSE"
const val KEY_QUESTION_BEFORE = "QUESTION_BEFORE"

const val KEY_QUESTION = "QUESTION"
const val KEY_QUESTION_GIFT = "QUESTION_GIFT"

const val KEY_COURSE_TYPE = "KEY_COURSE_TYPE"

const val AD_HOME = "0"

const val AD_LIVE = "1"

const val SR_RUN_TYPE = "sytItemList"

const val TYPE_VIP_RECOMMEND = 1

const val TYPE_NEW_COURSE = 2

//homeactivity传递 liveid livetype
const val HOME_LIVE_ID = "mLiveId"

const val HOME_LIVE_TYPE = "mLiveType"

// html相关字段
const val HTML_URL = "url"

const val HTML_PAGE = "page"

/**
 * Holds the same value as HTML_FROM_AD, so both names read and write a single extra.
 */
const val HTML_REQUEST_CODE = "fromAD"

const val HTML_IS_VIP_PAGE = "isVipPage"

const val HTML_IS_NEW_GIFT_BAG = "isNewGiftBag"

const val HTML_FROM_SERVICE = "fromKeFu"

const val HTML_FROM_AD = "fromAD"

const val HTML_SHARE_TITLE = "mTitle"

const val HTML_HIDE_MORE = "hideMore"

const val HTML_COOKIE_ENBLE = "cookieEnable"

//分享至微信群字段
const val HOME_TO_WX_SHARE_LIVE = "courseLiveUrl"
