/*
 * Holds a single nullable Long count for a broadcast response.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

public class WatchBean {
	public Long watchCount;  // 直播间在线观看人数
}
