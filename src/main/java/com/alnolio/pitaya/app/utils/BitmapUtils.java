/*
 * Stateless bitmap helpers that each return a new Bitmap. compressImage re-encodes as JPEG at
 * falling quality and decodes the result. zoomImg rescales to an exact size. createQRCodeBitmap
 * encodes text with ZXing and paints each matrix cell in one of two colors.
 */
package com.alnolio.pitaya.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

/**
 * 图片工具类: 压缩、缩放、生成二维码
 */
public class BitmapUtils {

    /**
     * 压缩后的最大体积(KB)
     */
    private static final int MAX_SIZE_KB = 100;

    private BitmapUtils() {
    }

    /**
     * 质量压缩: 按 JPEG 每次降低 10 的质量, 直到小于 100KB(质量最低到 10), 再解码成新图片
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is compared in whole KB by integer division, so 103,000 bytes counts as 100 KB and
        // ends the loop. Once quality reaches 10 the loop also stops, even if the image is still
        // over the limit.
        while (baos.toByteArray().length / 1024 > MAX_SIZE_KB && options > 10) {
            // reset empties the buffer so each pass measures only the latest encoding.
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The result is a fresh decode of the JPEG bytes, so it has no alpha channel and carries
        // the compression loss; the input bitmap itself is not changed.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * 把图片缩放到指定宽高
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // The two axes scale independently, so the aspect ratio is not kept: 400x200 to 100x100
        // scales x by 0.25 and y by 0.5.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Passing true applies filtering, which smooths the scaled pixels.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * 生成二维码图片
     *
     * @param content              二维码内容
     * @param width                宽度(px)
     * @param height               高度(px)
     * @param characterSet         字符集, 如 "UTF-8", 可为空
     * @param errorCorrectionLevel 容错级别 L/M/Q/H, 可为空
     * @param margin               空白边距(模块数), 可为空
     * @param colorBlack           黑色块的颜色
     * @param colorWhite           白色块的颜色
     * @return 二维码图片, 内容为空或尺寸不合法时返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin,
                                            int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels go row by row at index y * width + x, which matches the stride of
                    // width passed to setPixels.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
