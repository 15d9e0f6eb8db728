/*
 * Paged source file query with entered text, a category id and isOut, where 0 selects the
 * knowledge base and 1 the personal library.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class SourceFileParams extends BaseParams {

    public SourceFileParams(int pageNo, String enterQuery, int isOut, String categoryId) {
        super(pageNo);
        this.enterQuery = enterQuery;
        this.isOut = isOut;
        this.categoryId = categoryId;
    }

    public String enterQuery;

    /**
     * （0：知识库  1：个人库）
     */
    public int isOut;

    /**
     * 分类ID
     */
    public String categoryId;

}
