/*
 * Rounds the corners of an image view by clipping its drawing to a rounded-rectangle outline. The
 * outline reads the radius at every request.
 */
package com.example.testapp.customview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.example.testapp.R

/**
 * An image view clipped to rounded corners; app:corner is the radius (a dimension, 0 by default).
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var corner: Float = 0f
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CornerImage, defStyleAttr, 0)
        // Assigning through the property also runs its setter here.
        corner = typedArray.getDimension(R.styleable.CornerImage_corner, 0f)
        typedArray.recycle()
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads corner each time, so the setter's invalidateOutline is enough to apply a
                // new radius.
                outline.setRoundRect(0, 0, view.width, view.height, corner)
            }
        }
        // Without this the outline only shapes the shadow, not the image.
        clipToOutline = true
    }
}
