/*
 * Adds a broadcast type, and optionally an active type and a keyword, to BaseParams paging; each
 * constructor passes pageNo and pageSize up to BaseParams.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LiveRoomParams extends BaseParams {

    public String broadcastType;
    public String activeType;
    public String keyword;

    /**
     * keyword stays null with this constructor.
     */
    public LiveRoomParams(int pageNo, int pageSize, String broadcastType, String activeType) {
        super(pageNo, pageSize);
        this.broadcastType = broadcastType;
        this.activeType = activeType;
    }

    /**
     * activeType and keyword both stay null with this constructor.
     */
    public LiveRoomParams(int pageNo, int pageSize , String broadcastType) {
        super(pageNo, pageSize);
        this.broadcastType = broadcastType;
    }

    public LiveRoomParams(int pageNo, int pageSize, String broadcastType, String activeType, String keyword) {
        super(pageNo, pageSize);
        this.broadcastType = broadcastType;
        this.activeType = activeType;
        this.keyword = keyword;
    }
}
