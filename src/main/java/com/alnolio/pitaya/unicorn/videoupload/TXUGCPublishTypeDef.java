package com.alnolio.pitaya.unicorn.videoupload;

/**
 * 短视频上传的参数、结果与回调 (used with TXUGCPublish).
 */
public class TXUGCPublishTypeDef {

    /**
     * 上传参数
     */
    public static class TXPublishParam {
        /**
         * 上传签名: the JSON string the server gives in UploadInfoBean.sign
         */
        public String signature;
        /**
         * 本地视频文件路径
         */
        public String videoPath;
    }

    /**
     * 上传结果: retCode 0 is success, and then videoURL is where the video can be played.
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoURL;
    }

    public interface ITXVideoPublishListener {
        /**
         * 上传进度
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        /**
         * 上传完成, successful or not
         */
        void onPublishComplete(TXPublishResult result);
    }
}
