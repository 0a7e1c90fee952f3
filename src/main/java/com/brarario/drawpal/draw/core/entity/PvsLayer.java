package com.brarario.drawpal.draw.core.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One layer of the canvas. The content is drawn in local coordinates (0..content width, 0..content
 * height) and placed on the canvas by {@link #getMatrix()}: centred on {@code pos}, scaled by
 * scaleX/scaleY and rotated by {@code rotation} degrees about that centre. {@code pos} is the
 * unrotated, scaled box on the canvas.
 */
public abstract class PvsLayer {
    protected String name = "";
    protected boolean selected;
    protected boolean show = true;
    protected long objectId = System.currentTimeMillis();
    protected final RectF pos = new RectF();
    protected final Matrix matrix = new Matrix();
    protected float scaleX = 1f;
    protected float scaleY = 1f;
    protected float rotation;
    protected int originWidth;
    protected int originHeight;

    /** Draws the content in local coordinates. */
    public abstract void draw(Canvas canvas, Paint paint);

    /** A copy that can be changed without touching this layer. */
    public abstract PvsLayer copy();

    protected void copyTo(PvsLayer target) {
        target.name = name;
        target.selected = selected;
        target.show = show;
        target.objectId = objectId;
        target.pos.set(pos);
        target.matrix.set(matrix);
        target.scaleX = scaleX;
        target.scaleY = scaleY;
        target.rotation = rotation;
        target.originWidth = originWidth;
        target.originHeight = originHeight;
    }

    /** Width of the content in local coordinates. */
    protected float getContentWidth() {
        return originWidth;
    }

    /** Height of the content in local coordinates. */
    protected float getContentHeight() {
        return originHeight;
    }

    /**
     * Rebuilds the matrix from pos, scale and rotation. A layer without a size or a position keeps
     * the matrix as it was set.
     */
    public void updateMatrix() {
        float w = getContentWidth();
        float h = getContentHeight();
        if (w <= 0f || h <= 0f || pos.isEmpty()) {
            return;
        }
        float cx = pos.centerX();
        float cy = pos.centerY();
        matrix.setTranslate(cx - w / 2f, cy - h / 2f);
        matrix.postScale(scaleX, scaleY, cx, cy);
        matrix.postRotate(rotation, cx, cy);
    }

    /** Whether a canvas point lies inside the layer's rotated box. */
    public boolean contains(float x, float y) {
        if (pos.isEmpty()) {
            return false;
        }
        float[] p = {x, y};
        Matrix unrotate = new Matrix();
        unrotate.setRotate(-rotation, pos.centerX(), pos.centerY());
        unrotate.mapPoints(p);
        return pos.contains(p[0], p[1]);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShow() {
        return show;
    }

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getObjectId() {
        return objectId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public RectF getPos() {
        return pos;
    }

    /** Copies the rectangle; the caller keeps its own instance. */
    public void setPos(RectF pos) {
        this.pos.set(pos);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }
}
