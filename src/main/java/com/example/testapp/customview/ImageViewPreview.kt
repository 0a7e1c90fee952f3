/*
 * An AppCompatImageView that edits the bitmap it displays: flip mirrors it, lineArt hands a
 * converted copy to a callback, and showOriginal puts back the bitmap saved before that
 * conversion. flip and lineArt both start from getBitmap, which runs the current drawable through
 * drawableToBitmap, so they act on whatever is shown at that moment. The saved original lives in
 * the companion object and is shared by all instances. Private helpers measure distance, midpoint
 * and angle between the first two touch pointers.
 */
package com.example.testapp.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.example.testapp.utils.convertToLineArtWithWhiteBackground
import kotlin.math.atan2
import kotlin.math.sqrt

class ImageViewPreview : androidx.appcompat.widget.AppCompatImageView {
    private var NONE = 0
    private val matrix = Matrix()
    private val savedMatrix = Matrix()
    private val DRAG = 1
    private val ZOOM = 2
    private var mode = NONE
    private val start = PointF()
    private val mid = PointF()
    private var oldDist = 1f
    private var lastEvent: FloatArray? = null
    private var d = 0f
    private var newRot = 0f
    private var dx = 0f
    private var dy = 0f
    private var isScaleDisabled = true
    /**
     * Straight-line distance between pointers 0 and 1; pointers 3 px apart in x and 4 px in y give
     * 5. The event must hold at least two pointers.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        // Indexed assignment calls PointF.set, so point receives the average of the two pointers'
        // x and y.
        point[x / 2] = y / 2
    }

    /**
     * Angle in degrees, from -180 to 180, of the line from pointer 1 to pointer 0; pointer 0 at
     * (100,100) and pointer 1 at (0,0) give 45.
     */
    private fun rotation(event: MotionEvent): Float {
        val delta_x = (event.getX(0) - event.getX(1)).toDouble()
        val delta_y = (event.getY(0) - event.getY(1)).toDouble()
        val radians = atan2(delta_y, delta_x)
        return Math.toDegrees(radians).toFloat()
    }

    fun disableScale(disable: Boolean){
        isScaleDisabled = disable
    }

    fun initView() {

    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    companion object{
        /**
         * Null until a lineArt call finds a bitmap to store.
         */
        var originalBitmap  : Bitmap ?= null
    }

    fun getBitmap() : Bitmap? {
        return drawableToBitmap(drawable)
    }
    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is painted into a new ARGB_8888
     * bitmap at its intrinsic size, which must be positive for createBitmap to accept it.
     */
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Each call mirrors the current image again, so two horizontal flips give back the first
     * orientation. With no drawable, nothing changes.
     */
    fun flip(horizontal: Boolean = true) {
        val matrix = Matrix()
        if (horizontal) {
            matrix.preScale(-1f, 1f)
        }else{
            matrix.preScale(1f, -1f)
        }
        val bitmap = getBitmap()
        bitmap?.let {
            // createBitmap with the matrix and filtering turned on builds a new mirrored bitmap,
            // and setImageBitmap then swaps it in.
            val flippedBitmap = Bitmap.createBitmap(
                it,
                0,
                0,
                it.width,
                it.height,
                matrix,
                true
            )
            setImageBitmap(flippedBitmap)
        }
    }

    /**
     * Does not change the view itself. The caller gets the converted bitmap through onBitmapReady,
     * which is skipped when the conversion returns null.
     */
    fun lineArt(onBitmapReady : ((Bitmap) -> Unit)? = null){
        val bitmap = getBitmap() ?: return
        // Kept before conversion so showOriginal() can restore it. It lives in the companion, so
        // every instance shares it.
        originalBitmap = bitmap
        context?.let {ctx->
            val newBitmap = ctx.convertToLineArtWithWhiteBackground(bitmap)
            newBitmap?.let {
                onBitmapReady?.invoke(it)
            }
        }
    }

    /**
     * Does nothing until some instance has run lineArt with a bitmap to store.
     */
    fun showOriginal(){
        originalBitmap?.let {
            setImageBitmap(it)
        }
    }
}
