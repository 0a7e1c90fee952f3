/*
 * Builds one path per stroke from the touch hooks and strokes it with the pen paint.
 */
package com.brarario.drawpal.draw.pen.brush;

import android.graphics.Canvas;

import com.brarario.drawpal.draw.pen.core.BasePen;

/**
 * The normal brush: one smooth stroke (quadratic curves through the touch points) with round ends.
 */
public class PenNormal extends BasePen {
    /**
     * Previous raw touch point; it becomes the control point of the next curve.
     */
    private float mLastX;
    private float mLastY;

    public PenNormal(int id) {
        super(id);
    }

    @Override
    public void touchDown(float x, float y) {
        mPath.reset();
        mPath.moveTo(x, y);
        // A tap leaves a round dot.
        mPath.lineTo(x + 0.1f, y);
        mLastX = x;
        mLastY = y;
    }

    @Override
    public void touchMove(float x, float y) {
        // The curve ends at the midpoint, e.g. last (0,0) and new (10,0) end at (5,0), so joints
        // stay smooth.
        mPath.quadTo(mLastX, mLastY, (mLastX + x) / 2f, (mLastY + y) / 2f);
        mLastX = x;
        mLastY = y;
    }

    @Override
    public void touchUp(float x, float y) {
        // Closes the half segment left by the midpoint curves.
        mPath.lineTo(x, y);
        mLastX = x;
        mLastY = y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
