package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

/**
 * Result of a finished upload; previewUrl is the signed preview address and url the plain one.
 */
public class UploadCompleteBean extends BaseResponse {

    /**
     * fileId : 文件Id
     * name : 20180305034014.png
     * previewUrl : 带签名的预览地址
     * url : 文件地址
     */

    public String fileId;
    public String name;
    public String previewUrl;
    public String url;
}
