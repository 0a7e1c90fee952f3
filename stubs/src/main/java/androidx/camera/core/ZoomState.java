// Stand-in for CameraX's ZoomState (camera-core), which needs a camera device: the current zoom ratio and its range.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
