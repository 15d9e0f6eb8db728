/*
 * Response for one comment's details: a state code, the comment, and its replies, with
 * CourseIntroResponse.CommentBean used for both.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;

import java.util.List;

public class CommentDetailBean extends BaseResponse {
    /**
     * state : 1
     * replyList : []
     */

    public int state;
    public CourseIntroResponse.CommentBean comment;
    public List<CourseIntroResponse.CommentBean> replyList;
}
