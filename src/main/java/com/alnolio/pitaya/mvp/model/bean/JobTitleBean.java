/*
 * Expandable title row that groups MapPositionBean.PositionBean children under one title string.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

public class JobTitleBean extends AbstractExpandableItem<MapPositionBean.PositionBean> implements MultiItemEntity {
    public String catalogTitle;

    public JobTitleBean(String catalogTitle) {
        this.catalogTitle = catalogTitle;
    }

    @Override
    public int getItemType() {
        // The fixed type 0 and level 0 match the values CatalogTitleForStudentBean returns.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
