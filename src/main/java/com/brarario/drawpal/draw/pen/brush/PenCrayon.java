/*
 * Draws a crayon stroke from the track kept by TrackPen. At points every quarter of the pen size,
 * it paints several dots of random place, size and strength in the pen colour. The random
 * generator is reseeded from the first touch at each draw.
 */
package com.brarario.drawpal.draw.pen.brush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.Random;

/**
 * The crayon: a grainy stroke of small specks scattered over the pen width, each with its own
 * strength. The scatter is seeded per stroke, so redrawing a stroke gives the same grain.
 */
public class PenCrayon extends TrackPen {
    private final float mDensity;
    private final Paint mSpeckPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private long mSeed;

    public PenCrayon(int id, float density) {
        super(id);
        mDensity = density;
        mSpeckPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void touchDown(float x, float y) {
        super.touchDown(x, y);
        mSeed = Float.floatToIntBits(x) * 31L + Float.floatToIntBits(y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float radius = mSize / 2f;
        // E.g. size 24, density 2: grain is 2, so each speck radius falls between 1 and 3; specks
        // is round(14.4) = 14 per sample.
        float grain = Math.max(0.5f * mDensity, mSize / 12f);
        int specks = Math.max(3, Math.round(mSize * 0.6f));
        int color = mPaint.getColor();
        int alpha = Color.alpha(color);
        mSpeckPaint.setColor(color);
        // Reseeding keeps the earlier specks unchanged as the stroke grows and is drawn again.
        mRandom.setSeed(mSeed);
        for (PointF p : sample(Math.max(1f, mSize / 4f))) {
            for (int i = 0; i < specks; i++) {
                double angle = mRandom.nextDouble() * Math.PI * 2d;
                // The square root spreads specks evenly over the disc instead of bunching them at
                // its centre.
                float r = radius * (float) Math.sqrt(mRandom.nextDouble());
                mSpeckPaint.setAlpha((int) (alpha * (0.25f + 0.75f * mRandom.nextFloat())));
                canvas.drawCircle(p.x + (float) Math.cos(angle) * r,
                        p.y + (float) Math.sin(angle) * r,
                        grain * (0.5f + mRandom.nextFloat()), mSpeckPaint);
            }
        }
    }
}
