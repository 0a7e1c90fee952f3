// Stand-in for CameraX's VideoRecordEvent (camera-video): what a recording reports to its listener.
package androidx.camera.video;

import android.net.Uri;

/**
 * Only Start and Finalize events exist here, unlike CameraX, which also reports Status, Pause and
 * Resume.
 */
public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_SOURCE_INACTIVE = 4;
        public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;
        public static final int ERROR_ENCODING_FAILED = 6;

        private final OutputResults outputResults;
        private final int error;

        Finalize(Uri outputUri, int error) {
            this.outputResults = new OutputResults(outputUri);
            this.error = error;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }
    }
}
