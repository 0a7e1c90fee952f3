/*
 * Immutable result of DecodeUtils.decodeBitmap: the resized bitmap, its pixel size and the factor
 * that maps the source size to it. For example, a 2000 px wide source scaled to 1080 px gives
 * scale 0.54.
 */
package com.brarario.drawpal.draw.core.utils;

import android.graphics.Bitmap;

/**
 * A picture fitted into a view: the scaled bitmap, its size and the scale factor used.
 */
public class DecodeInfo {
    private final Bitmap bitmap;
    private final int scaleWidth;
    private final int scaleHeight;
    private final float scale;

    public DecodeInfo(Bitmap bitmap, int scaleWidth, int scaleHeight, float scale) {
        this.bitmap = bitmap;
        this.scaleWidth = scaleWidth;
        this.scaleHeight = scaleHeight;
        this.scale = scale;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getScaleWidth() {
        return scaleWidth;
    }

    public int getScaleHeight() {
        return scaleHeight;
    }

    public float getScale() {
        return scale;
    }
}
