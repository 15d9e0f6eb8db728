/*
 * Response that adds a single ticket string on top of BaseResponse.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class TestTicketBean extends BaseResponse {

    /**
     * ticket : <TICKET>
     */

    public String ticket;

}
