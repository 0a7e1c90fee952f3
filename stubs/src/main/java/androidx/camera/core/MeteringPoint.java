// Stand-in for CameraX's MeteringPoint (camera-core): a point of the camera's picture, normalised to 0..1, with its size.
package androidx.camera.core;

public class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSize() {
        return size;
    }
}
