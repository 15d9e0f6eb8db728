/* Stand-in for ImagePicker (com.linchaolong.android.imagepicker): written from this app's callers. */
package com.linchaolong.android.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image from the gallery (ACTION_GET_CONTENT) or takes one with the camera
 * (ACTION_IMAGE_CAPTURE into a cache file), then crops it to the centred square (at most
 * CROP_SIZE px) and reports both steps to the Callback. The activity forwards its
 * onActivityResult and onRequestPermissionsResult here. The camera's file is shared through
 * the FileProvider with authority {packageName}.imagepicker.provider when one is declared.
 */
public class ImagePicker {

    private static final String TAG = "ImagePicker";
    private static final int REQUEST_GALLERY = 0x1b01;
    private static final int REQUEST_CAMERA = 0x1b02;
    private static final int REQUEST_CAMERA_PERMISSION = 0x1b03;
    private static final int CROP_SIZE = 800;

    /** The steps of a pick: the image chosen, then its cropped copy. */
    public abstract static class Callback {

        public abstract void onPickImage(Uri imageUri);

        public abstract void onCropImage(Uri imageUri);
    }

    private Callback mCallback;
    private File mCameraFile;

    public void startGallery(Activity activity, Callback callback) {
        mCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no gallery app", e);
        }
    }

    public void startCamera(Activity activity, Callback callback) {
        mCallback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        mCameraFile = new File(pickDir(activity), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareUri(activity, mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no camera app", e);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || mCallback == null) {
            return;
        }
        Uri picked;
        if (requestCode == REQUEST_GALLERY) {
            picked = data == null ? null : data.getData();
        } else if (requestCode == REQUEST_CAMERA) {
            picked = mCameraFile == null ? null : Uri.fromFile(mCameraFile);
        } else {
            return;
        }
        if (picked == null) {
            return;
        }
        mCallback.onPickImage(picked);
        // The picture is cropped at once to its centred square, with no crop screen. The library
        // instead opens a crop activity where the user chooses the area.
        Uri cropped = crop(activity, picked);
        if (cropped != null) {
            mCallback.onCropImage(cropped);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION || mCallback == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera(activity, mCallback);
        }
    }

    private static File pickDir(Context context) {
        File dir = new File(context.getCacheDir(), "imagepicker");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return dir;
    }

    private static Uri shareUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker.provider", file);
        } catch (RuntimeException e) {
            // No such FileProvider is declared.
            return Uri.fromFile(file);
        }
    }

    /** The centred square of the image, scaled down to CROP_SIZE, as a JPEG in the cache. */
    private static Uri crop(Context context, Uri source) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(source);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
            int side = Math.min(bounds.outWidth, bounds.outHeight);
            if (side <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (side / (options.inSampleSize * 2) >= CROP_SIZE) {
                options.inSampleSize *= 2;
            }
            in = context.getContentResolver().openInputStream(source);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                return null;
            }
            int s = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - s) / 2, (bitmap.getHeight() - s) / 2, s, s);
            if (s > CROP_SIZE) {
                square = Bitmap.createScaledBitmap(square, CROP_SIZE, CROP_SIZE, true);
            }
            File out = new File(pickDir(context), "crop_" + System.currentTimeMillis() + ".jpg");
            OutputStream os = new FileOutputStream(out);
            try {
                square.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                os.close();
            }
            return Uri.fromFile(out);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot crop " + source, e);
            return null;
        }
    }
}
