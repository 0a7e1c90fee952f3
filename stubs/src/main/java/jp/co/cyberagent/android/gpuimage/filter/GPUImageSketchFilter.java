// Stand-in for GPUImage, which renders through OpenGL ES and a native library: the sketch filter (grayscale, then inverted Sobel edges), computed on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {
    /** Luminance weights of GPUImage's grayscale pass. */
    private static final float RED_WEIGHT = 0.2125f;
    private static final float GREEN_WEIGHT = 0.7154f;
    private static final float BLUE_WEIGHT = 0.0721f;

    public GPUImageSketchFilter() {
    }

    /**
     * First each pixel becomes its luminance; then each pixel takes 1 - |Sobel gradient| of the
     * 3x3 luminance around it (neighbours past the border repeat the border pixel, as the
     * texture's clamp-to-edge does), opaque. Flat areas come out white, edges dark.
     */
    @Override
    public int[] apply(int[] pixels, int width, int height) {
        float[] lum = new float[pixels.length];
        for (int p = 0; p < pixels.length; p++) {
            int color = pixels[p];
            // Luminance stays a float between the two passes, while GPUImage writes the grayscale
            // pass to an 8-bit texture, so edge values here can differ slightly from its output.
            lum[p] = unit((color >>> 16) & 0xFF) * RED_WEIGHT
                    + unit((color >>> 8) & 0xFF) * GREEN_WEIGHT
                    + unit(color & 0xFF) * BLUE_WEIGHT;
        }
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            int up = Math.max(y - 1, 0) * width;
            int row = y * width;
            int down = Math.min(y + 1, height - 1) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(x - 1, 0);
                int right = Math.min(x + 1, width - 1);
                float topLeft = lum[up + left];
                float top = lum[up + x];
                float topRight = lum[up + right];
                float midLeft = lum[row + left];
                float midRight = lum[row + right];
                float bottomLeft = lum[down + left];
                float bottom = lum[down + x];
                float bottomRight = lum[down + right];
                float h = -topLeft - 2f * top - topRight + bottomLeft + 2f * bottom + bottomRight;
                float v = -bottomLeft - 2f * midLeft - topLeft + bottomRight + 2f * midRight + topRight;
                int gray = channel(1f - (float) Math.sqrt(h * h + v * v));
                out[row + x] = 0xFF000000 | (gray << 16) | (gray << 8) | gray;
            }
        }
        return out;
    }
}
