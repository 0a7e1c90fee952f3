/*
 * Estimates from heap size how many layers the canvas can hold.
 */
package com.brarario.drawpal.draw.utils;

public final class ScreenUtils {
    private static final int MAX_LAYER_COUNT = 100;

    private ScreenUtils() {
    }

    /**
     * How many full-canvas ARGB layers fit in a quarter of the heap, between 1 and 100. Without a
     * canvas size it is 100.
     */
    public static int getMaxLayerCount(int width, int height) {
        if (width <= 0 || height <= 0) {
            return MAX_LAYER_COUNT;
        }
        // Long math avoids overflow; e.g. 1080 by 1920 is 8,294,400 bytes, and a 256 MB heap then
        // allows 8.
        long layerBytes = (long) width * height * 4L;
        long budget = Runtime.getRuntime().maxMemory() / 4L;
        return (int) Math.max(1L, Math.min(MAX_LAYER_COUNT, budget / layerBytes));
    }
}
