// Stand-in for CameraX's Recording (camera-video), which records a camera device into a file: here it inserts the
// output's MediaStore row on start and, on stop, writes a small placeholder video (an MP4 'ftyp' box) into it.
package androidx.camera.video;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class Recording {
    /** What a stop writes: an MP4 file type box (isom, compatible with isom and mp42) and no media. */
    private static final byte[] PLACEHOLDER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'
    };

    private final Recorder recorder;
    private final MediaStoreOutputOptions outputOptions;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private Uri uri;
    private boolean stopped;

    Recording(Recorder recorder, MediaStoreOutputOptions outputOptions, Executor executor,
              Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.outputOptions = outputOptions;
        this.executor = executor;
        this.listener = listener;
    }

    /** On the listener's executor: a recorder whose use case is not bound, or a row that can't be made, finalizes. */
    void begin() {
        VideoCapture<Recorder> videoCapture = recorder.videoCapture;
        if (videoCapture == null || videoCapture.getCamera() == null) {
            listener.accept(new VideoRecordEvent.Finalize(Uri.EMPTY, VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE));
            return;
        }
        uri = outputOptions.contentResolver.insert(outputOptions.collectionUri, outputOptions.contentValues);
        if (uri == null) {
            listener.accept(new VideoRecordEvent.Finalize(Uri.EMPTY, VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS));
            return;
        }
        listener.accept(new VideoRecordEvent.Start());
    }

    /** Stops the recording once; the Finalize event follows on the listener's executor. */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        executor.execute(this::finish);
    }

    private void finish() {
        if (uri == null) {
            return; // begin has finalized already
        }
        ContentResolver resolver = outputOptions.contentResolver;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IllegalStateException("No stream for " + uri);
            }
            out.write(PLACEHOLDER);
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            listener.accept(new VideoRecordEvent.Finalize(Uri.EMPTY, VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED));
            return;
        }
        listener.accept(new VideoRecordEvent.Finalize(uri, VideoRecordEvent.Finalize.ERROR_NONE));
    }
}
