// Stand-in for GPUImage, which renders through OpenGL ES and a native library: the colour-matrix filter, computed on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorMatrixFilter extends GPUImageFilter {
    private float intensity;
    private float[] colorMatrix;

    /** Intensity 1 and the identity matrix: the image is left as it is. */
    public GPUImageColorMatrixFilter() {
        this(1.0f, new float[]{
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
        });
    }

    public GPUImageColorMatrixFilter(float intensity, float[] colorMatrix) {
        this.intensity = intensity;
        this.colorMatrix = colorMatrix;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    /**
     * The first 16 values are taken as a 4x4 matrix in column order, as the shader's mat4
     * uniform is; extra values are ignored, as with glUniformMatrix4fv.
     */
    public void setColorMatrix(float[] colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    /**
     * Like the shader: output = rgba * matrix (output channel j = sum over i of rgba[i] * m[4j + i]),
     * then mixed with the input by intensity and clamped to 0..1.
     */
    @Override
    public int[] apply(int[] pixels, int width, int height) {
        float[] m = colorMatrix;
        float k = intensity;
        int[] out = new int[pixels.length];
        float[] in = new float[4];
        int[] result = new int[4];
        for (int p = 0; p < pixels.length; p++) {
            int color = pixels[p];
            in[0] = unit((color >>> 16) & 0xFF);
            in[1] = unit((color >>> 8) & 0xFF);
            in[2] = unit(color & 0xFF);
            in[3] = unit(color >>> 24);
            for (int j = 0; j < 4; j++) {
                float value = in[0] * m[4 * j] + in[1] * m[4 * j + 1] + in[2] * m[4 * j + 2] + in[3] * m[4 * j + 3];
                result[j] = channel(k * value + (1f - k) * in[j]);
            }
            out[p] = (result[3] << 24) | (result[0] << 16) | (result[1] << 8) | result[2];
        }
        return out;
    }
}
