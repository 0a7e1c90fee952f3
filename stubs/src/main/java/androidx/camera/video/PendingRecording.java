// Stand-in for CameraX's PendingRecording (camera-video): a recording prepared on a Recorder, not yet started.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Recorder recorder;
    private final MediaStoreOutputOptions outputOptions;

    PendingRecording(Recorder recorder, MediaStoreOutputOptions outputOptions) {
        this.recorder = recorder;
        this.outputOptions = outputOptions;
    }

    /** Starts the recording; its events reach listener on listenerExecutor. */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording(recorder, outputOptions, listenerExecutor, listener);
        listenerExecutor.execute(recording::begin);
        return recording;
    }
}
