/*
 * Draws a gradient bar with a round thumb and turns touches along it into a progress from 0 to 1.
 * Touches and setProgress update progress and report it, with the blended colour, to the listener.
 * onDraw places the thumb using the same track limits as the touch code. The gradient shader is
 * built lazily on draw and dropped whenever the colours or the size change, and orientation and
 * all sizes are read once from attributes.
 */
package com.example.testapp.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import com.example.testapp.R
import com.example.testapp.utils.dpToPx

/**
 * A bar filled with a gradient of colours and a thumb on it. The progress runs from 0 (first colour)
 * to 1 (last colour); the colour at the thumb is the colours blended in ARGB, alpha included.
 *
 * Attributes: app:colorEntries (an integer array), app:progress (a float), app:orientation
 * (0 horizontal, 1 vertical), app:barHeight, app:barRadius, app:thumbRadius or app:thumbSize
 * (diameter), app:thumbStrokeWidth (dimensions), app:thumbStrokeColor (a colour).
 */
class GradientColorPickerBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnChangeListener {
        fun onProgressChanged(
            bar: GradientColorPickerBar,
            progress: Float,
            color: Int,
            fromUser: Boolean
        )
    }

    /**
     * The default runs from transparent to black; the array is never empty, as empty arrays are
     * refused.
     */
    private var colors: IntArray = intArrayOf(Color.TRANSPARENT, Color.BLACK)
    /**
     * Fraction along the track, kept in 0 to 1 by every writer.
     */
    private var progress = 1f
    private val isVertical: Boolean
    private val barHeight: Float
    private val barRadius: Float
    private val thumbRadius: Float
    private val thumbStrokeWidth: Float
    private var onChangeListener: OnChangeListener? = null

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val barRect = RectF()

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GradientColorPickerBar, defStyleAttr, 0)
        val entries = typedArray.getResourceId(R.styleable.GradientColorPickerBar_colorEntries, 0)
        if (entries != 0) {
            // An empty array keeps the default colours.
            resources.getIntArray(entries).takeIf { it.isNotEmpty() }?.let { colors = it }
        }
        progress = typedArray.getFloat(R.styleable.GradientColorPickerBar_progress, progress)
            .coerceIn(0f, 1f)
        isVertical = typedArray.getInt(R.styleable.GradientColorPickerBar_orientation, 0) == 1
        barHeight = typedArray.getDimension(R.styleable.GradientColorPickerBar_barHeight, dpToPx(8f))
        // The default radius is half the bar height, giving fully round ends.
        barRadius = typedArray.getDimension(R.styleable.GradientColorPickerBar_barRadius, barHeight / 2)
        // thumbRadius wins over thumbSize; e.g. a thumbSize of 24dp gives a radius of 12dp.
        thumbRadius = typedArray.getDimension(
            R.styleable.GradientColorPickerBar_thumbRadius,
            typedArray.getDimension(R.styleable.GradientColorPickerBar_thumbSize, dpToPx(20f)) / 2
        )
        thumbStrokeWidth =
            typedArray.getDimension(R.styleable.GradientColorPickerBar_thumbStrokeWidth, dpToPx(2f))
        thumbStrokePaint.color =
            typedArray.getColor(R.styleable.GradientColorPickerBar_thumbStrokeColor, Color.WHITE)
        thumbStrokePaint.strokeWidth = thumbStrokeWidth
        typedArray.recycle()
    }

    fun setColors(colors: IntArray) {
        if (colors.isEmpty()) return
        this.colors = colors
        // Dropping the shader makes the next onDraw rebuild it with the new colours.
        barPaint.shader = null
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        // Reports with fromUser false, even when the value is unchanged.
        notifyChanged(false)
        invalidate()
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        onChangeListener = listener
    }

    /**
     * The colour under the thumb.
     */
    private fun colorAtProgress(): Int {
        if (colors.size == 1) return colors[0]
        // E.g. three colours at progress 0.75 give position 1.5, blending colours 1 and 2 halfway.
        // At 1, position 2 is clamped to index 1 with weight 1, giving the last colour.
        val position = progress * (colors.size - 1)
        val index = position.toInt().coerceAtMost(colors.size - 2)
        return ColorUtils.blendARGB(colors[index], colors[index + 1], position - index)
    }

    private fun notifyChanged(fromUser: Boolean) {
        onChangeListener?.onProgressChanged(this, progress, colorAtProgress(), fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The thickness fits the bar or the stroked thumb, whichever is bigger; e.g. bar 8, thumb
        // radius 10 and stroke 2 give 22.
        val thickness = (maxOf(barHeight, thumbRadius * 2 + thumbStrokeWidth)).toInt()
        if (isVertical) {
            // Only the cross axis asks for that thickness plus padding; the long axis takes what
            // the parent offers.
            setMeasuredDimension(
                resolveSize(thickness + paddingLeft + paddingRight, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
        } else {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                resolveSize(thickness + paddingTop + paddingBottom, heightMeasureSpec)
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient's end points are in pixels, so a new size needs a new shader.
        barPaint.shader = null
    }

    /**
     * Start and end of the track along the bar, inset so the thumb stays inside the view.
     */
    private fun trackStart(): Float =
        (if (isVertical) paddingTop else paddingLeft) + thumbRadius + thumbStrokeWidth / 2

    /**
     * E.g. width 200, no padding, thumb radius 10 and stroke 2: the track runs from 11 to 189.
     */
    private fun trackEnd(): Float =
        (if (isVertical) height - paddingBottom else width - paddingRight) - thumbRadius - thumbStrokeWidth / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = trackStart()
        val end = trackEnd()
        // A view too short for the thumb draws nothing.
        if (end <= start) return
        val center = if (isVertical) {
            paddingLeft + (width - paddingLeft - paddingRight) / 2f
        } else {
            paddingTop + (height - paddingTop - paddingBottom) / 2f
        }
        if (isVertical) {
            barRect.set(center - barHeight / 2, start, center + barHeight / 2, end)
        } else {
            barRect.set(start, center - barHeight / 2, end, center + barHeight / 2)
        }
        // Built here, not in init, because the track ends depend on the laid-out size.
        if (barPaint.shader == null) {
            // An opaque paint, so the gradient keeps its own alpha; one colour is drawn plain.
            barPaint.color = if (colors.size == 1) colors[0] else Color.BLACK
            barPaint.shader = if (colors.size == 1) {
                null
            } else if (isVertical) {
                LinearGradient(0f, start, 0f, end, colors, null, Shader.TileMode.CLAMP)
            } else {
                LinearGradient(start, 0f, end, 0f, colors, null, Shader.TileMode.CLAMP)
            }
        }
        canvas.drawRoundRect(barRect, barRadius, barRadius, barPaint)

        // E.g. a track from 11 to 189 at progress 0.5 puts the thumb at 100.
        val thumbPosition = start + (end - start) * progress
        val cx = if (isVertical) center else thumbPosition
        val cy = if (isVertical) thumbPosition else center
        // The fill matches the colour sent to the listener.
        thumbPaint.color = colorAtProgress()
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint)
        // The outline is drawn after the fill so it stays on top; a width of 0 skips it.
        if (thumbStrokeWidth > 0f) {
            canvas.drawCircle(cx, cy, thumbRadius, thumbStrokePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                val start = trackStart()
                val end = trackEnd()
                if (end > start) {
                    val touch = if (isVertical) event.y else event.x
                    // Touches beyond either end clamp, e.g. x of 5 on an 11 to 189 track gives 0.
                    progress = ((touch - start) / (end - start)).coerceIn(0f, 1f)
                    notifyChanged(true)
                    invalidate()
                }
                // Claiming the down event is what lets the moves arrive.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lets the parent intercept again once the drag ends.
                parent?.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Other actions go to View's default handling.
        return super.onTouchEvent(event)
    }
}
