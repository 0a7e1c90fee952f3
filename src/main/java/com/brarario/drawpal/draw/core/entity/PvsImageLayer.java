package com.brarario.drawpal.draw.core.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A picture placed on the canvas (a finished shape or a cut-out). The bitmap is stretched over
 * originWidth × originHeight.
 */
public class PvsImageLayer extends PvsLayer {
    private Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public PvsImageLayer() {
    }

    @Override
    protected float getContentWidth() {
        return originWidth > 0 || bitmap == null ? originWidth : bitmap.getWidth();
    }

    @Override
    protected float getContentHeight() {
        return originHeight > 0 || bitmap == null ? originHeight : bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, null,
                new RectF(0f, 0f, getContentWidth(), getContentHeight()), bitmapPaint);
    }

    /** The copy shares the bitmap: image layers are never drawn into. */
    @Override
    public PvsImageLayer copy() {
        PvsImageLayer layer = new PvsImageLayer();
        copyTo(layer);
        layer.bitmap = bitmap;
        return layer;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
