/*
 * Starts TXLivePlayer playback from a URL that may arrive encoded: getDecodeUrl restores it and
 * isVideoFormat picks the play type from its ending or scheme.
 */
package com.alnolio.pitaya.sr.util

import android.util.Base64
import android.util.Log

import com.tencent.rtmp.TXLivePlayer

fun startLivePlay(player: TXLivePlayer, url: String, isLiveClass: Boolean): Int {
    var desUrl = getDecodeUrl(url)
    Log.d("URL", desUrl)
    // A .flv URL plays as its _900.flv form, e.g. a/b.flv becomes a/b_900.flv; the play type still
    // comes from the decoded URL.
    return if (desUrl.endsWith(".flv")) {
        player.startPlay(desUrl.replace(".flv", "_900.flv"), isVideoFormat(desUrl, isLiveClass))
    } else {
        player.startPlay(desUrl, isVideoFormat(desUrl, isLiveClass))
    }

}
// 获取解密的url
fun getDecodeUrl(url: String): String {
    // A URL with a dot is kept as is; otherwise newlines and the characters at positions 5 to 9
    // are removed before Base64 decoding, and any failure, such as input under 10 characters,
    // returns the input unchanged.
    return if (url.contains(".")) {
        url
    } else {
        var resultUrl = ""
        // 加密地址解密
        val base64Str = url.replace("\n", "")
        try {
            val base64decodeBytes = Base64.decode(
                base64Str.substring(0, 5) +
                        base64Str.substring(10, base64Str.length),
                Base64.DEFAULT
            )
            resultUrl = String(base64decodeBytes)
        } catch (e: Throwable) {
            resultUrl = url
            Log.e("URL","链接解密失败" + e.message)
        }
        resultUrl
    }


}
fun startLiveLocalPlay(player: TXLivePlayer, url: String,videoFormat: Int): Int {
    var desUrl = getDecodeUrl(url)
    Log.d("URL", desUrl)

    return player.startPlay(desUrl, videoFormat)
}

/**
 * Endings are tested before the rtmp scheme, so an rtmp URL ending in .flv gets an FLV type;
 * unmatched URLs give -1.
 */
fun isVideoFormat(url: String, isLiveClass: Boolean): Int {
    return when {
        url.endsWith(".mp4") -> {
            TXLivePlayer.PLAY_TYPE_VOD_MP4
        }
        url.endsWith(".m3u8") -> {
            TXLivePlayer.PLAY_TYPE_VOD_HLS
        }

        url.endsWith(".flv") -> {
            if (isLiveClass) TXLivePlayer.PLAY_TYPE_LIVE_FLV else TXLivePlayer.PLAY_TYPE_VOD_FLV
        }
        url.startsWith("rtmp") -> {
            TXLivePlayer.PLAY_TYPE_LIVE_RTMP
        }
        else -> {
            -1
        }
    }
}
