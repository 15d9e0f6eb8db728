/*
 * Wraps a list of notice ids to be reported as read.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import java.util.ArrayList;

public class ReportReadParams {

    /**
     * noticeIds : []
     */

    public ArrayList<String> noticeIds;

    public ReportReadParams(ArrayList<String> noticeIds) {
        this.noticeIds = noticeIds;
    }
}
