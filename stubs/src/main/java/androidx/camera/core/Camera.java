// Stand-in for CameraX's Camera (camera-core), which needs a camera device: a bound camera's control and info.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
