/*
 * Shows a cached image file full screen: the file named by the "filename" extra is resolved to a
 * cache path, decoded at reduced size, rotated to match its EXIF orientation and put into a
 * pinch-zoom view. onCreate does the window and click setup, then hands the path to getImage,
 * which reads the image bounds first, picks a power-of-two sample size against half the display,
 * then decodes and rotates. Tapping either the root layout or the image closes the screen. A null
 * result leaves the image view as the layout defines it.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;

import java.io.IOException;

public class ImageViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        final int fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(fullScreen, fullScreen);
        setContentView(R.layout.activity_image_view);
        RelativeLayout rlImageRoot = findViewById(R.id.root);
        rlImageRoot.setOnClickListener(view -> {
            this.finish();
        });
        Intent intent = getIntent();
        String filename = intent.getStringExtra("filename");
        PinchImageView imageView = findViewById(R.id.image);
        // Closing from the image passes 0, 0 to overridePendingTransition, so no exit animation
        // plays, unlike a tap on the root layout, which keeps the default transition.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageViewActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        });

        String filepath = FileUtil.getCacheFilePath(filename);
        Bitmap bitmap = getImage(filepath);
        if(bitmap != null){
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns the image scaled down by a power of two and rotated by its EXIF orientation, or null
     * when the full decode fails or the EXIF data cannot be read.
     */
    private Bitmap getImage(String path) {
        //获取图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight; the bitmap
        // variable is reassigned by the real decode below.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        //获取图片原始宽高
        int bmpWidth = options.outWidth;
        int bmpHeight = options.outHeight;
        //最终显示的图片宽高
        int reqWidth;
        int reqHeight;
        // The longer side is fitted to half of the matching display dimension, and the other side
        // keeps the aspect ratio, multiplied before dividing so integer division loses less.
        // Example: a 4000x3000 image on a 1080-wide display gives reqWidth 540 and reqHeight
        // 540*3000/4000 = 405.
        if (bmpWidth > bmpHeight) {
            reqWidth = getWindowManager().getDefaultDisplay().getWidth() / 2;
            reqHeight = (reqWidth * bmpHeight) / bmpWidth;
        } else {
            reqHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
            reqWidth = (reqHeight * bmpWidth) / bmpHeight;
        }
        int inSampleSize = 1;
        if (bmpHeight > reqHeight || bmpWidth > reqWidth) {
            int halfHeight = bmpHeight / 2;
            int halfWidth = bmpWidth / 2;
            // Doubles the sample size while both halved sides, divided by it, still exceed the
            // target. For 4000x3000 against 540x405: halves are 2000x1500; at 1 and at 2 both
            // exceed, so it becomes 4; at 4, 1500/4 = 375 is not above 405, so it stops and the
            // decode comes out about 1000x750, still at least the target on both sides.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }

        }
        Matrix m = null;
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            m = new Matrix();
            bitmap = BitmapFactory.decodeFile(path, options);
            // A null full decode means the path could not be read as an image; the user gets a
            // toast and the caller shows nothing.
            if (bitmap == null) {
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                return null;
            }
            ExifInterface exif;
            // Reads the orientation tag from the same file; an IOException here goes to the catch
            // and returns null, dropping the bitmap already decoded.
            exif = new ExifInterface(path);
            int ori = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the 90, 180 and 270 degree tags rotate the image. Any other orientation value
            // leaves the matrix as identity.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;

            }

            // Copies the decoded bitmap through the rotation matrix with filtering on; for 90 and
            // 270 degrees the width and height of the result are swapped.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
