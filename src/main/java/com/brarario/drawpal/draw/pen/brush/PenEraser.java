/*
 * Eraser that draws the smooth stroke of PenNormal with a paint that clears the layer.
 */
package com.brarario.drawpal.draw.pen.brush;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Clears the layer under a round stroke of the pen size; colour and alpha do not matter.
 */
public class PenEraser extends PenNormal {

    public PenEraser(int id) {
        super(id);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public boolean isDirectDraw() {
        return true;
    }

    @Override
    protected void applyPaint() {
        super.applyPaint();
        // Runs on every paint update, even from the base constructor, so alpha stays full.
        mPaint.setAlpha(255);
    }
}
