/*
 * Paged question list request filtered by a numeric type and a question category id, with page
 * size 20.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class ListQuestionParms extends BaseParams {

    /**
     * The int type is boxed into the Integer field, so it is never null after this constructor.
     */
    public ListQuestionParms(int pageNo, int type, String questionTypeId) {
        super(pageNo);
        this.type = type;
        this.questionTypeId = questionTypeId;
    }

    /**
     * 1:我的收藏、 2:去解答、 3:已解答、 4:未解答、 5:我的提问
     */
    public Integer type;
    /**
     * 问题分类ID
     */
    public String questionTypeId;
}
