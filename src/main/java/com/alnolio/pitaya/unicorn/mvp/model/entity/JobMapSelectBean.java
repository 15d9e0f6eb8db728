/*
 * Records one selection across the three levels of the job map. The constructor stores the group,
 * the position and the item under those levels.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class JobMapSelectBean {
    public JobMapResult.PositionGroupListBean grand;
    public MapPositionBean.PositionBean parent;
    public MapPositionBean.PositionBean.PositionItemListBean child;

    /**
     * Arguments run from group to item, the same order as the fields.
     */
    public JobMapSelectBean(JobMapResult.PositionGroupListBean grand, MapPositionBean.PositionBean parent, MapPositionBean.PositionBean.PositionItemListBean child) {
        this.parent = parent;
        this.child = child;
        this.grand = grand;
    }
}
