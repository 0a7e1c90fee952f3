/*
 * Holds a text layer's styling values and draws them only through a prebuilt StaticLayout. The
 * setters just store values, and nothing here builds or refreshes staticLayout. A new text, size,
 * colour or face therefore appears on screen only after a layout built from it is passed to
 * setStaticLayout. The content size read by the inherited layer code comes from lineMaxWidth and
 * maxHeight when they are positive, otherwise from the origin size.
 */
package com.brarario.drawpal.draw.core.entity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;

/**
 * Text laid out by {@code staticLayout}; the layout's paint carries colour, size and face.
 */
public class PvsTextLayer extends PvsLayer {
    private int color = Color.BLACK;
    private String text = "";
    private float textSize = 60f;
    private Paint.Align align = Paint.Align.LEFT;
    private Typeface typeFace;
    private float horizontalExtra;
    private float verticalExtra;
    private int lineMaxWidth;
    private int maxHeight;
    private StaticLayout staticLayout;

    public PvsTextLayer() {
    }

    /**
     * Width of the content box is lineMaxWidth when positive; 0 or a negative value falls back to
     * originWidth, e.g. lineMaxWidth 0 and originWidth 300 gives 300.
     */
    @Override
    protected float getContentWidth() {
        return lineMaxWidth > 0 ? lineMaxWidth : originWidth;
    }

    /**
     * Height follows the same rule: a positive maxHeight wins, otherwise originHeight.
     */
    @Override
    protected float getContentHeight() {
        return maxHeight > 0 ? maxHeight : originHeight;
    }

    /**
     * The layout draws from the current canvas origin with its own paint, so placement comes
     * entirely from the transform the caller set up. With no layout nothing is drawn.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (staticLayout != null) {
            staticLayout.draw(canvas);
        }
    }

    /**
     * copyTo fills the inherited state first. The typeface and layout are shared by reference
     * rather than rebuilt, so the copy renders the same until either one gets a new layout.
     */
    @Override
    public PvsTextLayer copy() {
        PvsTextLayer layer = new PvsTextLayer();
        copyTo(layer);
        layer.color = color;
        layer.text = text;
        layer.textSize = textSize;
        layer.align = align;
        layer.typeFace = typeFace;
        layer.horizontalExtra = horizontalExtra;
        layer.verticalExtra = verticalExtra;
        layer.lineMaxWidth = lineMaxWidth;
        layer.maxHeight = maxHeight;
        layer.staticLayout = staticLayout;
        return layer;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public void setAlign(Paint.Align align) {
        this.align = align;
    }

    public Typeface getTypeFace() {
        return typeFace;
    }

    public void setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
    }

    public float getHorizontalExtra() {
        return horizontalExtra;
    }

    public void setHorizontalExtra(float horizontalExtra) {
        this.horizontalExtra = horizontalExtra;
    }

    public float getVerticalExtra() {
        return verticalExtra;
    }

    public void setVerticalExtra(float verticalExtra) {
        this.verticalExtra = verticalExtra;
    }

    public int getLineMaxWidth() {
        return lineMaxWidth;
    }

    public void setLineMaxWidth(int lineMaxWidth) {
        this.lineMaxWidth = lineMaxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public StaticLayout getStaticLayout() {
        return staticLayout;
    }

    public void setStaticLayout(StaticLayout staticLayout) {
        this.staticLayout = staticLayout;
    }
}
