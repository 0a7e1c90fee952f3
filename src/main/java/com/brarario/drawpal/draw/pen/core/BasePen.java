/*
 * Base of every pen. onTouch turns a touch event into the subclass hooks touchDown, touchMove and
 * touchUp, records each point with the current size, and passes the event to an optional listener.
 * Colour, size and alpha live in fields, and applyPaint pushes them into the shared paint whenever
 * one changes. Subclasses build their stroke in mPath or their own state and draw it in onDraw.
 */
package com.brarario.drawpal.draw.pen.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.brarario.drawpal.draw.pen.bean.ControllerPoint;

import java.util.Stack;

/**
 * A pen. {@link #onTouch} feeds it one touch event in drawing coordinates; {@link #onDraw} draws
 * what the current stroke has so far.
 */
public abstract class BasePen {

    /**
     * Gets raw events on down and move, and on up the whole stack of recorded points.
     */
    public interface OnDragPenListener {
        void touchDown(MotionEvent e);

        void touchMove(MotionEvent e);

        void touchUp(Stack<ControllerPoint> points);
    }

    protected final int mId;
    protected int mColor = Color.BLACK;
    protected int mSize = 8;
    protected int mAlpha = 255;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    protected Path mPath = new Path();
    /**
     * Holds one entry per handled event since the last down; the listener receives this same
     * stack, which the next down clears.
     */
    protected final Stack<ControllerPoint> mPoints = new Stack<>();
    private OnDragPenListener mOnDragPenListener;

    protected BasePen(int id) {
        mId = id;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // Runs before subclass fields are initialised, so an override may use only the fields
        // declared here.
        applyPaint();
    }

    public abstract void touchDown(float x, float y);

    public abstract void touchMove(float x, float y);

    public abstract void touchUp(float x, float y);

    public abstract void onDraw(Canvas canvas);

    /** True for a pen that works straight on the layer while moving (the eraser). */
    public boolean isDirectDraw() {
        return false;
    }

    public void onTouch(MotionEvent event, float x, float y) {
        // Each case records the point, then calls the subclass hook, then the listener; other
        // actions change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPoints.clear();
                mPoints.push(new ControllerPoint(x, y, mSize));
                touchDown(x, y);
                if (mOnDragPenListener != null) {
                    mOnDragPenListener.touchDown(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mPoints.push(new ControllerPoint(x, y, mSize));
                touchMove(x, y);
                if (mOnDragPenListener != null) {
                    mOnDragPenListener.touchMove(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                mPoints.push(new ControllerPoint(x, y, mSize));
                touchUp(x, y);
                if (mOnDragPenListener != null) {
                    mOnDragPenListener.touchUp(mPoints);
                }
                break;
            default:
                break;
        }
    }

    /** Stroke width and colour, with the pen's alpha applied over the colour's own. */
    protected void applyPaint() {
        mPaint.setStrokeWidth(mSize);
        mPaint.setColor(mColor);
        // Colour alpha 128 and pen alpha 128 give 64; this comes after setColor, which would reset
        // alpha.
        mPaint.setAlpha(Color.alpha(mColor) * mAlpha / 255);
    }

    public int getId() {
        return mId;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
        applyPaint();
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        // Size is kept at 1 or more.
        mSize = Math.max(1, size);
        applyPaint();
    }

    public int getAlpha() {
        return mAlpha;
    }

    public void setAlpha(int alpha) {
        mAlpha = Math.max(0, Math.min(255, alpha));
        applyPaint();
    }

    public void setOnDragPenListener(OnDragPenListener listener) {
        mOnDragPenListener = listener;
    }
}
