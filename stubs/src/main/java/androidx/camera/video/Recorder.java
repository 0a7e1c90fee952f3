// Stand-in for CameraX's Recorder (camera-video), which encodes a camera device's frames into a video file: here a
// recording makes its MediaStore row when it starts and writes a small placeholder file into it when it stops.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {
    /** The use case this recorder is the output of; a recording needs it bound to a camera. */
    VideoCapture<Recorder> videoCapture;

    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions outputOptions) {
        return new PendingRecording(this, outputOptions);
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
