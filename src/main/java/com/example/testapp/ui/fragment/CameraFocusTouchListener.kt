/*
 * Turns a finger lift on the view finder into a CameraX autofocus request at the tapped spot,
 * scaled to the view finder's current size; other touch actions go unhandled.
 */
package com.example.testapp.ui.fragment

import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

class CameraFocusTouchListener(private val fragment: SketchFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // event.action is compared whole, so pointer-specific actions such as a second finger
        // lifting fall to the false branch.
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Metering point factory sized to the view finder
                val factory = SurfaceOrientedMeteringPointFactory(
                    fragment.binding.viewFinder.width.toFloat(),
                    fragment.binding.viewFinder.height.toFloat()
                )

                // Create a MeteringPoint from the tap coordinates
                val point = factory.createPoint(event.x, event.y)

                // Autofocus action for the tapped point, without auto cancel
                val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).apply {
                    // The focused point is held instead of being released after the builder's
                    // default timeout.
                    disableAutoCancel()
                }.build()

                try {
                    // A null camera or control skips the request silently, yet the tap is still
                    // reported as handled.
                    fragment.camera?.cameraControl?.let {
                        // Trigger the focus and metering.
                        it.startFocusAndMetering(action)
                    }
                } catch (e: CameraInfoUnavailableException) {
                    Log.d("ERROR", "cannot access camera", e)
                }
                true
            }

            else -> false
        }
    }

}
