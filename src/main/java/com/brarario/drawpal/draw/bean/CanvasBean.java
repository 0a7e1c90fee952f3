package com.brarario.drawpal.draw.bean;

/**
 * The size of one drawing canvas, in canvas pixels.
 */
public class CanvasBean {
    private int width;
    private int height;

    public CanvasBean() {
    }

    public CanvasBean(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
