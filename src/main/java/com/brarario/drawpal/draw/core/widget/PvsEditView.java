/*
 * Renders the time line and turns touches into pen strokes, shape previews and cuts. Two
 * transforms are in play: the display matrix fits the time line size into the view (canvas to
 * view), and each layer's own matrix maps its bitmap to the canvas. Touches go back through both
 * inverses before a pen sees them. A brush stroke owns three fields from down to up (the pen, the
 * replaced layer and its working copy), and every path that ends or abandons a stroke clears them
 * together. Mode changes, pen changes and simulation all cancel an open stroke, so a half-drawn
 * copy is never left in the list.
 */
package com.brarario.drawpal.draw.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer;
import com.brarario.drawpal.draw.core.entity.PvsLayer;
import com.brarario.drawpal.draw.core.entity.PvsRichLayer;
import com.brarario.drawpal.draw.core.entity.PvsTimeLine;
import com.brarario.drawpal.draw.operation.OperationUtils;
import com.brarario.drawpal.draw.pen.core.BasePen;
import com.brarario.drawpal.draw.pen.shape.PenShape;

import java.util.ArrayList;
import java.util.List;

/**
 * The canvas. It shows the time line's background and layers, the canvas (time line size) fitted
 * and centred in the view, and in {@link EditMode#EDITOR} sends touches to the current pen: brushes
 * and the eraser work on the selected rich layer (the last visible one when none is selected),
 * shapes are previewed here and then handed out through {@link PvsRichLayer#setOnShapeGenerated}.
 * Every stroke works on a copy of the layer, which takes the layer's place; the old and new layers
 * are reported to the {@link OnLayerUpdateListener} so the change can be undone.
 */
public class PvsEditView extends View {

    public enum EditMode {
        /** Touches draw with the current pen. */
        EDITOR,
        /** A layer is being moved, scaled or rotated in the {@link DragRectView}; touches are not drawn. */
        DISTORT
    }

    public interface OnCutBmpGeneratedListener {
        void onCutBmpGenerated(Bitmap bitmap, RectF rect);
    }

    public interface OnLayerUpdateListener {
        void onLayerUpdate(PvsLayer oldLayer, PvsLayer newLayer);
    }

    public interface OnDrawTimesChangedListener {
        void onDrawTimesChanged();
    }

    public interface OnCanvasSizeChangeListener {
        void onCanvasSizeChanged(int width, int height);
    }

    private final PvsTimeLine mTimeLine = new PvsTimeLine();
    /**
     * Notified after changeCanvasSize; duplicate listeners are refused when added.
     */
    private final List<OnCanvasSizeChangeListener> mCanvasSizeListeners = new ArrayList<>();
    /**
     * Rebuilt from the current view and time line size each time it is read; never cached between
     * calls.
     */
    private final Matrix mDisplayMatrix = new Matrix();
    private final Matrix mInverseMatrix = new Matrix();
    private EditMode mEditMode = EditMode.EDITOR;
    private boolean mSimulation;
    private BasePen mPen;
    /**
     * Only drawBackground reads these; 0 means the background follows the display matrix instead.
     */
    private int mCanvasWidth;
    private int mCanvasHeight;
    private OnCutBmpGeneratedListener mOnCutBmpGenerated;
    private OnLayerUpdateListener mOnLayerUpdate;
    private OnDrawTimesChangedListener mOnDrawTimesChanged;
    /**
     * Set by DragRectView.setPvsEditView and used by stopDistort to close the box.
     */
    DragRectView mDragRectView;

    // The stroke in progress.
    private BasePen mStrokePen;
    /**
     * True while a shape pen is previewing. Such a stroke has no layer, so the two layer fields
     * stay null.
     */
    private boolean mShapeActive;
    /**
     * The layer that sat in the list when the stroke began, left untouched by it; the next field
     * is the copy put in its place that the pen paints into.
     */
    private PvsRichLayer mStrokeOldLayer;
    private PvsRichLayer mStrokeLayer;

    public PvsEditView(Context context) {
        super(context);
    }

