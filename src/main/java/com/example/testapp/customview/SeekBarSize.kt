/*
 * A horizontal ProgressBar that the user drags to set progress and that paints the current value
 * as text and, if enabled, an icon. The init block reads imageEnabled and defaultImage from the
 * CustomSeekBarHorizontal attributes and decodes the icon once as a 40x40 bitmap. onTouchEvent
 * turns the touch x into progress and reports it to the listener set through
 * setOnProgressChangeListener. onDraw then paints the icon at the left and the number near the
 * right edge.
 */
package com.example.testapp.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ProgressBar
import androidx.core.graphics.drawable.toBitmapOrNull
import com.example.testapp.R

/**
 * attrs is non-null, so the view must be built with an AttributeSet, as layout inflation does.
 * JvmOverloads adds the two-argument constructor that inflation uses.
 */
class SeekBarSize @JvmOverloads constructor(context: Context, attrs : AttributeSet, defStyleAttr: Int = 0 ) : ProgressBar(context, attrs, defStyleAttr) {
    private var mTextPaint : Paint
    private var mImageEnabled = false
    private var mTextEnabled = false
    private val dRect = Rect()
    private var mDefaultImage : Bitmap ?= null
    private var mEnabled : Boolean = true
    private var progressChangeListener: OnProgressListener? = null

    fun setOnProgressChangeListener(listener: OnProgressListener) {
        progressChangeListener = listener
    }
    init {
        // drawText replaces this text size with half the view height on every draw.
        mTextPaint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
            textSize = 20f
        }
        mTextEnabled = true

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarHorizontal,0,0)
        mImageEnabled = typedArray.getBoolean(R.styleable.CustomSeekBarHorizontal_imageEnabled, mImageEnabled)
        if(mImageEnabled) {
            // With imageEnabled set and no defaultImage given, checkNotNull throws
            // IllegalStateException and construction fails.
            checkNotNull(typedArray.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage))
                mDefaultImage = typedArray.getDrawable(R.styleable.CustomSeekBarHorizontal_defaultImage)?.toBitmapOrNull(40, 40)
        }
        // Every attribute has been read by this point, so the array can go back to the pool.
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.d("TAG123", "onDraw: $mImageEnabled $mDefaultImage")
        if (mImageEnabled) {
            mDefaultImage?.let { drawIcon(it, canvas) }
        }
        drawText(canvas, mTextPaint, progress.toString())
    }



    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // This local width is the track between the paddings and shadows the view's width.
                val width = width - paddingLeft - paddingRight
                // Example: view width 500 with 20 px padding on each side gives a 460 px track. A
                // touch at x = 250 with max 100 gives 230 / 460 * 100 = 50.
                val value = ((event.x - paddingLeft) / width * max).toInt()
                // Touches left of the padding give negative values and touches past the track give
                // values above max, so clamping keeps progress between 0 and max.
                progress = value.coerceIn(0, max)
                progressChangeListener?.onProgressChanged(progress)
                // Returning true consumes down and move so later moves keep arriving here. Other
                // actions, such as up, go to the ProgressBar.
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * getTextBounds overwrites dRect with the text's bounds. The text is centred on x = width
     * minus the text width, so for a 400 px view and 30 px of text it spans 355 to 385. The
     * baseline at (height + textHeight) / 2 centres it vertically.
     */
    private fun drawText(canvas: Canvas, paint: Paint, text: String) {
        canvas.getClipBounds(dRect)
        with (paint) {
            textAlign = Paint.Align.CENTER
            textSize = (getHeight() / 2).toFloat()
            getTextBounds(text, 0, text.length, dRect)
        }
        canvas.drawText(text, (width - dRect.width()).toFloat(), (height + dRect.height()) / 2f, paint)
    }

    private fun drawIcon(bitmap: Bitmap, canvas: Canvas) {
        Log.d("TAG123", "drawIcon: $left  -- $top")
        // Skips a zero-height bitmap, since the scale in getResizedBitmap divides by the height.
        if (bitmap.height >= 1) {
            val bmpRes = getResizedBitmap(bitmap, canvas.height, canvas.height)
            // Inside apply, left and top are the RectF's fields, so right uses 16. For a 60 px
            // canvas the 60x60 icon is drawn into (16,8)-(68,52), 52 wide and 44 tall.
            val dest = RectF().apply {
                left = 16f
                top = 8f
                right = (left + bmpRes.width - 8f)
                bottom = (bmpRes.getHeight() - 8).toFloat()
            }
            canvas.drawBitmap(bmpRes, null, dest, null)
        }
    }

    /**
     * The scale factors are target size over source size. A 40x40 icon resized to 60x60 uses 1.5
     * on both axes. Filtering is off, so pixels are sampled, not blended.
     */
    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth : Float = newWidth.toFloat() / width
        val scaleHeight : Float = newHeight.toFloat() / height // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix().apply {
            postScale(scaleWidth, scaleHeight)
        }
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
    }
}
