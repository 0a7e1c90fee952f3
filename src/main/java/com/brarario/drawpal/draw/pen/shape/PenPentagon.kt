/*
 * Draws a regular pentagon fitted to the drag. Touch-down sets one corner, moves and the lift set
 * the opposite corner, and onDraw centres the pentagon in that box. touchUp also refreshes the
 * bounding box from the two corners.
 */
package com.brarario.drawpal.draw.pen.shape

import android.graphics.Canvas
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class PenPentagon(paintId: Int) : PenShape(paintId) {

    override fun touchDown(startX: Float, startY: Float) {
        super.touchDown(startX, startY)
        mStartX = startX
        mStartY = startY
    }

    override fun touchMove(currentX: Float, currentY: Float) {
        mEndX = currentX
        mEndY = currentY
    }

    override fun touchUp(endX: Float, endY: Float) {
        super.touchUp(endX, endY)
        mEndX = endX
        mEndY = endY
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
        // The radius is half the shorter side so the shape fits the box; start (100,100) and end
        // (300,200) give radius 50 and centre (200,150), so the first vertex is at (200,100).
        val radius = min(abs(mEndX - mStartX),abs(mEndY - mStartY))/2
        val centerX = (mStartX + mEndX) / 2
        val centerY = (mStartY + mEndY) / 2
        val numPoints = 5
        // Vertices start at the top and go round the centre
        for (i in 0 until numPoints) {
            // Each step adds 72 degrees; because y points down, the vertices run clockwise on
            // screen.
            val angle = (-Math.PI / 2) + (i * 2 * Math.PI / numPoints)
            val x = (centerX + radius * cos(angle)).toFloat()
            val y = (centerY + radius * sin(angle)).toFloat()
            if (i == 0) {
                mPath.moveTo(x, y)
            } else {
                mPath.lineTo(x, y)
            }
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
