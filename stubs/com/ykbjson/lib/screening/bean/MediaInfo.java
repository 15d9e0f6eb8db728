/* Plain stand-in for DLNA screening (com.ykbjson.lib.screening): no network is here, so the search finds one in-process renderer, a TV that takes the cast; written from this app's callers. */
package com.ykbjson.lib.screening.bean;

/** The media to cast: its id, URI and type. The TV here plays it from its URI; the id and the type it does not read. */
public class MediaInfo {

    private String uri;

    public void setMediaId(String mediaId) {
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setMediaType(int mediaType) {
    }
}
