// Stand-in for CameraX's SurfaceOrientedMeteringPointFactory (camera-core): points relative to a surface of a given size.
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
    private final float width;
    private final float height;

    public SurfaceOrientedMeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected float[] convertPoint(float x, float y) {
        return new float[]{x / width, y / height};
    }
}
