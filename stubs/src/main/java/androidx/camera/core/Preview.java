// Stand-in for CameraX's Preview (camera-core), which streams a camera device's frames to a surface: here it only
// remembers where the frames would go.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where the preview goes: the view finder (PreviewView.getSurfaceProvider()). */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
