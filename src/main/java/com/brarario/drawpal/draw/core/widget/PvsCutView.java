/*
 * Collects one freehand stroke in its own view pixels and hands it on release to the first
 * PvsEditView among its siblings. Release always ends cutting, so each setCutting(true) allows one
 * stroke.
 */
package com.brarario.drawpal.draw.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lies over the {@link PvsEditView}. While cutting, the finger paints a stroke of penSize over the
 * drawing; on release the part of the drawing layer under it is cut out by the edit view (see its
 * cut listener) and cutting ends. When not cutting, touches pass through.
 */
public class PvsCutView extends View {
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * While false, onTouchEvent declines every event and onDraw shows nothing.
     */
    private boolean mCutting;
    private float mPenSize = 25f;

    public PvsCutView(Context context) {
        this(context, null);
    }

    public PvsCutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PvsCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(0x802589E0);
    }

    public boolean isCutting() {
        return mCutting;
    }

    public void setCutting(boolean cutting) {
        mCutting = cutting;
        // Turning cutting on or off always drops the path, so a new session starts empty.
        mPath.reset();
        invalidate();
    }

    public float getPenSize() {
        return mPenSize;
    }

    public void setPenSize(float penSize) {
        mPenSize = penSize;
        invalidate();
    }

    /** Ends cutting and drops any unfinished stroke. */
    public void finish() {
        setCutting(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is applied at draw time, so a pen size changed mid-stroke shows at once.
        if (mCutting && !mPath.isEmpty()) {
            mPaint.setStrokeWidth(mPenSize);
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCutting) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(event.getX(), event.getY());
                // A 0.1 px segment makes a plain tap a non-empty path; the round cap turns it into
                // a dot that the edit view can still cut.
                mPath.lineTo(event.getX() + 0.1f, event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(event.getX(), event.getY());
                // cut reads the path as the edit view's own view coordinates, so this view must
                // have the same position and size as the edit view.
                PvsEditView editView = findEditView();
                if (editView != null) {
                    editView.cut(mPath, mPenSize);
                }
                // finish already invalidates, so this return skips the shared invalidate below.
                finish();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** The edit view beside this one in the same frame. */
    private PvsEditView findEditView() {
        // Returns the first PvsEditView child of the parent in child order; null when the parent
        // is not a ViewGroup or holds none.
        if (!(getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof PvsEditView) {
                return (PvsEditView) parent.getChildAt(i);
            }
        }
        return null;
    }
}
