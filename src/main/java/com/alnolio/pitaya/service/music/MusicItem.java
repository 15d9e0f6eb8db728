/*
 * Mutable track record that MusicManager reuses and posts with every playback event.
 */
package com.alnolio.pitaya.service.music;

public class MusicItem {
    public String uid;
    public int currentPos;
    public int duration;
    public String url;
    public int percent;

    public MusicItem(String uid, String url) {
        this.uid = uid;
        this.url = url;
    }
}
