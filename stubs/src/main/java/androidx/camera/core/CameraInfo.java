// Stand-in for CameraX's CameraInfo (camera-core), which needs a camera device: the flash unit and the zoom state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<ZoomState> getZoomState();
}
