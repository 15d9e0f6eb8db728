/*
 * Holds a count, an index, a lesson and a max comment id for paging through reviews, all set by
 * one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class LookOverReviewParams {
    public int count;
    public int index;
    public String lesson;
    public String maxCommentId;

    public LookOverReviewParams(int count, int index, String lesson, String maxCommentId) {
        this.count = count;
        this.index = index;
        this.lesson = lesson;
        this.maxCommentId = maxCommentId;
    }


}
