package com.brarario.drawpal.draw.core.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brarario.drawpal.draw.core.utils.DecodeInfo;

/**
 * The canvas background. With {@link #BG_TYPE_IMAGE} it draws the decoded image at
 * bgLayerWidth × bgLayerHeight; {@code bitmap} is the layer's own picture (its thumbnail).
 */
public class PvsBackgroundLayer extends PvsLayer {
    public static final int BG_TYPE_NONE = 0;
    public static final int BG_TYPE_IMAGE = 2;

    private int bgType = BG_TYPE_NONE;
    private int bgLayerWidth;
    private int bgLayerHeight;
    private DecodeInfo decodeInfo;
    private Bitmap bitmap;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public PvsBackgroundLayer() {
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (bgType != BG_TYPE_IMAGE || decodeInfo == null || decodeInfo.getBitmap() == null
                || bgLayerWidth <= 0 || bgLayerHeight <= 0) {
            return;
        }
        canvas.drawBitmap(decodeInfo.getBitmap(), null,
                new RectF(0f, 0f, bgLayerWidth, bgLayerHeight), bitmapPaint);
    }

    @Override
    public PvsBackgroundLayer copy() {
        PvsBackgroundLayer layer = new PvsBackgroundLayer();
        copyTo(layer);
        layer.bgType = bgType;
        layer.bgLayerWidth = bgLayerWidth;
        layer.bgLayerHeight = bgLayerHeight;
        layer.decodeInfo = decodeInfo;
        layer.bitmap = bitmap;
        return layer;
    }

    public int getBgType() {
        return bgType;
    }

    public void setBgType(int bgType) {
        this.bgType = bgType;
    }

    public int getBgLayerWidth() {
        return bgLayerWidth;
    }

    public void setBgLayerWidth(int bgLayerWidth) {
        this.bgLayerWidth = bgLayerWidth;
    }

    public int getBgLayerHeight() {
        return bgLayerHeight;
    }

    public void setBgLayerHeight(int bgLayerHeight) {
        this.bgLayerHeight = bgLayerHeight;
    }

    public DecodeInfo getDecodeInfo() {
        return decodeInfo;
    }

    public void setDecodeInfo(DecodeInfo decodeInfo) {
        this.decodeInfo = decodeInfo;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
