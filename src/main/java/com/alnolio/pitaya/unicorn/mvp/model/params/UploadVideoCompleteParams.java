package com.alnolio.pitaya.unicorn.mvp.model.params;

public class UploadVideoCompleteParams {
    /**
     * fileName	视频名称 	string
     * fileSize	视频大小 	int
     * URL	OSS的址址	string
     * visibility	可见的范围	string PUBLIC（公开），PRIVATE（私有），TENANT（公司内 ）
     * uploadId	uploadtoken的上传id	string
     */
    public String fileName;
    /**
     * fileSize is a long, so sizes beyond the int range fit.
     */
    public long fileSize;
    public String url;
    public String uploadId;
    public String visibility;
    public int deviceType = 2;

    /**
     * Argument order differs from field order: uploadId, url, fileSize, fileName, visibility.
     * deviceType stays 2.
     */
    public UploadVideoCompleteParams(String uploadId, String url, long fileSize, String fileName, String visibility) {
        this.uploadId = uploadId;
        this.url = url;
        this.fileSize = fileSize;
        this.fileName = fileName;
        this.visibility = visibility;
    }
}
