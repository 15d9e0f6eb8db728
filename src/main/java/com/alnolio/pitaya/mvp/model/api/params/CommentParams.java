/*
 * Comment body with two uses: the paging constructor fetches comments for an id, while the other
 * posts content and an approve flag, keeping the default paging of 0 and 20.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CommentParams extends BaseParams {

    public String content;    //  评论内容
    public String commentId;  //  文章、专栏唯一标识
    public int isApprove;  //  0表示未赞同； 1表示赞同

    public CommentParams(int pageNo, int pageSize, String commentId) {
        super(pageNo, pageSize);
        this.commentId = commentId;
    }


    public CommentParams(String content, String commentId, int isApprove) {
        this.content = content;
        this.commentId = commentId;
        this.isApprove = isApprove;
    }
}
