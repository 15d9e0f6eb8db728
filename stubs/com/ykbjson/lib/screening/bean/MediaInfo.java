/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network renderer is reachable here, so the search finds no device; written from this app's callers. */
package com.ykbjson.lib.screening.bean;

/** The media to cast: its id, URI and type. With no renderer here, nothing reads them. */
public class MediaInfo {

    public void setMediaId(String mediaId) {
    }

    public void setUri(String uri) {
    }

    public void setMediaType(int mediaType) {
    }
}