    public PvsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PvsEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PvsTimeLine getPvsTimeLine() {
        return mTimeLine;
    }

    /** Preview mode: the picture is shown but touches are not drawn. */
    public boolean isSimulation() {
        return mSimulation;
    }

    public void setSimulation(boolean simulation) {
        mSimulation = simulation;
        // Turning simulation on throws away a stroke in progress, since no further touches will
        // reach it.
        if (simulation) {
            cancelStroke();
        }
    }

    public void setOnCutBmpGenerated(OnCutBmpGeneratedListener listener) {
        mOnCutBmpGenerated = listener;
    }

    public void setOnLayerUpdate(OnLayerUpdateListener listener) {
        mOnLayerUpdate = listener;
    }

    public void setDrawTimesChanged(OnDrawTimesChangedListener listener) {
        mOnDrawTimesChanged = listener;
    }

    public void addCanvasSizeChangeListener(OnCanvasSizeChangeListener listener) {
        if (listener != null && !mCanvasSizeListeners.contains(listener)) {
            mCanvasSizeListeners.add(listener);
        }
    }

    /** Adds the layer on top and records the addition for undo. */
    public void addSubLayer(PvsLayer layer) {
        List<PvsLayer> list = mTimeLine.getLayerList();
        list.add(layer);
        // The index passed is the new top position, e.g. 3 when the list held three layers.
        OperationUtils.onLayerAdded(list.size() - 1, layer);
        invalidate();
    }

    public void onUpdate() {
        invalidate();
    }

    public void setEditMode(EditMode editMode) {
        // Any non-drawing mode cancels a stroke, restoring its layer, before touches stop
        // arriving.
        if (editMode != EditMode.EDITOR) {
            cancelStroke();
        }
        mEditMode = editMode;
    }

    public EditMode getEditMode() {
        return mEditMode;
    }

    public void setCurrentPen(BasePen pen) {
        // Setting the same pen again keeps the stroke; a different pen cancels it, so the old
        // pen's stroke is never finished by the new one.
        if (pen != mPen) {
            cancelStroke();
        }
        mPen = pen;
    }

    /** Leaves DISTORT mode; an open edit box is closed as if its owner closed it. */
    public void stopDistort() {
        if (mEditMode != EditMode.DISTORT) {
            return;
        }
        // The mode is set before closing the box. closeEditStatus sets EDITOR again through hide,
        // which then has no stroke to cancel.
        mEditMode = EditMode.EDITOR;
        if (mDragRectView != null && mDragRectView.getVisibility() == VISIBLE) {
            mDragRectView.closeEditStatus();
        }
        invalidate();
    }

    /** The size the background is shown at, centred in the view. */
    public void changeCanvasSize(int width, int height) {
        mCanvasWidth = width;
        mCanvasHeight = height;
        invalidate();
        // Iterates over a copy, so a listener may add listeners during the callback without
        // breaking the loop.
        for (OnCanvasSizeChangeListener listener : new ArrayList<>(mCanvasSizeListeners)) {
            listener.onCanvasSizeChanged(width, height);
        }
    }

    /** Starts showing the background; a time line without a size takes the background's. */
    public void init(PvsBackgroundLayer bgLayer) {
        mTimeLine.setBgLayer(bgLayer);
        // A size already set on the time line is kept even when the background's size differs.
        if (bgLayer != null && (mTimeLine.getViewWidth() <= 0 || mTimeLine.getViewHeight() <= 0)) {
            mTimeLine.setViewWidth(bgLayer.getBgLayerWidth());
            mTimeLine.setViewHeight(bgLayer.getBgLayerHeight());
        }
        invalidate();
    }

    // region drawing

    /** Canvas coordinates to view coordinates. */
    Matrix getCanvasMatrix() {
        updateDisplayMatrix();
        return mDisplayMatrix;
    }

    /** View coordinates to canvas coordinates. */
    Matrix getInverseCanvasMatrix() {
        updateDisplayMatrix();
        return mInverseMatrix;
    }

