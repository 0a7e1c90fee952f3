/*
 * Rectangle helpers for fitting the background into the view and scaling boxes about their centre.
 */
package com.brarario.drawpal.draw.core.utils;

import android.graphics.Rect;
import android.graphics.RectF;

public final class RectUtils {
    private RectUtils() {
    }

    /**
     * The largest rectangle of the background's aspect ratio that fits the view, centred in it.
     * Without a background size it is the whole view.
     */
    public static Rect getShowRect(int viewW, int viewH, int bgW, int bgH) {
        if (bgW <= 0 || bgH <= 0) {
            return new Rect(0, 0, Math.max(0, viewW), Math.max(0, viewH));
        }
        // Example: a 1080×1920 view with a 1000×500 background gives scale 1.08, size 1080×540 and
        // top (1920−540)/2 = 690, so the result is (0, 690, 1080, 1230). Integer division drops a
        // leftover odd pixel.
        float scale = Math.min(viewW / (float) bgW, viewH / (float) bgH);
        int width = Math.round(bgW * scale);
        int height = Math.round(bgH * scale);
        int left = (viewW - width) / 2;
        int top = (viewH - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /** Scales the rectangle in place about its centre. */
    public static void scaleRect(RectF rect, float scale) {
        float halfW = rect.width() * scale / 2f;
        float halfH = rect.height() * scale / 2f;
        float cx = rect.centerX();
        float cy = rect.centerY();
        // Example: (0, 0, 100, 50) scaled by 2 keeps its centre at (50, 25) and becomes (−50, −25,
        // 150, 75).
        rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }
}
