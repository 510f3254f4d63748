package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Replacement of the TakePhoto library: opens the camera or the document picker, then crops the
 * picked image, centred, to the crop ratio, compresses it when asked, writes it as a JPEG to the
 * uri that was given, and reports the file's path to its listener.
 */
public class TakePhoto {
    public static final int REQUEST_CAPTURE = 1001;
    public static final int REQUEST_DOCUMENT = 1002;

    /**
     * The listener differs from the TakePhoto library's: there, success brings a TResult with its
     * images, failure brings a TResult and a message, and a separate takeCancel is called. Here,
     * success brings only the path of the written file, and there is no cancel.
     */
    public interface TakeResultListener {
        void takeSuccess(String path);

        void takeFail(String message);
    }

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().create();
    private Uri outputUri;
    private CropOptions cropOptions;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * showCompressDialog is ignored here, and nothing is shown while compressing. In the library,
     * true shows a progress dialog while the image is compressed.
     */
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    /**
     * No crop screen opens. The image is cut, centred, to the ratio once the camera answers,
     * whereas the library lets the user choose the region.
     */
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outputUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        outputUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_DOCUMENT);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_DOCUMENT) {
            return;
        }
        // A cancelled pick reaches takeFail here, not the takeCancel that the library calls.
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail("Pick cancelled");
            return;
        }
        Uri source = requestCode == REQUEST_CAPTURE ? outputUri : data == null ? null : data.getData();
        try {
            listener.takeSuccess(write(crop(read(source))));
        } catch (IOException e) {
            listener.takeFail("Image can't be read: " + e.getMessage());
        }
    }

    private Bitmap read(Uri source) throws IOException {
        if (source == null) {
            throw new IOException("no image");
        }
        byte[] bytes;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            bytes = in.readAllBytes();
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        if (!takePhotoOptions.isCorrectImage()) {
            return bitmap;
        }
        int orientation = new ExifInterface(new ByteArrayInputStream(bytes))
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Matrix matrix = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        } else {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private Bitmap crop(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        long ax = Math.max(1, cropOptions.getAspectX());
        long ay = Math.max(1, cropOptions.getAspectY());
        int cw = w;
        int ch = h;
        if (w * ay > h * ax) {
            cw = (int) (h * ax / ay);
        } else {
            ch = (int) (w * ay / ax);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private String write(Bitmap bitmap) throws IOException {
        int maxSize = 0;
        if (compressConfig != null) {
            LubanOptions luban = compressConfig.getLubanOptions();
            float scale = 1f;
            if (luban.getMaxWidth() > 0) {
                scale = Math.min(scale, luban.getMaxWidth() / (float) bitmap.getWidth());
            }
            if (luban.getMaxHeight() > 0) {
                scale = Math.min(scale, luban.getMaxHeight() / (float) bitmap.getHeight());
            }
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            maxSize = luban.getMaxSize();
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        for (int quality = 90; ; quality -= 10) {
            jpeg.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            if (maxSize <= 0 || jpeg.size() <= maxSize || quality <= 10) {
                break;
            }
        }
        String path = outputUri.getPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            jpeg.writeTo(out);
        }
        return path;
    }
}
