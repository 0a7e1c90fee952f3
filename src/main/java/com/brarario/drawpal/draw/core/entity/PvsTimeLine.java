/*
 * Plain holder of one canvas's state, read and changed in place by the edit and drag views. The
 * layer list is final and handed out live, so callers add, remove and replace layers on it
 * directly, and draw order is list order.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything one canvas shows: its size in canvas pixels, the background, the layers bottom to
 * top, the layer waiting in the edit box (pre-add) and the paint used for path layers.
 */
public class PvsTimeLine {
    private int viewWidth;
    private int viewHeight;
    private PvsBackgroundLayer bgLayer;
    private final List<PvsLayer> layerList = new ArrayList<>();
    /**
     * The edit view draws this above all list layers, but it is not in the list until committed
     * through addSubLayer.
     */
    private PvsLayer preAddLayer;
    /**
     * Shared paint passed to every layer's draw call; the constructor makes it a round-capped
     * stroke 10 px wide.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PvsTimeLine() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10f);
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public PvsBackgroundLayer getBgLayer() {
        return bgLayer;
    }

    public void setBgLayer(PvsBackgroundLayer bgLayer) {
        this.bgLayer = bgLayer;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PvsLayer> getLayerList() {
        return layerList;
    }

    public PvsLayer getPreAddLayer() {
        return preAddLayer;
    }

    public void setPreAddLayer(PvsLayer preAddLayer) {
        this.preAddLayer = preAddLayer;
    }

    public Paint getPaint() {
        return paint;
    }
}
