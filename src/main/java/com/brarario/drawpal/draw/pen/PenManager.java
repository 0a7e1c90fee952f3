/*
 * Maps a PaintBean's id to a BasePen subclass and keeps one instance per id in a static map shared
 * by all callers. getPen builds the pen through createPen on first request and sets its colour
 * from that bean. Every later request for the id returns the same object, and getPen does not
 * change its colour again. init should run before the first crayon is built, because the density
 * reaches PenCrayon only through its constructor.
 */
package com.brarario.drawpal.draw.pen;

import android.content.Context;

import com.brarario.drawpal.draw.pen.bean.PaintBean;
import com.brarario.drawpal.draw.pen.brush.PenCrayon;
import com.brarario.drawpal.draw.pen.brush.PenEraser;
import com.brarario.drawpal.draw.pen.brush.PenNormal;
import com.brarario.drawpal.draw.pen.brush.PenPixel;
import com.brarario.drawpal.draw.pen.core.BasePen;
import com.brarario.drawpal.draw.pen.shape.PenAngle;
import com.brarario.drawpal.draw.pen.shape.PenArrow;
import com.brarario.drawpal.draw.pen.shape.PenPentagon;
import com.brarario.drawpal.draw.pen.shape.PenShape;
import com.brarario.drawpal.draw.pen.shape.PenStar;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the pen a {@link PaintBean} names, once per id; later calls return the cached pen.
 */
public final class PenManager {
    public static final int SHAPE_LINE = 201;
    public static final int SHAPE_ELLIPSE = 202;
    public static final int SHAPE_RECTANGLE = 203;
    public static final int SHAPE_TRIANGLE = 205;
    public static final int PEN_ERASER = 208;
    public static final int SHAPE_STAR = 230;
    public static final int SHAPE_ARROW = 231;
    public static final int SHAPE_ANGLE = 232;
    public static final int SHAPE_PENTAGON = 233;
    public static final int BRUSH_NORMAL = 1001;
    public static final int BRUSH_CRAYON = 1005;
    public static final int BRUSH_PIXEL = 1008;

    /**
     * getPenCache hands out this live map, so changes made through it change what getPen returns.
     */
    private static final Map<Integer, BasePen> sPenCache = new HashMap<>();
    /**
     * Stays 1 until init runs; a crayon built earlier keeps the density it was built with.
     */
    private static float sDensity = 1f;

    private PenManager() {
    }

    /** Takes the screen density the pens scale their texture by. */
    public static void init(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
    }

    public static BasePen getPen(PaintBean paintBean) {
        if (paintBean == null) {
            return null;
        }
        int id = paintBean.getId();
        BasePen pen = sPenCache.get(id);
        if (pen == null) {
            pen = createPen(id);
            // Unknown ids give null and nothing is cached, so every request for such an id runs
            // createPen again.
            if (pen == null) {
                return null;
            }
            pen.setColor(paintBean.getColor());
            sPenCache.put(id, pen);
        }
        return pen;
    }

    public static Map<Integer, BasePen> getPenCache() {
        return sPenCache;
    }

    private static BasePen createPen(int id) {
        switch (id) {
            case BRUSH_NORMAL:
                return new PenNormal(id);
            case BRUSH_CRAYON:
                return new PenCrayon(id, sDensity);
            case BRUSH_PIXEL:
                return new PenPixel(id);
            case PEN_ERASER:
                return new PenEraser(id);
            case SHAPE_LINE:
            // These four ids share PenShape, which receives the id itself.
            case SHAPE_ELLIPSE:
            case SHAPE_RECTANGLE:
            case SHAPE_TRIANGLE:
                return new PenShape(id);
            case SHAPE_STAR:
                return new PenStar(id);
            case SHAPE_ARROW:
                return new PenArrow(id);
            case SHAPE_ANGLE:
                return new PenAngle(id);
            case SHAPE_PENTAGON:
                return new PenPentagon(id);
            default:
                return null;
        }
    }
}
