package com.alnolio.pitaya.mvp.model.bean.live;

import com.alnolio.pitaya.app.base.Response;

/**
 * @Description: 最高在线人数
 */
public class OnlineCoutBean extends Response {
    /**
     * A boxed Long, so a missing count stays null instead of 0.
     */
    public Long onlineCount;
}
