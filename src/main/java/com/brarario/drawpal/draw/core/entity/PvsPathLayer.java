package com.brarario.drawpal.draw.core.entity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A stroked path in local coordinates, drawn with the time line's paint in this layer's colour.
 */
public class PvsPathLayer extends PvsLayer {
    private Path path = new Path();
    private int color = Color.BLACK;

    public PvsPathLayer() {
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        Paint p = paint == null ? new Paint(Paint.ANTI_ALIAS_FLAG) : new Paint(paint);
        if (paint == null) {
            p.setStyle(Paint.Style.STROKE);
        }
        p.setColor(color);
        canvas.drawPath(path, p);
    }

    @Override
    public PvsPathLayer copy() {
        PvsPathLayer layer = new PvsPathLayer();
        copyTo(layer);
        layer.path = new Path(path);
        layer.color = color;
        return layer;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
