/*
 * Plain mutable value with public fields and no checks; the no-argument constructor leaves x, y
 * and width at zero.
 */
package com.brarario.drawpal.draw.pen.bean;

/**
 * One touch point of a stroke, in drawing coordinates, with the pen width at that point.
 */
public class ControllerPoint {
    public float x;
    public float y;
    public float width;

    public ControllerPoint() {
    }

    public ControllerPoint(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
