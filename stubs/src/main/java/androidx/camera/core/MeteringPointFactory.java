// Stand-in for CameraX's MeteringPointFactory (camera-core): makes MeteringPoints from view coordinates.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    public static float getDefaultPointSize() {
        return 0.15f;
    }

    /** The point (x, y) as a fraction of the surface, 0..1 on each axis. */
    protected abstract float[] convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, getDefaultPointSize());
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        float[] point = convertPoint(x, y);
        return new MeteringPoint(point[0], point[1], size);
    }
}
