/*
 * Draws a five-pointed star fitted to the drag box, with touch-down setting one corner and moves
 * and the lift setting the opposite one. onDraw builds a closed path of alternating outer and
 * inner vertices around the box centre. touchUp refreshes the bounding box from the two corners.
 */
package com.brarario.drawpal.draw.pen.shape

import android.graphics.Canvas
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class PenStar(paintId: Int): PenShape(paintId) {
    private val numPoints = 5

    override fun touchDown(startX: Float, startY: Float) {
        super.touchDown(startX,startY)
        mStartX = startX
        mStartY = startY
    }

    override fun touchMove(currentX: Float, currentY: Float) {
        mEndX = currentX
        mEndY = currentY
    }

    override fun touchUp(endX: Float, endY: Float) {
        super.touchUp(endX,endY)
        mEndY = endY
        mEndX = endX
        freshRectF(endX, endY)
    }

    override fun onDraw(canvas: Canvas) {

        // The end coordinates are truncated to Int before the zero test, so any end value between
        // -1 and 1 also skips drawing.
        if (mStartX == 0F
            || mStartY == 0F
            || mEndX.toInt() == 0
            || mEndY.toInt() == 0){
            return
        }

        mPath.reset()

        // The outer radius is half the shorter side; a 200 by 100 drag gives 50, so the inner
        // vertices sit at 25.
        val radius = min(abs(mEndX - mStartX),abs(mEndY - mStartY))/2

        val centerX = (mStartX + mEndX) / 2
        val centerY = (mStartY + mEndY) / 2

        // 10 vertices, outer and inner. The step is PI over the 5 points, so PI/5, which is 36°
        // per vertex.
        val vertexCount = numPoints * 2
        val angleIncrement = Math.PI / numPoints
        var currentAngle = (-Math.PI / 2)

        // Alternate outer and inner (half radius) vertices
        for (i in 0 until vertexCount) {
            val currentRadius = if (i % 2 == 0) radius else radius / 2
            val x = centerX + currentRadius * cos(currentAngle).toFloat()
            val y = centerY + currentRadius * sin(currentAngle).toFloat()

            if (i == 0) {
                mPath.moveTo(x, y)
            } else {
                mPath.lineTo(x, y)
            }

            // The last vertex lands at 234 degrees, and close() joins it back to the top point at
            // -90.
            currentAngle += angleIncrement
        }

        mPath.close()
        canvas.drawPath(mPath, mPaint)
    }

    override fun freshRectF(x: Float, y: Float) {
        rectF.left = min(mStartX, mEndX)
        rectF.right = max(mStartX, mEndX)
        rectF.top =min(mStartY, mEndY)
        rectF.bottom = max(mStartY, mEndY)
    }
}
