/*
 * Draws an open angle made of two strokes that share a vertex. The touch-down point is one arm
 * end, touch moves drag the vertex, and the lift point is the other arm end. onDraw turns these
 * three points into a path, and freshRectF turns them into a bounding box.
 */
package com.brarario.drawpal.draw.pen.shape

import android.graphics.Canvas
import kotlin.math.max
import kotlin.math.min

class PenAngle(paintId: Int): PenShape(paintId) {

    private var vertexX = 0F
    private var vertexY = 0F

    override fun touchDown(startX: Float, startY: Float) {
        super.touchDown(startX, startY)
        mStartX = startX
        mStartY = startY
        vertexX = startX
        vertexY = startY
    }


    override fun touchMove(currentX: Float, currentY: Float) {
        vertexX = currentX
        vertexY = currentY
    }

    override fun touchUp(endX: Float, endY: Float) {
        super.touchUp(endX, endY)
        mEndX = endX
        mEndY = endY
        // The box is the min and max over start, vertex and end; the x and y arguments are not
        // used.
        freshRectF(endX, endY)
    }

    override fun onDraw(canvas: Canvas) {

        if (mStartX == 0F
            || mStartY == 0F
            || mEndX == 0F
            || mEndY == 0F){
            return
        }

        mPath.reset()
        mPath.moveTo(mStartX, mStartY)
        mPath.lineTo(vertexX, vertexY)

        mPath.moveTo(vertexX, vertexY)
        mPath.lineTo(mEndX, mEndY)
        canvas.drawPath(mPath, mPaint)
    }

    override fun freshRectF(x: Float, y: Float) {
        rectF.left = min(mStartX, min(vertexX, mEndX))
        rectF.right = max(mStartX, max(vertexX, mEndX))
        rectF.top =min(mStartY, min(vertexY, mEndY))
        rectF.bottom = max(mStartY, max(vertexY, mEndY))
    }
}
