package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class FileBean {

    /**
     * fileId : string
     * fileUrl : string
     * isSet : 0
     * previewUrl : string
     */

    public String fileId;
    public String fileUrl;
    /**
     * isSet is a plain int, so a missing value reads as 0.
     */
    public int isSet;
    public String previewUrl;
}
