/*
 * Turns the sampled track into grid cells and fills each one with the pen colour, without
 * anti-aliasing.
 */
package com.brarario.drawpal.draw.pen.brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The pixel brush: fills the square cells of a grid (cell side = pen size) that the stroke passes
 * through, each cell once, with hard edges.
 */
public class PenPixel extends TrackPen {
    private final Paint mCellPaint = new Paint();

    public PenPixel(int id) {
        super(id);
        mCellPaint.setStyle(Paint.Style.FILL);
        mCellPaint.setAntiAlias(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cell = Math.max(2, mSize);
        Set<Long> cells = new LinkedHashSet<>();
        // Samples every half cell; the set drops repeated cells and keeps stroke order.
        for (PointF p : sample(cell / 2f)) {
            long cx = (long) Math.floor(p.x / cell);
            long cy = (long) Math.floor(p.y / cell);
            // Packs x into the high half and y into the low half; masking y keeps a negative y
            // from spilling into x, e.g. (1, -1) reads back as 1 and -1.
            cells.add((cx << 32) | (cy & 0xffffffffL));
        }
        mCellPaint.setColor(mPaint.getColor());
        for (long key : cells) {
            float left = (key >> 32) * cell;
            float top = ((int) key) * cell;
            canvas.drawRect(left, top, left + cell, top + cell, mCellPaint);
        }
    }
}
