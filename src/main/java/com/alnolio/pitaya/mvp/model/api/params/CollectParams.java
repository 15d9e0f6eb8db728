/*
 * Favorite request body pairing an item id with its collection type, in constructor order.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 学汇数据收藏实体类
 */
public class CollectParams {
    public String itemId;
    // SY_BASE_ARTICLE, SY_BASE_AUDIO
    public String collectionType;

    public CollectParams(String itemId, String collectionType) {
        this.itemId = itemId;
        this.collectionType = collectionType;
    }
}
