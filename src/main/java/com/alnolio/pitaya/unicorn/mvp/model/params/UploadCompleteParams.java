/*
 * Reports a finished upload: file name, upload id, visibility, duration, width and height, with
 * deviceType kept at 2 for mobile unless reassigned.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class UploadCompleteParams {

    /**
     * duration : 0
     * fileName : string
     * height : 0
     * uploadId : string
     * visibility : PRIVATE
     * width : 0
     * 设备类型(移动端：2)
     *
     */
    public int duration;
    public String fileName;
    public int height;
    public String uploadId;
    public String visibility;
    public int width;
    public int deviceType = 2;

    /**
     * Takes width before height, while the fields declare height first; deviceType is not a
     * parameter.
     */
    public UploadCompleteParams(int duration, String fileName, int width, int height, String uploadId, String visibility) {
        this.duration = duration;
        this.fileName = fileName;
        this.width = width;
        this.height = height;
        this.uploadId = uploadId;
        this.visibility = visibility;

    }
}
