/*
 * Expandable title row for a student catalog list. It groups LessonHourBean children under one
 * title through the chad adapter's expandable multi-item support.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

/**
 * <pre>
 *     desc   :目录标题
 * </pre>
 */
public class CatalogTitleForStudentBean extends AbstractExpandableItem<LessonHourBean> implements MultiItemEntity {

    public String catalogTitle;

    public CatalogTitleForStudentBean(String catalogTitle) {
        this.catalogTitle = catalogTitle;
    }

    @Override
    public int getItemType() {
        // Always type 0, so the adapter must map type 0 to the title layout.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this row as a top-level expandable node.
        return 0;
    }
}
