/*
 * Waits for the view's first nonzero measurement, then attaches tap-to-focus handling to the
 * fragment's view finder.
 */
package com.example.testapp.ui.fragment

import android.view.View
import android.view.ViewTreeObserver

class AfterMeasuredListener(
    private val view: View,
    private val fragment: SketchFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Unregistering first means the touch listener is installed once, not on every later
            // layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.binding.viewFinder.setOnTouchListener(
                CameraFocusTouchListener(
                    fragment
                )
            )
        }
    }
}
