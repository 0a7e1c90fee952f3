/*
 * Records every touch point of a stroke in order, starting fresh on each touch-down. Subclasses
 * draw from sample, which walks the track and returns points spaced evenly by distance.
 */
package com.brarario.drawpal.draw.pen.brush;

import android.graphics.PointF;

import com.brarario.drawpal.draw.pen.core.BasePen;

import java.util.ArrayList;
import java.util.List;

/**
 * A brush that keeps the raw track of the stroke and draws from points spaced evenly along it.
 */
public abstract class TrackPen extends BasePen {
    protected final ArrayList<PointF> mTrack = new ArrayList<>();

    protected TrackPen(int id) {
        super(id);
    }

    @Override
    public void touchDown(float x, float y) {
        mTrack.clear();
        mTrack.add(new PointF(x, y));
    }

    @Override
    public void touchMove(float x, float y) {
        mTrack.add(new PointF(x, y));
    }

    @Override
    public void touchUp(float x, float y) {
        mTrack.add(new PointF(x, y));
    }

    /** Points every step pixels along the track, starting at its first point. */
    protected List<PointF> sample(float step) {
        List<PointF> result = new ArrayList<>();
        if (mTrack.isEmpty()) {
            return result;
        }
        result.add(new PointF(mTrack.get(0).x, mTrack.get(0).y));
        // Distance still to go until the next point, carried from one segment into the next.
        float remaining = step;
        for (int i = 1; i < mTrack.size(); i++) {
            PointF a = mTrack.get(i - 1);
            PointF b = mTrack.get(i);
            float length = (float) Math.hypot(b.x - a.x, b.y - a.y);
            float at = 0f;
            // E.g. step 5 over (0,0),(3,0),(10,0): the first segment leaves 2 to go, then points
            // fall at (5,0) and (10,0). A tail shorter than a step gives no point, and a
            // zero-length segment adds nothing.
            while (length - at >= remaining) {
                at += remaining;
                float t = at / length;
                result.add(new PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t));
                remaining = step;
            }
            remaining -= length - at;
        }
        return result;
    }
}
