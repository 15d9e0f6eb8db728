/*
 * Holds the home advertisement list. Each entry pairs an image source and a link with adverType
 * and userType codes. Equality and hashing are both based on those four fields, so equal entries
 * produce the same hash.
 */
package com.alnolio.pitaya.sr.mvp.model.api.response

import java.io.Serializable

class HomeADResponse : Serializable {

    var list: List<HomeADInnerClass>? = emptyList()

    class HomeADInnerClass : Serializable {
        var sourceUrl: String? = null //图片地址
        var adverType: Int = 0 // 1-课程,2-下级界面(无,即为本身) 3-h5(activityUrl),4-图片(activityUrl)  编辑框后缀包含https
        var userType: Int = 0 //是否是vip用户 , 0全部可见，1vip可见
        var hrefUrl: String? = null // 地址

        override fun toString(): String {
            return "HomeADInnerClass(sourceUrl=$sourceUrl, adverType=$adverType, userType=$userType, hrefUrl=$hrefUrl)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes, rather than using an is check, means a subclass instance
            // never equals a base instance.
            if (javaClass != other?.javaClass) return false

            other as HomeADInnerClass

            if (sourceUrl != other.sourceUrl) return false
            if (adverType != other.adverType) return false
            if (userType != other.userType) return false
            if (hrefUrl != other.hrefUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's nullable hashCode returns 0 for a null sourceUrl, which matches the
            // explicit null handling for hrefUrl below.
            var result = sourceUrl.hashCode()
            // Folds each field in with a multiplier of 31. For example, a null sourceUrl and
            // adverType 3 give 31*0+3 = 3 before userType is added.
            result = 31 * result + adverType
            result = 31 * result + userType
            result = 31 * result + (hrefUrl?.hashCode() ?: 0)
            return result
        }
    }
}