    private void updateDisplayMatrix() {
        int viewW = getWidth();
        int viewH = getHeight();
        // A time line without a size uses the view size, which makes the matrix identity.
        int canvasW = mTimeLine.getViewWidth() > 0 ? mTimeLine.getViewWidth() : viewW;
        int canvasH = mTimeLine.getViewHeight() > 0 ? mTimeLine.getViewHeight() : viewH;
        mDisplayMatrix.reset();
        if (viewW > 0 && viewH > 0 && canvasW > 0 && canvasH > 0) {
            // Example: a 1000×2000 canvas in a 1080×1920 view gives min(1.08, 0.96) = 0.96, so the
            // image is 960×1920 and shifted 60 px right.
            float scale = Math.min(viewW / (float) canvasW, viewH / (float) canvasH);
            mDisplayMatrix.setScale(scale, scale);
            mDisplayMatrix.postTranslate((viewW - canvasW * scale) / 2f, (viewH - canvasH * scale) / 2f);
        }
        // With any size still 0 the matrix stays identity, and its inverse is identity too.
        mDisplayMatrix.invert(mInverseMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateDisplayMatrix();
        // The background is drawn before the canvas matrix is applied, because drawBackground
        // works out its own view rectangle.
        drawBackground(canvas);
        canvas.save();
        canvas.concat(mDisplayMatrix);
        for (PvsLayer layer : mTimeLine.getLayerList()) {
            if (layer.isShow()) {
                drawLayer(canvas, layer);
            }
        }
        // The pre-add layer is drawn above every list layer, and a shape preview above that, both
        // in canvas coordinates.
        PvsLayer preAddLayer = mTimeLine.getPreAddLayer();
        if (preAddLayer != null && preAddLayer.isShow()) {
            drawLayer(canvas, preAddLayer);
        }
        if (mShapeActive && mStrokePen != null) {
            mStrokePen.onDraw(canvas);
        }
        canvas.restore();
    }

    private void drawBackground(Canvas canvas) {
        PvsBackgroundLayer bg = mTimeLine.getBgLayer();
        if (bg == null || !bg.isShow() || bg.getBgLayerWidth() <= 0 || bg.getBgLayerHeight() <= 0) {
            return;
        }
        RectF rect;
        if (mCanvasWidth > 0 && mCanvasHeight > 0) {
            // A fixed canvas size is centred in view pixels, without the display scale.
            float left = (getWidth() - mCanvasWidth) / 2f;
            float top = (getHeight() - mCanvasHeight) / 2f;
            rect = new RectF(left, top, left + mCanvasWidth, top + mCanvasHeight);
        } else {
            // Otherwise the time line rectangle goes through the display matrix; with the earlier
            // example it becomes (60, 0, 1020, 1920).
            rect = new RectF(0f, 0f, mTimeLine.getViewWidth(), mTimeLine.getViewHeight());
            mDisplayMatrix.mapRect(rect);
        }
        canvas.save();
        canvas.translate(rect.left, rect.top);
        // Stretches the background's own size onto that rectangle, so the background need not
        // share the canvas aspect ratio.
        canvas.scale(rect.width() / bg.getBgLayerWidth(), rect.height() / bg.getBgLayerHeight());
        bg.draw(canvas, mTimeLine.getPaint());
        canvas.restore();
    }

    private void drawLayer(Canvas canvas, PvsLayer layer) {
        // The layer matrix is refreshed before use; it maps layer pixels to the canvas.
        layer.updateMatrix();
        canvas.save();
        canvas.concat(layer.getMatrix());
        layer.draw(canvas, mTimeLine.getPaint());
        // Pens that do not paint straight into the bitmap show their stroke here, in the working
        // layer's own coordinates, until endStroke commits it.
        if (layer == mStrokeLayer && mStrokePen != null && !mStrokePen.isDirectDraw()) {
            mStrokePen.onDraw(canvas);
        }
        canvas.restore();
    }

    // endregion

    // region touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSimulation || mEditMode != EditMode.EDITOR) {
            return false;
        }
        int action = event.getActionMasked();
        // Move, up and cancel are ignored when the down event started no stroke.
        if (action != MotionEvent.ACTION_DOWN && mStrokePen == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        getInverseCanvasMatrix().mapPoints(point);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return startStroke(event, point[0], point[1]);
            case MotionEvent.ACTION_MOVE:
                moveStroke(event, point[0], point[1]);
                return true;
            case MotionEvent.ACTION_UP:
                endStroke(event, point[0], point[1]);
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelStroke();
                return true;
            default:
                return true;
        }
    }

    private boolean startStroke(MotionEvent event, float x, float y) {
        if (mPen == null) {
            return false;
        }
        // Shape pens get canvas coordinates and touch no layer until the shape is generated on up.
        if (mPen instanceof PenShape) {
            mStrokePen = mPen;
            mShapeActive = true;
            mPen.onTouch(event, x, y);
            invalidate();
            return true;
        }
        // With no rich layer to draw on, the down is declined and the rest of the gesture is not
        // delivered.
        PvsRichLayer target = findDrawingLayer();
        if (target == null) {
            return false;
        }
        List<PvsLayer> list = mTimeLine.getLayerList();
        // The copy replaces the target at the same index, leaving the original as the before state
        // for undo and cancel.
        PvsRichLayer working = target.copy();
        list.set(list.indexOf(target), working);
        mStrokeOldLayer = target;
        mStrokeLayer = working;
        mStrokePen = mPen;
        // Brush pens work in layer pixels, so the layer's rotation, scale and offset are undone
        // first.
        float[] local = toLayer(working, x, y);
        mPen.onTouch(event, local[0], local[1]);
        if (mPen.isDirectDraw()) {
            mPen.onDraw(working.getCanvas());
        }
        invalidate();
        return true;
    }

    private void moveStroke(MotionEvent event, float x, float y) {
        if (mShapeActive) {
            mStrokePen.onTouch(event, x, y);
        } else if (mStrokeLayer != null) {
            float[] local = toLayer(mStrokeLayer, x, y);
            mStrokePen.onTouch(event, local[0], local[1]);
            if (mStrokePen.isDirectDraw()) {
                mStrokePen.onDraw(mStrokeLayer.getCanvas());
            }
        }
        invalidate();
    }

    private void endStroke(MotionEvent event, float x, float y) {
        BasePen pen = mStrokePen;
        if (mShapeActive) {
            pen.onTouch(event, x, y);
            mShapeActive = false;
            mStrokePen = null;
            invalidate();
            // The draw count is notified only when generateShape reports that a shape was made.
            if (PvsRichLayer.generateShape((PenShape) pen)) {
                notifyDrawTimes();
            }
            return;
        }
        PvsRichLayer old = mStrokeOldLayer;
        PvsRichLayer current = mStrokeLayer;
        if (current == null) {
            mStrokePen = null;
            return;
        }
        float[] local = toLayer(current, x, y);
        pen.onTouch(event, local[0], local[1]);
        // This last onDraw writes the stroke into the bitmap for every pen, committing what
        // non-direct pens only previewed.
        pen.onDraw(current.getCanvas());
        // Fields are cleared before invalidating, so drawLayer no longer draws the preview over
        // the committed stroke.
        mStrokePen = null;
        mStrokeOldLayer = null;
        mStrokeLayer = null;
        invalidate();
        if (mOnLayerUpdate != null) {
            mOnLayerUpdate.onLayerUpdate(old, current);
        }
        notifyDrawTimes();
    }

    /** Drops the stroke in progress; the layer it worked on gets its old content back. */
    private void cancelStroke() {
        if (mStrokeLayer != null) {
            List<PvsLayer> list = mTimeLine.getLayerList();
            int index = list.indexOf(mStrokeLayer);
            // If the copy has already left the list, nothing is put back.
            if (index >= 0) {
                list.set(index, mStrokeOldLayer);
            }
        }
        mShapeActive = false;
        mStrokePen = null;
        mStrokeOldLayer = null;
        mStrokeLayer = null;
        invalidate();
    }

    private void notifyDrawTimes() {
        if (mOnDrawTimesChanged != null) {
            mOnDrawTimesChanged.onDrawTimesChanged();
        }
    }

    /** The selected visible rich layer, else the topmost visible one. */
    private PvsRichLayer findDrawingLayer() {
        // Scans bottom to top: the first selected visible rich layer wins; otherwise the last one
        // seen, the topmost, is returned.
        PvsRichLayer fallback = null;
        for (PvsLayer layer : mTimeLine.getLayerList()) {
            if (layer instanceof PvsRichLayer && layer.isShow()) {
                if (layer.isSelected()) {
                    return (PvsRichLayer) layer;
                }
                fallback = (PvsRichLayer) layer;
            }
        }
        return fallback;
    }

    /**
     * Maps a canvas point into the layer's bitmap pixels through the inverse of its freshly
     * updated matrix.
     */
    private static float[] toLayer(PvsLayer layer, float x, float y) {
        layer.updateMatrix();
        Matrix inverse = new Matrix();
        layer.getMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    // endregion

    /**
     * Cuts the part of the drawing layer under a stroke (view coordinates) out into its own bitmap:
     * those pixels are cleared from the layer (reported as a layer update) and the bitmap with its
     * canvas bounds goes to the cut listener.
     */
    boolean cut(Path viewPath, float viewStrokeWidth) {
        PvsRichLayer target = findDrawingLayer();
        // Refuses while a brush stroke holds a working copy, so the two edits never replace the
        // same layer.
        if (target == null || mStrokeLayer != null) {
            return false;
        }
        Matrix toLocal = new Matrix(getInverseCanvasMatrix());
        target.updateMatrix();
        Matrix layerInverse = new Matrix();
        target.getMatrix().invert(layerInverse);
        // Composed as view to canvas first, then canvas to layer pixels.
        toLocal.postConcat(layerInverse);
        Path path = new Path(viewPath);
        path.transform(toLocal);
        // mapRadius scales the width by the same transform; for example, 25 px at display scale
        // 0.96 and layer scale 1 becomes about 26 layer pixels.
        float width = toLocal.mapRadius(viewStrokeWidth);

        Bitmap source = target.getBitmap();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The bounds grow by half the stroke width plus a pixel so round caps and antialiasing
        // stay inside, then are clipped to the bitmap; no overlap means nothing to cut.
        bounds.inset(-width / 2f - 1f, -width / 2f - 1f);
        Rect area = new Rect();
        bounds.roundOut(area);
        if (!area.intersect(0, 0, source.getWidth(), source.getHeight())) {
            return false;
        }

        Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
        mask.setStyle(Paint.Style.STROKE);
        mask.setStrokeCap(Paint.Cap.ROUND);
        mask.setStrokeJoin(Paint.Join.ROUND);
        mask.setStrokeWidth(width);
        Bitmap piece = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
        Canvas pieceCanvas = new Canvas(piece);
        // Drawing the mask first and then the source with SRC_IN keeps source pixels only where
        // the stroke covers, shifted so area's top left lands at 0,0.
        pieceCanvas.translate(-area.left, -area.top);
        pieceCanvas.drawPath(path, mask);
        Paint keep = new Paint(Paint.FILTER_BITMAP_FLAG);
        keep.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        pieceCanvas.drawBitmap(source, 0f, 0f, keep);

        PvsRichLayer working = target.copy();
        // The same stroke drawn with CLEAR erases those pixels from a fresh copy, which replaces
        // the target as in startStroke.
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        working.getCanvas().drawPath(path, mask);
        List<PvsLayer> list = mTimeLine.getLayerList();
        list.set(list.indexOf(target), working);
        invalidate();
        if (mOnLayerUpdate != null) {
            mOnLayerUpdate.onLayerUpdate(target, working);
        }
        if (mOnCutBmpGenerated != null) {
            RectF canvasBounds = new RectF(area);
            // The bounds go from layer pixels to the canvas through the target's matrix. mapRect
            // gives the axis-aligned box, which is larger than the piece for a rotated layer.
            target.getMatrix().mapRect(canvasBounds);
            mOnCutBmpGenerated.onCutBmpGenerated(piece, canvasBounds);
        }
        return true;
    }
}
