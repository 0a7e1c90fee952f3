// Stand-in for CameraX's ImageCapture (camera-core), which takes its picture from a camera device: a capture here
// writes a plain grey JPEG where the output options say, as CameraX writes the camera's picture.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;
    public static final int ERROR_INVALID_CAMERA = 4;

    /** The size of the plain picture a capture writes. */
    static final int WIDTH = 640;
    static final int HEIGHT = 480;

    private ImageCapture() {
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /**
     * Takes a picture and saves it: inserts a row with the given values into the given collection, writes the
     * JPEG to it and calls back on executor with the row's Uri; an unbound use case or a failed write calls
     * onError instead.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        // Here the insert, the write and the callback all run on the given executor. CameraX saves
        // on its own thread and uses this executor only for the callback.
        executor.execute(() -> {
            ContentResolver resolver = outputFileOptions.contentResolver;
            Uri uri = null;
            try {
                uri = resolver.insert(outputFileOptions.saveCollection, outputFileOptions.contentValues);
                if (uri == null) {
                    throw new IllegalStateException("Failed to insert a MediaStore row");
                }
                Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.GRAY);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null || !picture.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        throw new IllegalStateException("Failed to write the picture");
                    }
                }
            } catch (Exception e) {
                if (uri != null) {
                    resolver.delete(uri, null, null);
                }
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write or close the file", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(uri));
        });
    }

    /**
     * Takes no settings in this stub. CameraX's ImageCapture.Builder also sets capture mode, flash
     * mode and target rotation.
     */
    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        private OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            /**
             * Only a MediaStore target exists in this stub. CameraX's OutputFileOptions.Builder
             * also accepts a File or an OutputStream.
             */
            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }
}
