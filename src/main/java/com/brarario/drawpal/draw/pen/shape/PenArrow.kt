/*
 * Draws a straight arrow from the touch-down point to the current or lift point, with a two-stroke
 * head at the end point. Touch moves update the end so the arrow follows the finger. touchUp fixes
 * the end and refreshes the bounding box from the two shaft ends.
 */
package com.brarario.drawpal.draw.pen.shape

import android.graphics.Canvas
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class PenArrow(paintId: Int): PenShape(paintId) {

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
        mPath.moveTo(mStartX, mStartY)
        mPath.lineTo(mEndX, mEndY)


        // Direction of the shaft from start to end in radians; for start (100,100) and end
        // (200,100) it is 0, which puts the head points near (174,115) and (174,85).
        val arrowAngle: Float = atan2((mEndY - mStartY).toDouble(), (mEndX - mStartX).toDouble())
            .toFloat()
        val headHalfAngle = Math.PI/6
        // Arrow head: two 30px strokes pointing back from the tip, 30° either side of the shaft
        val endArrowX1 = (mEndX - cos(arrowAngle - headHalfAngle) * 30F).toFloat()
        val endArrowY1 = (mEndY - sin(arrowAngle - headHalfAngle) * 30F).toFloat()
        val endArrowX2 =  (mEndX - cos(arrowAngle + headHalfAngle) * 30F).toFloat()
        val endArrowY2 =  (mEndY - 30F * sin(arrowAngle + headHalfAngle)).toFloat()
        // Each head stroke begins with moveTo at the tip, so the three lines stay separate instead
        // of joining into one polyline.
        mPath.moveTo(mEndX, mEndY)
        mPath.lineTo(endArrowX1, endArrowY1)
        mPath.moveTo(mEndX, mEndY)
        mPath.lineTo(endArrowX2, endArrowY2)

        canvas.drawPath(mPath, mPaint)
    }

    override fun freshRectF(x: Float, y: Float) {
        rectF.left = min(mStartX, mEndX)
        rectF.right = max(mStartX, mEndX)
        rectF.top =min(mStartY, mEndY)
        rectF.bottom = max(mStartY, mEndY)
    }

}
