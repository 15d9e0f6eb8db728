/* Stand-in for the ZXingUtils helper (com.google.zxing.client.android.utils): written from this app's callers, on zxing core. */
package com.google.zxing.client.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR code bitmaps (black on white) made with zxing's QR encoder. */
public class ZXingUtils {

    private static final int SIZE = 500;

    /** A SIZE x SIZE QR code of the text. */
    public static Bitmap createQRImage(String text) {
        return render(encode(text, ErrorCorrectionLevel.M));
    }

    /**
     * A SIZE x SIZE QR code of the text with the logo drawn over its centre, one fifth of the
     * code's width; the highest error correction keeps the code readable under the logo.
     */
    public static Bitmap createQRCodeWithLogo(String text, Bitmap logo) {
        Bitmap qr = render(encode(text, ErrorCorrectionLevel.H));
        if (logo == null || logo.getWidth() == 0 || logo.getHeight() == 0) {
            return qr;
        }
        int side = qr.getWidth() / 5;
        float scale = Math.min(side / (float) logo.getWidth(), side / (float) logo.getHeight());
        int w = Math.round(logo.getWidth() * scale);
        int h = Math.round(logo.getHeight() * scale);
        int left = (qr.getWidth() - w) / 2;
        int top = (qr.getHeight() - h) / 2;
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
        return qr;
    }

    private static BitMatrix encode(String text, ErrorCorrectionLevel level) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("no text for the QR code");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("cannot encode a QR code: " + e.getMessage(), e);
        }
    }

    private static Bitmap render(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
