/*
 * Builds WeChat Open SDK requests and sends them through the caller's IWXAPI. They cover webpage
 * messages with a fixed thumbnail, image messages with a thumbnail scaled from the file, and mini
 * program launches. Each message request gets a transaction string of its type plus the current
 * time, and the scene picks chat or Moments.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享工具类: 网页分享、图片分享(好友/朋友圈)、打开小程序
 */
public class WxHelper {

    /**
     * 缩略图边长(px)
     */
    private static final int THUMB_SIZE = 150;

    private WxHelper() {
    }

    /**
     * 分享网页到微信
     *
     * @param isFriend   0 分享给好友, 其他值分享到朋友圈
     * @param url        网页地址
     * @param title      标题, 其中的 {nickname} 换成 "我", {courseName} 换成课程名称
     * @param subtitle   描述
     * @param courseName 课程名称, 可为空
     */
    public static void wechatShare(int isFriend, String url, String title, String subtitle, String courseName,
                                   Context context, IWXAPI iwxapi) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (title != null) {
            // A null title leaves msg.title unset; only the {nickname} and {courseName}
            // placeholders are filled.
            msg.title = title.replace("{nickname}", ArmsUtils.getString(context, R.string.label_me))
                    .replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        }
        msg.description = subtitle;
        // decodeResource returns null when decoding fails, and the message then goes without a
        // thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_wx_share);
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Any isFriend other than 0, such as 1, goes to WXSceneTimeline.
        req.scene = isFriend == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    /**
     * 分享本地图片给微信好友
     */
    public static boolean buildWxImgObj(IWXAPI iwxapi, String path) {
        return iwxapi.sendReq(generateImgReq(path, SendMessageToWX.Req.WXSceneSession));
    }

    /**
     * 分享本地图片到朋友圈
     */
    public static boolean buildShareCircleWxObj(IWXAPI iwxapi, String path) {
        return iwxapi.sendReq(generateImgReq(path, SendMessageToWX.Req.WXSceneTimeline));
    }

    /**
     * 打开微信小程序
     *
     * @param userName 小程序原始id
     * @param path     打开的页面路径, 为空时打开首页
     */
    public static boolean toGoWxApplet(IWXAPI iwxapi, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // A null or empty path leaves req.path unset rather than sending an empty page path.
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return iwxapi.sendReq(req);
    }

    /**
     * 图片消息: 原图按文件路径引用, 缩略图为 150x150
     */
    private static SendMessageToWX.Req generateImgReq(String path, int scene) {
        WXImageObject imgObj = new WXImageObject();
        // The full image is passed by path; only the thumbnail travels as bytes in msg.thumbData.
        imgObj.setImagePath(path);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bmp = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded gets no thumbData, but the image object is still sent.
        if (bmp != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap can return the source itself when no scaling is needed; skipping
            // the recycle then keeps thumbBmp alive until bmpToByteArray recycles it, so the
            // bitmap is recycled exactly once either way.
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.thumbData = bmpToByteArray(thumbBmp);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        return req;
    }

    private static String buildTransaction(String type) {
        // Type followed by the millisecond clock, so requests of one type made in the same
        // millisecond share a string.
        return type + System.currentTimeMillis();
    }

    /**
     * 缩略图转为 JPEG 字节数组, 转换后回收图片
     */
    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        // The caller's bitmap is recycled here, so it must not be drawn or reused after the call.
        bmp.recycle();
        return output.toByteArray();
    }
}
