/*
 * Resizes a bitmap to fit inside a view without distortion and returns a DecodeInfo holding the
 * new bitmap.
 */
package com.brarario.drawpal.draw.core.utils;

import android.graphics.Bitmap;

public final class DecodeUtils {
    private DecodeUtils() {
    }

    /**
     * Fits the bitmap inside viewWidth × viewHeight, keeping its aspect ratio. Null when there is
     * no usable bitmap or no view size yet.
     */
    public static DecodeInfo decodeBitmap(Bitmap bitmap, int viewWidth, int viewHeight) {
        if (bitmap == null || bitmap.isRecycled() || viewWidth <= 0 || viewHeight <= 0
                || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return null;
        }
        // The smaller ratio makes the limiting side fill the view: 2000×1000 into 1080×1920 gives
        // min(0.54, 1.92) = 0.54, so the result is 1080×540.
        float scale = Math.min(viewWidth / (float) bitmap.getWidth(),
                viewHeight / (float) bitmap.getHeight());
        // Math.max keeps a very thin side at one pixel; for example, 4000×1 at scale 0.025 would
        // otherwise round to 0 high.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new DecodeInfo(scaled, width, height, scale);
    }
}
