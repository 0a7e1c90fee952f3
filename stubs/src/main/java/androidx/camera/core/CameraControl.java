// Stand-in for CameraX's CameraControl (camera-core), which needs a camera device: torch, zoom and focus requests.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Lacks CameraX's setLinearZoom, cancelFocusAndMetering and setExposureCompensationIndex.
 */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);
}
