package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class UploadInfoBean extends BaseResponse {

    /**
     * region : cn-north-1
     * uploadId : <UPLOAD_ID>
     * key : 文件存储路径
     * sign : {"fileId":"...","xfa":"<SIGNATURE>","bucketName":"..."}
     * bucketName : <BUCKET_NAME>
     */

    public String region;
    public String uploadId;
    public String key;
    /**
     * Kept as a raw JSON string, so callers must parse it before reading its fields.
     */
    public String sign; //json 格式 需要解析
    public String bucketName;

}
