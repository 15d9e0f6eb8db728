package com.alnolio.pitaya.unicorn.videoupload;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 短视频上传: puts a local video into the bucket its upload signature names, through the COS
 * service as the other uploads of the app do, and reports progress and the played URL.
 * The signature is the JSON of UploadInfoBean.sign: bucketName, fileId and, when given, region.
 */
public class TXUGCPublish {
    public static final int PUBLISH_RESULT_OK = 0;
    /**
     * 参数错误: no signature or no video file
     */
    public static final int ERR_UGC_INVALID_PARAM = 1001;
    /**
     * 签名无法解析
     */
    public static final int ERR_UGC_INVALID_SIGNATURE = 1002;
    /**
     * 视频文件不存在
     */
    public static final int ERR_UGC_INVALID_VIDOPATH = 1003;
    /**
     * 上传已在进行
     */
    public static final int ERR_UGC_PUBLISHING = 1004;
    /**
     * 上传失败
     */
    public static final int ERR_UGC_UPLOAD_FAILED = 1005;

    private final Context mContext;
    /**
     * The user's account, kept apart in the object key so users' files never collide.
     */
    private final String mCustomKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    private boolean mPublishing;

    public TXUGCPublish(Context context, String customKey) {
        mContext = context.getApplicationContext();
        mCustomKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /**
     * Starts the upload and returns at once: 0 when it started, else one of the ERR_UGC_ codes
     * (and then no callback follows).
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (mPublishing) {
            return ERR_UGC_PUBLISHING;
        }
        if (param == null || TextUtils.isEmpty(param.signature) || TextUtils.isEmpty(param.videoPath)) {
            return ERR_UGC_INVALID_PARAM;
        }
        File videoFile = new File(param.videoPath);
        if (!videoFile.isFile()) {
            return ERR_UGC_INVALID_VIDOPATH;
        }
        String bucket;
        String fileId;
        String region;
        try {
            JSONObject sign = new JSONObject(param.signature);
            bucket = sign.getString("bucketName");
            fileId = sign.getString("fileId");
            region = sign.optString("region");
        } catch (JSONException e) {
            return ERR_UGC_INVALID_SIGNATURE;
        }

        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .isHttps(true)
                .setAppidAndRegion("", region)
                .builder();
        CosXmlService cosXmlService = new CosXmlService(mContext, config, null);
        String cosPath = (TextUtils.isEmpty(mCustomKey) ? "" : mCustomKey + "/") + fileId + "/" + videoFile.getName();
        PutObjectRequest request = new PutObjectRequest(bucket, cosPath, videoFile.getAbsolutePath());
        request.setProgressListener((complete, target) -> {
            if (mListener != null) {
                mListener.onPublishProgress(complete, target);
            }
        });
        mPublishing = true;
        cosXmlService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                mPublishing = false;
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = PUBLISH_RESULT_OK;
                result.videoURL = cosXmlResult.accessUrl;
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                mPublishing = false;
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                result.retCode = ERR_UGC_UPLOAD_FAILED;
                result.descMsg = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getMessage() : null;
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            }
        });
        return PUBLISH_RESULT_OK;
    }
}
