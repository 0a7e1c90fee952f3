/*
 * Three constants naming the kinds of pen a drawing tool can be.
 */
package com.brarario.drawpal.draw.pen.bean;

public enum PenType {
    PEN,
    ERASER,
    SHAPE
}
