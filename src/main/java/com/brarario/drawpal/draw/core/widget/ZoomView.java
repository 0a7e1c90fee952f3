/*
 * Turns touch events into a scale, rotation and translation that are stored in fields, written
 * onto the first child by apply and reported to the listener. onInterceptTouchEvent decides when
 * touches are taken from the child. onTouchEvent tracks the pointers: it feeds two-finger moves to
 * startPinch and pinch, and applies one-finger moves as a pan when drag is on. pinch measures
 * against the mStart fields, so startPinch must set them first. The transform fields persist
 * across gestures until resetScale or resetRotation.
 */
package com.brarario.drawpal.draw.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the canvas frame and zooms, rotates and pans it. Two fingers always pinch (scale and
 * rotate, moving with the fingers' midpoint); with drag on, one finger pans and the canvas gets no
 * touches. The transform is set on the first child.
 */
public class ZoomView extends FrameLayout {

    public interface ZoomLayoutGestureListener {
        /** scale in percent, rotation in whole degrees. */
        void onZoomChanged(int scale, int rotation);

        /** A zoom, rotate or pan gesture has started. */
        void onZooming();
    }

    /**
     * Bounds for the pinch scale; a pinch can never take the scale outside 0.5 to 5.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 5f;

    private ZoomLayoutGestureListener mListener;
    private boolean mDrag;
    private float mScale = 1f;
    private float mRotation;
    private float mTranslationX;
    private float mTranslationY;

    /**
     * True only between startPinch and the next pointer lift, up or cancel, so pinch never runs
     * against a stale baseline.
     */
    private boolean mPinching;
    /**
     * Makes onZooming fire once per gesture and lets the final up report only when something
     * actually moved.
     */
    private boolean mGestureStarted;
    private float mLastX;
    private float mLastY;
    private float mStartDistance;
    private float mStartAngle;
    private float mStartScale;
    private float mStartRotation;

    public ZoomView(Context context) {
        super(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomLayoutGestureListener(ZoomLayoutGestureListener listener) {
        mListener = listener;
    }

    public void setDrag(boolean drag) {
        mDrag = drag;
    }

    /**
     * Clears the pan as well as the scale but keeps the rotation, and reports at once rather than
     * waiting for a gesture.
     */
    public void resetScale() {
        mScale = 1f;
        mTranslationX = 0f;
        mTranslationY = 0f;
        apply();
        notifyChanged();
    }

    public void resetRotation() {
        mRotation = 0f;
        apply();
        notifyChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the rest of the stream from the child, which then gets
        // ACTION_CANCEL. This view may then see the two fingers first as a move rather than a
        // pointer down, which is why ACTION_MOVE can also start a pinch.
        return mDrag || ev.getPointerCount() >= 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Returning true keeps later events coming here, and seeding the last point stops the
            // first drag move from jumping.
            case MotionEvent.ACTION_DOWN:
                mPinching = false;
                mGestureStarted = false;
                mLastX = ev.getX();
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ev.getPointerCount() >= 2) {
                    startPinch(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() >= 2) {
                    // A two-finger move with no baseline (after interception, or after a third
                    // finger lifts) only sets the baseline and changes nothing.
                    if (!mPinching) {
                        startPinch(ev);
                    } else {
                        pinch(ev);
                    }
                } else if (mDrag) {
                    // Pans do not report on each move; the up event sends one onZoomChanged.
                    started();
                    mTranslationX += ev.getX() - mLastX;
                    mTranslationY += ev.getY() - mLastY;
                    mLastX = ev.getX();
                    mLastY = ev.getY();
                    apply();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // During ACTION_POINTER_UP the count still includes the lifting finger, so two
                // down means one stays. It is the other of indices 0 and 1, and reseeding the last
                // point from it keeps a following pan from jumping.
                if (ev.getPointerCount() - 1 < 2) {
                    mPinching = false;
                    int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                    mLastX = ev.getX(remaining);
                    mLastY = ev.getY(remaining);
                } else {
                    // The next move restarts the pinch with the fingers still down.
                    mPinching = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPinching = false;
                if (mGestureStarted) {
                    notifyChanged();
                }
                mGestureStarted = false;
                return true;
            default:
                return true;
        }
    }

    private void startPinch(MotionEvent ev) {
        mPinching = true;
        mStartDistance = distance(ev);
        mStartAngle = angle(ev);
        mStartScale = mScale;
        mStartRotation = mRotation;
        // Seeds the midpoint so the first pinch move pans only by how far the midpoint moves.
        mLastX = (ev.getX(0) + ev.getX(1)) / 2f;
        mLastY = (ev.getY(0) + ev.getY(1)) / 2f;
    }

    private void pinch(MotionEvent ev) {
        started();
        // Two fingers on the same spot give a zero distance; the scale is then left as it was.
        if (mStartDistance > 0f) {
            // Start scale 1 with a start distance of 200 and a current distance of 300 gives 1.5;
            // a current distance of 1200 gives 6, clamped to 5.
            mScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mStartScale * distance(ev) / mStartDistance));
        }
        // Start rotation 170 plus a 30 degree turn gives 200, which normalize makes -160.
        mRotation = normalize(mStartRotation + angle(ev) - mStartAngle);
        float midX = (ev.getX(0) + ev.getX(1)) / 2f;
        float midY = (ev.getY(0) + ev.getY(1)) / 2f;
        // The canvas follows the fingers' midpoint, so a two-finger drag pans even with drag off.
        mTranslationX += midX - mLastX;
        mTranslationY += midY - mLastY;
        mLastX = midX;
        mLastY = midY;
        apply();
        notifyChanged();
    }

    private void started() {
        if (!mGestureStarted) {
            mGestureStarted = true;
            if (mListener != null) {
                mListener.onZooming();
            }
        }
    }

    private void apply() {
        // With no child the fields still change, and the next apply call after a child exists
        // shows them.
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        child.setScaleX(mScale);
        child.setScaleY(mScale);
        child.setRotation(mRotation);
        child.setTranslationX(mTranslationX);
        child.setTranslationY(mTranslationY);
    }

    private void notifyChanged() {
        if (mListener != null) {
            // A scale of 1.234 is reported as 123 and a rotation of -12.6 as -13.
            mListener.onZoomChanged(Math.round(mScale * 100f), Math.round(mRotation));
        }
    }

    private static float distance(MotionEvent ev) {
        // Only pointers 0 and 1 count; any further finger is ignored.
        return (float) Math.hypot(ev.getX(1) - ev.getX(0), ev.getY(1) - ev.getY(0));
    }

    private static float angle(MotionEvent ev) {
        // atan2 gives degrees in the range -180 to 180. Screen y grows downward, so a positive
        // change is clockwise, the same sense View.setRotation uses.
        return (float) Math.toDegrees(Math.atan2(ev.getY(1) - ev.getY(0), ev.getX(1) - ev.getX(0)));
    }

    private static float normalize(float degrees) {
        // Java's % keeps the sign: -190 gives -190 and then 170, and 540 gives 180, which stays
        // 180.
        float d = degrees % 360f;
        if (d > 180f) {
            d -= 360f;
        } else if (d <= -180f) {
            d += 360f;
        }
        return d;
    }
}
