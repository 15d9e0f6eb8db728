/*
 * Carries a target id and an approve type, taken from the APPROVE or OPPOSE constants, for a like
 * or dislike action.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class ApproveParams {

    /**
     * APPROVE
     */
    public static final String APPROVE = "APPROVE";

    /**
     * OPPOSE
     */
    public static final String OPPOSE = "OPPOSE";

    public String targetId; //目标id，如果是评论则是评论id，如果是问题就是问题id
    public String approveType; //APPROVE:“点赞”、OPPOSE:“点踩”

    /**
     * The no-argument form leaves both fields null for setting later.
     */
    public ApproveParams() {
    }

    public ApproveParams(String targetId, String approveType) {
        this.targetId = targetId;
        this.approveType = approveType;
    }
}
