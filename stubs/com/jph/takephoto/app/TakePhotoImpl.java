package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for TakePhoto's implementation (not served). The gallery is the system's image
 * picker (ACTION_GET_CONTENT, image/*); the camera is the system's camera (ACTION_IMAGE_CAPTURE,
 * which hands back its picture in the "data" extra). The picture is cut to the crop aspect
 * (centred) and written as JPEG to the output file; with compression on, a copy scaled to the
 * longest side allowed and saved at falling JPEG quality until it fits the size limit is written
 * beside it. Then takeSuccess gets both paths; a cancelled pick gives takeCancel, a picture that
 * cannot be read or written gives takeFail.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_GALLERY = 0x5401;
    private static final int REQUEST_CAMERA = 0x5402;
    /** Larger pictures are read at a smaller scale, whose longest side is at most this. */
    private static final int MAX_DECODE_SIDE = 2048;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    private Context context() {
        return activity != null ? activity : fragment.getActivity();
    }

    private void start(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(intent, REQUEST_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // In this stub the camera is started without EXTRA_OUTPUT, so it hands back only the small
        // thumbnail in the "data" extra, while TakePhoto has the camera write a full-size file
        // before cropping.
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * In this stub the options are stored but never read, so withOwnGallery changes nothing, while
     * TakePhoto opens its own gallery when it is set.
     */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // In this stub showCompressDialog is ignored and no dialog shows while compressing, while
        // TakePhoto shows a progress dialog when it is true.
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Bitmap picture = null;
        try {
            if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
                picture = decode(data.getData());
            } else if (requestCode == REQUEST_CAMERA && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                picture = (Bitmap) data.getExtras().get("data");
            }
            if (picture == null || outPutUri == null) {
                listener.takeFail(TResult.of(null), "没有取到图片");
                return;
            }
            File original = new File(outPutUri.getPath());
            Bitmap cropped = crop(picture);
            write(original, cropped, 90);
            String compressPath = compressConfig == null ? null : compress(original, cropped);
            listener.takeSuccess(TResult.of(new TImage(original.getPath(), compressPath)));
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), "图片读写失败：" + e.getMessage());
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = context().getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            close(in);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        in = context().getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            close(in);
        }
    }

    /**
     * In this stub the crop is a fixed centred cut with no screen for the user, while TakePhoto
     * lets the user choose the area to keep.
     */
    private Bitmap crop(Bitmap picture) {
        if (cropOptions == null || cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) {
            return picture;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        // The widest (or tallest) centred part with the aspect x:y.
        long ax = cropOptions.getAspectX();
        long ay = cropOptions.getAspectY();
        int cropWidth = width;
        int cropHeight = (int) (width * ay / ax);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) (height * ax / ay);
        }
        if (cropWidth <= 0 || cropHeight <= 0 || cropWidth == width && cropHeight == height) {
            return picture;
        }
        return Bitmap.createBitmap(picture, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private String compress(File original, Bitmap picture) throws IOException {
        Bitmap scaled = picture;
        int longest = Math.max(picture.getWidth(), picture.getHeight());
        int maxPixel = compressConfig.getMaxPixel();
        if (maxPixel > 0 && longest > maxPixel) {
            scaled = Bitmap.createScaledBitmap(picture, picture.getWidth() * maxPixel / longest,
                    picture.getHeight() * maxPixel / longest, true);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (compressConfig.getMaxSize() > 0 && bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File compressed = new File(original.getParentFile(), "compress_" + original.getName());
        OutputStream out = new FileOutputStream(compressed);
        try {
            bytes.writeTo(out);
        } finally {
            close(out);
        }
        return compressed.getPath();
    }

    private static void write(File file, Bitmap picture, int quality) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            picture.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing is lost: the data was read or written before.
        }
    }
}
