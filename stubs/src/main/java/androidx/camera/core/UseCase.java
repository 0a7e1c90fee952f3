// Stand-in for CameraX's UseCase (camera-core): what is bound to a camera; knows the camera it is bound to.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    public Camera getCamera() {
        return camera;
    }

    /** Called by ProcessCameraProvider on binding (a camera) and unbinding (null). */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }
}
