/*
 * Callback invoked when a GIF finishes playing.
 */
package com.alnolio.pitaya.sr.util

interface GifListener {
    /**
     * gif播放完毕函数
     */
    fun gifPlayComplete()
}
