/*
 * Bundles seven strings: a real name, kechenId, a boss mobile, a boss name, a mobile, a type and
 * jieshu. One constructor sets them all, in that order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SubParams {
    public String realName;
    public String kechenId;
    public String bossMobile;
    public String bossName;
    public String mobile;
    public String type;
    public String jieshu;

    public SubParams(String realName, String kechenId, String bossMobile, String bossName, String mobile, String type, String jieshu) {
        this.realName = realName;
        this.kechenId = kechenId;
        this.bossMobile = bossMobile;
        this.bossName = bossName;
        this.mobile = mobile;
        this.type = type;
        this.jieshu = jieshu;
    }
}
