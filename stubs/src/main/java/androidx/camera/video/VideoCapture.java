// Stand-in for CameraX's VideoCapture (camera-video): the use case that hands a camera device's frames to its output.
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture<T> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public static VideoCapture<Recorder> withOutput(Recorder recorder) {
        VideoCapture<Recorder> videoCapture = new VideoCapture<>(recorder);
        recorder.videoCapture = videoCapture;
        return videoCapture;
    }

    public T getOutput() {
        return output;
    }
}
