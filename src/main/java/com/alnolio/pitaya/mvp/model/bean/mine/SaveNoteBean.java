/*
 * Response giving a note id and an isNote flag, which stays null if absent.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.app.base.BaseResponse;

public class SaveNoteBean extends BaseResponse {


    /**
     * isNote : 1
     * noteId : 04b98a61-6f70-4c8d-a959-972b5d19168c
     */




    public String noteId;
    public Integer isNote;
}
