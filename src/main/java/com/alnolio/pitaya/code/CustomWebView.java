/*
 * A WebView that draws its page with the four corners cut to quarter circles. init(w, h, radius)
 * must be given positive sizes before the first frame, because draw allocates a bitmap of
 * scrollX+width by scrollY+height. Each frame renders the page into that offscreen bitmap, erases
 * the four corner wedges with a DST_OUT paint, and copies the result onto the real canvas.
 */
package com.alnolio.pitaya.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.webkit.WebView;

class CustomWebView extends WebView {
    private Paint paint;
    private Paint paint1;

    private float cornerRadius;
    /**
     * Scroll offsets cached at the start of each draw so the corner methods can place their paths
     * where the visible area lies in the bitmap.
     */
    private int scrollX;
    private int scrollY;

    private int width;
    private int height;

    public CustomWebView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        // With DST_OUT, drawing erases the pixels under the path. The red never shows; only its
        // opaque alpha matters, so the erase is complete.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        paint1 = new Paint();
        // paint1 copies the finished bitmap with plain source-over blending.
        paint1.setXfermode(null);
    }


    public void init(int w, int h, float radius) {
        cornerRadius = radius;
        width = w;
        height = h;
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the content at its scrolled position, so the bitmap must extend past
        // the scroll offset. For example, a 900x900 view scrolled down 500 needs a 900x1400
        // bitmap.
        scrollX = getScrollX();
        scrollY = getScrollY();
        // 创建一个与 WebView 大小相同的位图
        Bitmap bitmap = Bitmap.createBitmap(scrollX + width, scrollY + height, Bitmap.Config.ARGB_8888);
        // 将 WebView 绘制到位图上
        Canvas bitmapCanvas = new Canvas(bitmap);
        super.draw(bitmapCanvas);
        // 绘制四个角的对角弧
        drawTopLeftCorner(bitmapCanvas);
        drawTopRightCorner(bitmapCanvas);
        drawBottomLeftCorner(bitmapCanvas);
        drawBottomRightCorner(bitmapCanvas);
        // 将圆角矩形绘制到画布上
        canvas.drawBitmap(bitmap, 0, 0, paint1);

        // 释放位图内存
        bitmap.recycle();
    }



    /**
     * Each corner method traces the region between a square corner and a quarter circle of
     * cornerRadius, then erases it.
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX, cornerRadius);
        path.lineTo(scrollX, scrollY);
        path.lineTo(cornerRadius, scrollY);
        path.arcTo(new RectF(scrollX, scrollY, scrollX + cornerRadius * 2, scrollY + cornerRadius * 2), -90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX, scrollY+height - cornerRadius);
        path.lineTo(scrollX, scrollY + height);
        path.lineTo(scrollX + cornerRadius, scrollY+height);
        path.arcTo(new RectF(scrollX, scrollY+height - cornerRadius * 2, scrollX + cornerRadius * 2, scrollY+height), 90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX+width - cornerRadius, scrollY+height);
        path.lineTo(scrollX+width, scrollY+height);
        path.lineTo(scrollX+width, scrollY+height - cornerRadius);
        // Arc angles run clockwise from the right, so 0 sweeping 90 goes from the right edge down
        // to the bottom edge of this corner.
        path.arcTo(new RectF(scrollX+width - cornerRadius * 2, scrollY+height - cornerRadius * 2, scrollX+width, scrollY+height), 0, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX+width, scrollY + cornerRadius);
        path.lineTo(scrollX+width, scrollY);
        path.lineTo(scrollX+width - cornerRadius, scrollY);
        path.arcTo(new RectF(scrollX+width - cornerRadius * 2, scrollY, scrollX+width, scrollY + cornerRadius * 2), -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }
}
