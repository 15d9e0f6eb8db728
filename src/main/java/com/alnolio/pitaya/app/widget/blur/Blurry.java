/*
 * Blurs a bitmap and shows it in an ImageView through a fluent chain. with creates a Composer that
 * collects radius, sampling and the async flag, and from freezes them together with the bitmap
 * into a BitmapComposer. into runs blur either on the calling thread or on one shared background
 * thread, then posts the result to the main looper. blur shrinks the image by the sampling factor
 * and runs three rounds of horizontal-then-vertical box blur over an int pixel array.
 */
package com.alnolio.pitaya.app.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片模糊(毛玻璃背景):
 * <pre>
 * Blurry.with(context).radius(30).sampling(10).async().from(bitmap).into(imageView);
 * </pre>
 * 先按 sampling 缩小图片, 再做三次半径为 radius 的方框模糊(接近高斯模糊), 结果显示在 ImageView 中。
 */
public class Blurry {

    /**
     * One worker thread serves every async request, so blurs run one at a time, in submission
     * order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer(context);
    }

    public static class Composer {
        private final Context context;
        /**
         * These defaults apply when radius or sampling is not set: radius 25 and no downscaling.
         */
        private int radius = 25;
        private int sampling = 1;
        private boolean async;

        Composer(Context context) {
            this.context = context;
        }

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            this.sampling = sampling;
            return this;
        }

        /**
         * 在后台线程模糊, 完成后回到主线程显示
         */
        public Composer async() {
            this.async = true;
            return this;
        }

        public BitmapComposer from(Bitmap bitmap) {
            // The current values are copied here, so later changes to this Composer do not affect
            // the returned BitmapComposer.
            return new BitmapComposer(bitmap, radius, sampling, async);
        }
    }

    public static class BitmapComposer {
        private final Bitmap bitmap;
        private final int radius;
        private final int sampling;
        private final boolean async;

        BitmapComposer(Bitmap bitmap, int radius, int sampling, boolean async) {
            this.bitmap = bitmap;
            this.radius = radius;
            this.sampling = sampling;
            this.async = async;
        }

        public void into(final ImageView target) {
            // A null bitmap or a null target makes into a no-op.
            if (bitmap == null || target == null) {
                return;
            }
            if (!async) {
                // Without async, the blur runs on the caller's thread before the image is set.
                target.setImageBitmap(blur(bitmap, radius, sampling));
                return;
            }
            // The Handler on the main looper brings the result back so setImageBitmap is called on
            // the main thread, not on the worker.
            final Handler handler = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                final Bitmap result = blur(bitmap, radius, sampling);
                handler.post(() -> target.setImageBitmap(result));
            });
        }
    }

    static Bitmap blur(Bitmap source, int radius, int sampling) {
        // Sampling or radius below 1 is raised to 1, and each dimension stays at least 1 pixel; a
        // 1080x720 source with sampling 10 becomes 108x72.
        int factor = Math.max(1, sampling);
        int width = Math.max(1, source.getWidth() / factor);
        int height = Math.max(1, source.getHeight() / factor);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        // The copy is a mutable ARGB_8888 bitmap, which setPixels below needs.
        Bitmap result = scaled.copy(Bitmap.Config.ARGB_8888, true);

        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, radius);
        // Each round blurs rows from pixels into temp, then columns from temp back into pixels, so
        // after the last round the result is in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlurHorizontal(pixels, temp, width, height, r);
            boxBlurVertical(temp, pixels, width, height, r);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 每一行取左右各 r 个像素的平均值, 越界的按边上的像素算
     */
    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        // Keeps a running sum over a window of div = 2r+1 pixels and slides it one step per pixel,
        // so each row costs O(width) whatever r is. With r=1, the first window at x=0 is pixel 0
        // counted twice plus pixel 1, because the out-of-range index is clamped.
        int div = 2 * r + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            long a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[row + clamp(i, width)];
                // The unsigned shift reads alpha as 0..255; each channel is summed separately.
                a += (p >>> 24);
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Integer division truncates each channel average; every average is at most 255,
                // so the shifts pack the four channels back into one ARGB int.
                out[row + x] = (int) ((a / div) << 24 | (red / div) << 16 | (green / div) << 8 | (blue / div));
                // After writing x, the window moves on to x+1: the pixel at x-r leaves and the
                // pixel at x+r+1 enters, both clamped to the row's edge.
                int pOut = in[row + clamp(x - r, width)];
                int pIn = in[row + clamp(x + r + 1, width)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                green += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                blue += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    /**
     * 每一列取上下各 r 个像素的平均值
     */
    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        int div = 2 * r + 1;
        for (int x = 0; x < width; x++) {
            long a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                // This is the same sliding window as the horizontal pass, stepping down a column
                // with a stride of width in the flat array.
                int p = in[clamp(i, height) * width + x];
                a += (p >>> 24);
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = (int) ((a / div) << 24 | (red / div) << 16 | (green / div) << 8 | (blue / div));
                // The pixel at y-r leaves and the pixel at y+r+1 enters, both clamped to the
                // column's ends.
                int pOut = in[clamp(y - r, height) * width + x];
                int pIn = in[clamp(y + r + 1, height) * width + x];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                green += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                blue += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        // Pins an index to 0..size-1, so window positions outside the image repeat the edge pixel.
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }
}
