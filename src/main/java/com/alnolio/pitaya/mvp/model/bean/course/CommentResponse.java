/*
 * Response carrying a single answerId string on top of BaseResponse.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.app.base.BaseResponse;

public class CommentResponse extends BaseResponse {
    /**
     * answerId : 1084243887090564
     */

    public String answerId;
}
