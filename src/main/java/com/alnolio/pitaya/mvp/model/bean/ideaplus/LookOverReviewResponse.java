package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.util.List;

/**
 * Wraps a list of comment entries reused from CourseIntroResponse.CommentBean.
 */
public class LookOverReviewResponse {

    public List<CourseIntroResponse.CommentBean> commentList;

}
