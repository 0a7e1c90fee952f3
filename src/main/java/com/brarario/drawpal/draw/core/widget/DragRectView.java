/*
 * Draws and drives the editing frame of one layer on top of the edit view. Positions are kept in
 * canvas coordinates. corners() maps a layer's box to view pixels through the edit view's canvas
 * matrix for drawing and handle hits, while toCanvas() maps touches back so moves are measured on
 * the layer's own scale. A touch is classified once on down as a handle tap, a drag, a
 * scale-and-rotate or an outside tap, and move and up act only on that class; the layer copy taken
 * on down is what the end callbacks report as the old layer. State is shared with the edit view
 * both ways: this view switches it between EDITOR and DISTORT, edits its time line on delete and
 * switch, and is reached back through its mDragRectView field.
 */
package com.brarario.drawpal.draw.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brarario.drawpal.R;
import com.brarario.drawpal.draw.core.entity.PvsLayer;
import com.brarario.drawpal.draw.core.entity.PvsPathLayer;
import com.brarario.drawpal.draw.core.entity.PvsRichLayer;
import com.brarario.drawpal.draw.core.entity.PvsTextLayer;
import com.brarario.drawpal.draw.core.entity.PvsTimeLine;

import java.util.List;

/**
 * The box around the layer being edited, laid over the {@link PvsEditView} at the same size.
 * Dragging inside the box moves the layer, the bottom-right handle scales and rotates it about its
 * centre, the top-left handle deletes it, the top-right one copies it and, for text (edit type 2),
 * the bottom-left one edits it. A tap on another layer switches to it; a tap elsewhere closes the
 * box. Moves are reported to the {@link OnDragGestureListener}, which applies them to the layer.
 */
public class DragRectView extends View implements PvsEditView.OnCanvasSizeChangeListener {

    /**
     * Receives every change the box makes. This view never moves or resizes the layer itself; it
     * only computes target rectangles, scales and angles in canvas coordinates and reports them.
     */
    public interface OnDragGestureListener {
        void onScaleAndRotate(PvsLayer pvsLayer, RectF realRect, float scale, float rotateAngle);

        void onTranslation(PvsLayer pvsLayer, RectF realRect);

        /**
         * The End calls carry the layer copy taken on down, so the change can be recorded as a
         * before-and-after pair.
         */
        void onScaleAndRotateEnd(PvsLayer pvsOldLayer, PvsLayer pvsLayer, RectF realRect, float scale,
                                 float rotateAngle);

        void onTranslationEnd(PvsLayer pvsOldLayer, PvsLayer pvsLayer, RectF realRect);

        void onClickDelete(PvsLayer pvsLayer);

        void onClickCopy(PvsLayer pvsLayer);

        void onClickEdit(PvsLayer pvsLayer);

        void onClickCloseEditStatus();

        void onSwitchLayer(PvsLayer pvsLayer);
    }

    /** setMode bits: which handles the box shows. */
    public static final int MODE_DELETE = 1;
    public static final int MODE_COPY = 2;
    public static final int MODE_SCALE_ROTATE = 4;

    /**
     * Kind of layer in the box; only EDIT_TYPE_TEXT changes the handles, adding the edit handle.
     */
    public static final int EDIT_TYPE_LAYER = 1;
    public static final int EDIT_TYPE_TEXT = 2;
    public static final int EDIT_TYPE_PATH = 8;

    /**
     * Handle ids double as corner indexes into the array from corners(): delete is top left, copy
     * top right, scale-and-rotate bottom right, edit bottom left. They also index mHandleIcons.
     */
    private static final int HANDLE_NONE = -1;
    private static final int HANDLE_DELETE = 0;
    private static final int HANDLE_COPY = 1;
    private static final int HANDLE_SCALE_ROTATE = 2;
    private static final int HANDLE_EDIT = 3;

    /**
     * What the current touch started as; fixed on down and read by move and up.
     */
    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_HANDLE = 1;
    private static final int GESTURE_DRAG = 2;
    private static final int GESTURE_SCALE_ROTATE = 3;
    private static final int GESTURE_OUTSIDE = 4;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap[] mHandleIcons = new Bitmap[4];
    private final float mHandleRadius;
    private final int mTouchSlop;

    private PvsEditView mEditView;
    private OnDragGestureListener mListener;
    private PvsLayer mLayer;
    private int mMode = MODE_DELETE | MODE_COPY | MODE_SCALE_ROTATE;
    private int mEditType = EDIT_TYPE_LAYER;

