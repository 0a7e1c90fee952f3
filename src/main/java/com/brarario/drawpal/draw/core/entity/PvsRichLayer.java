package com.brarario.drawpal.draw.core.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brarario.drawpal.draw.pen.shape.PenShape;

/**
 * A full-canvas bitmap that the brush pens and the eraser draw into. A finished shape is not
 * drawn here: its own bitmap and bounds go to the listener set with
 * {@link #setOnShapeGenerated}, which turns it into a layer of its own.
 */
public class PvsRichLayer extends PvsLayer {

    public interface OnShapeGeneratedListener {
        void onShapeGenerated(Bitmap bitmap, RectF rect);
    }

    private static OnShapeGeneratedListener sOnShapeGenerated;

    private final Bitmap bitmap;
    private final Canvas canvas;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PvsRichLayer(int width, int height) {
        this(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
    }

    private PvsRichLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.canvas = new Canvas(bitmap);
        originWidth = bitmap.getWidth();
        originHeight = bitmap.getHeight();
        pos.set(0f, 0f, originWidth, originHeight);
    }

    public static void setOnShapeGenerated(OnShapeGeneratedListener listener) {
        sOnShapeGenerated = listener;
    }

    /**
     * Renders a finished shape into its own bitmap and hands bitmap and canvas bounds to the
     * listener. Returns false when the shape drew nothing or nobody listens.
     */
    public static boolean generateShape(PenShape shape) {
        RectF bounds = new RectF();
        Bitmap shapeBitmap = shape.createShapeBitmap(bounds);
        if (shapeBitmap == null || sOnShapeGenerated == null) {
            return false;
        }
        sOnShapeGenerated.onShapeGenerated(shapeBitmap, bounds);
        return true;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint);
    }

    /** A deep copy: the bitmap is duplicated. */
    @Override
    public PvsRichLayer copy() {
        PvsRichLayer layer = new PvsRichLayer(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        copyTo(layer);
        return layer;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** A canvas drawing straight into the bitmap, in local coordinates. */
    public Canvas getCanvas() {
        return canvas;
    }
}
