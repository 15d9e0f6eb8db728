/*
 * Expandable top-level header row for an adapter list. It stores a catalog title, can hold
 * MapPositionBean position item entries as children, and reports item type 0 and level 0.
 */
package com.alnolio.pitaya.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

public class MapTitleBean extends AbstractExpandableItem<MapPositionBean.PositionBean.PositionItemListBean> implements MultiItemEntity {

    public String catalogTitle;

    public MapTitleBean(String catalogTitle) {
        this.catalogTitle = catalogTitle;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