    // gesture state
    private int mGesture = GESTURE_NONE;
    private int mPressedHandle = HANDLE_NONE;
    /**
     * Stays false until the finger travels farther than mTouchSlop in view pixels. Moves below
     * that are ignored so a tap does not nudge the layer.
     */
    private boolean mMoved;
    private float mDownViewX;
    private float mDownViewY;
    /**
     * Down position in canvas coordinates. Drags offset from it rather than from the previous
     * move, so rounding never accumulates.
     */
    private final float[] mDownCanvas = new float[2];
    private final RectF mStartPos = new RectF();
    private float mStartScale;
    private float mStartRotation;
    /**
     * Angle in degrees and distance from the box centre to the finger at down; these are the
     * references for rotation and scale.
     */
    private float mStartAngle;
    private float mStartDistance;
    /**
     * Box size at scale 1, i.e. the start size divided by the start scale.
     */
    private float mBaseWidth;
    private float mBaseHeight;
    private float mScale;
    private float mRotation;
    /**
     * Snapshot of the layer before a drag or scale gesture; cleared on up.
     */
    private PvsLayer mOldLayer;

    public DragRectView(Context context) {
        this(context, null);
    }

    public DragRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Handles are drawn 24 dp wide and hit-tested within 1.5 times this radius, i.e. 18 dp.
        mHandleRadius = 12f * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(1.5f * density);
        mBorderPaint.setColor(Color.parseColor("#C2C2C2"));
        mHandleIcons[HANDLE_DELETE] = decode(R.mipmap.lib_image_btn_guanbi);
        mHandleIcons[HANDLE_COPY] = decode(R.mipmap.lib_image_btn_fuzhi);
        mHandleIcons[HANDLE_SCALE_ROTATE] = decode(R.mipmap.lib_image_btn_scale);
        mHandleIcons[HANDLE_EDIT] = decode(R.mipmap.lib_image_btn_bianji);
    }

    private Bitmap decode(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Links both ways: the edit view keeps this view in a package field so that stopDistort can
     * close the box.
     */
    public void setPvsEditView(PvsEditView editView) {
        mEditView = editView;
        editView.mDragRectView = this;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setOnDragGestureListener(OnDragGestureListener listener) {
        mListener = listener;
    }

    public void setPvsLayer(PvsLayer layer) {
        mLayer = layer;
        invalidate();
    }

    /** Shows the box around the layer; the canvas goes into DISTORT mode. */
    public void setEditTypeAndShow(int type, PvsLayer layer) {
        // Resetting the gesture drops any touch half handled for a previous layer.
        mEditType = type;
        mLayer = layer;
        mGesture = GESTURE_NONE;
        setVisibility(VISIBLE);
        if (mEditView != null) {
            // Entering DISTORT makes the edit view cancel a stroke in progress and ignore touches
            // while the box is open.
            mEditView.setEditMode(PvsEditView.EditMode.DISTORT);
        }
        invalidate();
    }

    @Override
    public void onCanvasSizeChanged(int width, int height) {
        invalidate();
    }

    /** Hides the box and lets the listener finish the edit. */
    void closeEditStatus() {
        // The box is hidden and its layer cleared before the listener hears of it, so the listener
        // sees the edit already closed.
        hide();
        if (mListener != null) {
            mListener.onClickCloseEditStatus();
        }
        if (mEditView != null) {
            mEditView.onUpdate();
        }
    }

    private void hide() {
        setVisibility(GONE);
        mGesture = GESTURE_NONE;
        mLayer = null;
        if (mEditView != null) {
            // Handing the canvas back to EDITOR lets drawing touches through again.
            mEditView.setEditMode(PvsEditView.EditMode.EDITOR);
        }
    }

    // region drawing

    /** The four corners of the layer's box in view coordinates: TL, TR, BR, BL. */
    private float[] corners(PvsLayer layer) {
        // pos is treated as canvas coordinates. The points are rotated about its centre by the
        // layer's rotation and then mapped to view pixels, so the box follows both the layer and
        // the fitted canvas.
        RectF pos = layer.getPos();
        float[] points = {pos.left, pos.top, pos.right, pos.top, pos.right, pos.bottom, pos.left, pos.bottom};
        Matrix matrix = new Matrix();
        matrix.setRotate(layer.getRotation(), pos.centerX(), pos.centerY());
        if (mEditView != null) {
            matrix.postConcat(mEditView.getCanvasMatrix());
        }
        matrix.mapPoints(points);
        return points;
    }

    private boolean handleShown(int handle) {
        switch (handle) {
            case HANDLE_DELETE:
                return (mMode & MODE_DELETE) != 0;
            case HANDLE_COPY:
                return (mMode & MODE_COPY) != 0;
            case HANDLE_SCALE_ROTATE:
                return (mMode & MODE_SCALE_ROTATE) != 0;
            case HANDLE_EDIT:
                return mEditType == EDIT_TYPE_TEXT;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer == null) {
            return;
        }
        float[] c = corners(mLayer);
        Path border = new Path();
        border.moveTo(c[0], c[1]);
        border.lineTo(c[2], c[3]);
        border.lineTo(c[4], c[5]);
        border.lineTo(c[6], c[7]);
        border.close();
        canvas.drawPath(border, mBorderPaint);
        // Each handle sits on the corner with the same index. A missing icon falls back to a
        // filled circle in the border colour.
        for (int handle = 0; handle < 4; handle++) {
            if (!handleShown(handle)) {
                continue;
            }
            float x = c[handle * 2];
            float y = c[handle * 2 + 1];
            RectF dst = new RectF(x - mHandleRadius, y - mHandleRadius, x + mHandleRadius, y + mHandleRadius);
            if (mHandleIcons[handle] != null) {
                canvas.drawBitmap(mHandleIcons[handle], null, dst, mHandlePaint);
            } else {
                mHandlePaint.setColor(mBorderPaint.getColor());
                canvas.drawCircle(x, y, mHandleRadius, mHandlePaint);
            }
        }
    }

    // endregion

    // region touch

    private int handleAt(float x, float y) {
        if (mLayer == null) {
            return HANDLE_NONE;
        }
        float[] c = corners(mLayer);
        // Handles are tested in index order, so on a box small enough for the hit areas to
        // overlap, the lower index wins.
        for (int handle = 0; handle < 4; handle++) {
            if (handleShown(handle)
                    && Math.hypot(x - c[handle * 2], y - c[handle * 2 + 1]) <= mHandleRadius * 1.5f) {
                return handle;
            }
        }
        return HANDLE_NONE;
    }

    private float[] toCanvas(float x, float y) {
        float[] point = {x, y};
        if (mEditView != null) {
            mEditView.getInverseCanvasMatrix().mapPoints(point);
        }
        return point;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a layer the touch is not consumed and passes to the views below.
        if (mLayer == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Both forms are kept: view pixels for slop and handle hits, canvas coordinates for moving
        // the layer.
        float[] point = toCanvas(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(x, y, point);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(x - mDownViewX, y - mDownViewY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    onMove(point);
                }
                return true;
            case MotionEvent.ACTION_UP:
                onUp(x, y, point);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch only resets the gesture; no end callback is sent.
                mGesture = GESTURE_NONE;
                return true;
            default:
                return true;
        }
    }

    private void onDown(float x, float y, float[] point) {
        mDownViewX = x;
        mDownViewY = y;
        mDownCanvas[0] = point[0];
        mDownCanvas[1] = point[1];
        mMoved = false;
        mPressedHandle = handleAt(x, y);
        mStartPos.set(mLayer.getPos());
        // A scale of 0 is taken as 1 so the division into mBaseWidth below stays finite.
        mStartScale = mLayer.getScaleX() == 0f ? 1f : mLayer.getScaleX();
        mStartRotation = mLayer.getRotation();
        mScale = mStartScale;
        mRotation = mStartRotation;
        if (mPressedHandle == HANDLE_SCALE_ROTATE) {
            mGesture = GESTURE_SCALE_ROTATE;
            // Distance and angle are measured from the box centre in canvas units, so the ratio of
            // later distances to this one is the scale factor.
            float dx = point[0] - mStartPos.centerX();
            float dy = point[1] - mStartPos.centerY();
            mStartDistance = (float) Math.hypot(dx, dy);
            mStartAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
            mBaseWidth = mStartPos.width() / mStartScale;
            mBaseHeight = mStartPos.height() / mStartScale;
            mOldLayer = mLayer.copy();
        } else if (mPressedHandle != HANDLE_NONE) {
            mGesture = GESTURE_HANDLE;
        } else if (mLayer.contains(point[0], point[1])) {
            mGesture = GESTURE_DRAG;
            mOldLayer = mLayer.copy();
        } else {
            mGesture = GESTURE_OUTSIDE;
        }
    }

    private void onMove(float[] point) {
        if (mGesture == GESTURE_DRAG) {
            RectF realRect = new RectF(mStartPos);
            // realRect is the start box shifted by the total finger travel; for example, start
            // left 100 and a 30 px move right gives left 130.
            realRect.offset(point[0] - mDownCanvas[0], point[1] - mDownCanvas[1]);
            if (mListener != null) {
                mListener.onTranslation(mLayer, realRect);
            }
            invalidate();
        } else if (mGesture == GESTURE_SCALE_ROTATE && mStartDistance >= 1f) {
            float dx = point[0] - mStartPos.centerX();
            float dy = point[1] - mStartPos.centerY();
            // Example: start scale 2 and start distance 50 with the finger now at 100 gives 2 ×
            // 100 / 50 = 4. The result is never below 0.1.
            mScale = Math.max(0.1f, mStartScale * (float) Math.hypot(dx, dy) / mStartDistance);
            // atan2 returns −180 to 180, so crossing the left side of the centre makes the sum
            // jump by 360 degrees, which is the same orientation.
            mRotation = mStartRotation + (float) Math.toDegrees(Math.atan2(dy, dx)) - mStartAngle;
            if (mListener != null) {
                mListener.onScaleAndRotate(mLayer, scaledRect(), mScale, mRotation);
            }
            invalidate();
        }
    }

    private RectF scaledRect() {
        // Example: base 100×50 at scale 4 gives a 400×200 box centred where the box started.
        float halfW = mBaseWidth * mScale / 2f;
        float halfH = mBaseHeight * mScale / 2f;
        float cx = mStartPos.centerX();
        float cy = mStartPos.centerY();
        return new RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    private void onUp(float x, float y, float[] point) {
        // The gesture is read and reset first, so any callback below sees the view idle.
        int gesture = mGesture;
        mGesture = GESTURE_NONE;
        PvsLayer layer = mLayer;
        switch (gesture) {
            case GESTURE_DRAG:
                if (mMoved && mListener != null) {
                    // The end rect is the layer's pos as it stands now, not a recomputed offset.
                    mListener.onTranslationEnd(mOldLayer, layer, new RectF(layer.getPos()));
                }
                break;
            case GESTURE_SCALE_ROTATE:
                if (mMoved && mListener != null) {
                    mListener.onScaleAndRotateEnd(mOldLayer, layer, scaledRect(), mScale, mRotation);
                }
                break;
            case GESTURE_HANDLE:
                // A handle fires only if the finger is released over the same handle it pressed,
                // wherever it travelled in between.
                if (handleAt(x, y) == mPressedHandle) {
                    clickHandle(mPressedHandle, layer);
                }
                break;
            case GESTURE_OUTSIDE:
                // Only a tap counts: an outside touch that moved neither switches nor closes.
                if (!mMoved) {
                    PvsLayer other = layerAt(point[0], point[1]);
                    if (other != null) {
                        switchTo(other);
                    } else {
                        closeEditStatus();
                    }
                }
                break;
            default:
                break;
        }
        mOldLayer = null;
        invalidate();
    }

    /**
     * HANDLE_SCALE_ROTATE never arrives here, since onDown gives it its own gesture.
     */
    private void clickHandle(int handle, PvsLayer layer) {
        switch (handle) {
            case HANDLE_DELETE:
                if (mEditView != null) {
                    PvsTimeLine timeLine = mEditView.getPvsTimeLine();
                    // The layer leaves both the list and the pre-add slot before hide and the
                    // listener run, so neither sees it on the canvas.
                    timeLine.getLayerList().remove(layer);
                    if (timeLine.getPreAddLayer() == layer) {
                        timeLine.setPreAddLayer(null);
                    }
                }
                hide();
                if (mListener != null) {
                    mListener.onClickDelete(layer);
                }
                if (mEditView != null) {
                    mEditView.onUpdate();
                }
                break;
            case HANDLE_COPY:
                if (mListener != null) {
                    mListener.onClickCopy(layer);
                }
                break;
            case HANDLE_EDIT:
                if (mListener != null) {
                    mListener.onClickEdit(layer);
                }
                break;
            default:
                break;
        }
    }

    /** The topmost other visible layer (not a full-canvas rich layer) under a canvas point. */
    private PvsLayer layerAt(float x, float y) {
        if (mEditView == null) {
            return null;
        }
        List<PvsLayer> list = mEditView.getPvsTimeLine().getLayerList();
        // Walks from the end because the list runs bottom to top, so the topmost hit wins.
        for (int i = list.size() - 1; i >= 0; i--) {
            PvsLayer layer = list.get(i);
            if (layer != mLayer && layer.isShow() && !(layer instanceof PvsRichLayer)
                    && layer.contains(x, y)) {
                return layer;
            }
        }
        return null;
    }

    /** Moves the box to another layer; a layer still waiting in the box is added to the canvas first. */
    private void switchTo(PvsLayer layer) {
        // Reached only when layerAt found a layer, which requires mEditView, so it is non-null
        // here.
        PvsTimeLine timeLine = mEditView.getPvsTimeLine();
        // A layer still in the pre-add slot is committed through addSubLayer, which records the
        // addition, before the box leaves it.
        if (timeLine.getPreAddLayer() != null && timeLine.getPreAddLayer() == mLayer) {
            timeLine.setPreAddLayer(null);
            mEditView.addSubLayer(mLayer);
        }
        mLayer = layer;
        // The edit type is derived from the class, so the edit handle follows the new layer.
        mEditType = layer instanceof PvsTextLayer ? EDIT_TYPE_TEXT
                : layer instanceof PvsPathLayer ? EDIT_TYPE_PATH : EDIT_TYPE_LAYER;
        if (mListener != null) {
            mListener.onSwitchLayer(layer);
        }
        mEditView.onUpdate();
    }

    // endregion
}
