/*
 * Review body carrying the text and the target flag it is posted to.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ColumnReviewParams {
    public String content;
    public String targetFlag;


    public ColumnReviewParams(String content, String targetFlag) {
        this.content = content;
        this.targetFlag = targetFlag;
    }
}
