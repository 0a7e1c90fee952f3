/*
 * Keeps the start and end of a drag and turns them into a path only when drawn, choosing the shape
 * from the pen id. Move and up only update the end point. Up also fixes the bounds in rectF, which
 * createShapeBitmap then uses to render the finished shape off screen at its own size.
 */
package com.brarario.drawpal.draw.pen.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.brarario.drawpal.draw.pen.PenManager;
import com.brarario.drawpal.draw.pen.core.BasePen;

/**
 * A shape dragged from (mStartX, mStartY) to (mEndX, mEndY). This class draws the line, ellipse,
 * rectangle and triangle; the other shapes are subclasses that override onDraw and freshRectF.
 * A coordinate of 0 counts as unset, as the subclasses expect. rectF holds the shape's bounds once
 * the finger is lifted.
 */
public class PenShape extends BasePen {
    protected float mStartX;
    protected float mStartY;
    protected float mEndX;
    protected float mEndY;
    protected RectF rectF = new RectF();

    public PenShape(int paintId) {
        super(paintId);
    }

    @Override
    public void touchDown(float startX, float startY) {
        mStartX = startX;
        mStartY = startY;
        // Clears the end so nothing is drawn before the first move.
        mEndX = 0f;
        mEndY = 0f;
        rectF.setEmpty();
        mPath.reset();
    }

    @Override
    public void touchMove(float x, float y) {
        mEndX = x;
        mEndY = y;
    }

    @Override
    public void touchUp(float endX, float endY) {
        mEndX = endX;
        mEndY = endY;
        freshRectF(endX, endY);
    }

    /**
     * Bounds come from the stored start and end, normalised so left is at most right.
     */
    public void freshRectF(float x, float y) {
        rectF.set(Math.min(mStartX, mEndX), Math.min(mStartY, mEndY),
                Math.max(mStartX, mEndX), Math.max(mStartY, mEndY));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mEndX == 0f && mEndY == 0f) {
            return;
        }
        float left = Math.min(mStartX, mEndX);
        float top = Math.min(mStartY, mEndY);
        float right = Math.max(mStartX, mEndX);
        float bottom = Math.max(mStartY, mEndY);
        mPath.reset();
        // An id other than these four leaves the path empty and draws nothing.
        switch (mId) {
            case PenManager.SHAPE_LINE:
                mPath.moveTo(mStartX, mStartY);
                mPath.lineTo(mEndX, mEndY);
                break;
            case PenManager.SHAPE_ELLIPSE:
                mPath.addOval(new RectF(left, top, right, bottom), android.graphics.Path.Direction.CW);
                break;
            case PenManager.SHAPE_RECTANGLE:
                mPath.addRect(left, top, right, bottom, android.graphics.Path.Direction.CW);
                break;
            case PenManager.SHAPE_TRIANGLE:
                // Apex at the top middle and base along the bottom, e.g. bounds (10,0,50,40) give
                // (30,0), (50,40), (10,40).
                mPath.moveTo((left + right) / 2f, top);
                mPath.lineTo(right, bottom);
                mPath.lineTo(left, bottom);
                mPath.close();
                break;
            default:
                return;
        }
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Draws the finished shape into a bitmap just large enough for it and its stroke; outBounds
     * receives where that bitmap lies in drawing coordinates. Null when the shape has no size or
     * drew nothing.
     */
    public Bitmap createShapeBitmap(RectF outBounds) {
        // Both sides must be under a pixel to stop here, so a straight horizontal or vertical line
        // still renders.
        if (rectF.width() < 1f && rectF.height() < 1f) {
            return null;
        }
        RectF bounds = new RectF(rectF);
        // E.g. stroke 8 and bounds (10,20,50,60): margin 5, giving a 50 by 50 bitmap placed at
        // (5,15).
        float margin = mPaint.getStrokeWidth() / 2f + 1f;
        bounds.inset(-margin, -margin);
        Rect area = new Rect();
        bounds.roundOut(area);
        Bitmap bitmap = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts drawing coordinates so the corner of the bounds lands at the bitmap origin.
        canvas.translate(-area.left, -area.top);
        // Emptied first so the check below sees only this draw; an onDraw that returns early
        // leaves it empty.
        mPath.reset();
        onDraw(canvas);
        if (mPath.isEmpty()) {
            bitmap.recycle();
            return null;
        }
        // outBounds is written only when a bitmap is returned.
        outBounds.set(area);
        return bitmap;
    }
}
