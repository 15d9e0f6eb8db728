package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class CommentListParams extends BaseRequestParams {

    public String commentType;  // required  评论类型 (枚举值 ： COURSE ： 课程; ARTICLE : 文章; COLUMN : 专栏)
    public String targetFlag;   // required  课程/文章/专栏的唯一标识

    public CommentListParams(int pageNo, int pageSize, String commentType, String targetFlag) {
        super(pageNo, pageSize);
        this.commentType = commentType;
        this.targetFlag = targetFlag;
    }
}
