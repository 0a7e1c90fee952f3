// Stand-in for GPUImage, which renders through OpenGL ES and a native library: the base filter, which passes the image through unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    public GPUImageFilter() {
    }

    /**
     * Filters width x height premultiplied ARGB pixels (row by row) on the CPU and returns the new
     * pixels, premultiplied too; this takes the place of the filter's fragment shader.
     */
    public int[] apply(int[] pixels, int width, int height) {
        return pixels.clone();
    }

    /** A colour channel (0..255) as a shader sees it (0..1). */
    protected static float unit(int channel) {
        return channel / 255f;
    }

    /** A shader's output value (0..1, clamped) as a colour channel (0..255). */
    protected static int channel(float value) {
        if (value <= 0f) {
            return 0;
        }
        if (value >= 1f) {
            return 255;
        }
        return Math.round(value * 255f);
    }
}
