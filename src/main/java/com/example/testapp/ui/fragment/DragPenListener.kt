/*
 * Implements the pen drag callbacks as no-ops: touch down, touch move and the finished stack of
 * controller points on touch up are all ignored.
 */
package com.example.testapp.ui.fragment

import android.view.MotionEvent
import com.brarario.drawpal.draw.pen.bean.ControllerPoint
import com.brarario.drawpal.draw.pen.core.BasePen
import java.util.Stack

class DragPenListener : BasePen.OnDragPenListener {
    override fun touchDown(e: MotionEvent) {

    }

    override fun touchMove(e: MotionEvent) {

    }

    override fun touchUp(points: Stack<ControllerPoint>) {

    }

}
