/*
 * Draws a centred row of rounded dots that follows a ViewPager2 and can move it on tap.
 * setViewPager adds a page callback that redraws on every page change and an adapter observer that
 * remeasures when the item count changes. Measuring, drawing and touch handling all derive from
 * dotCount and selectedDot, which map pager items to dots. onDraw and onTouchEvent walk the row
 * with the same left-to-right arithmetic, so a change to one needs the same change in the other.
 */
package com.example.testapp.ui.customview.pagerindicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.testapp.R
import com.example.testapp.utils.dpToPx

/**
 * A row of dots for a ViewPager2, the current page's dot drawn wider (dotWidthFactor) in
 * dotSelectedColor. With app:isInfinite the pager's first and last pages are the wrap-around
 * copies, so they are not counted and land on the last and first dot.
 *
 * Attributes read: dotColor, dotSelectedColor, dotStrokeColor (colours); dotSize, dotSpacing,
 * dotCornerRadius, dotStrokeWidth, dotElevation (dimensions); dotWidthFactor (float);
 * dotClickable, isInfinite (booleans).
 */
class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotColor: Int
    private val dotSelectedColor: Int
    private val dotSize: Float
    private val dotSpacing: Float
    private val dotCornerRadius: Float
    private val dotWidthFactor: Float
    private val dotClickable: Boolean
    private val isInfinite: Boolean

    /**
     * dotPaint and dotRect are reused for every dot, so onDraw allocates nothing.
     */
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val dotRect = RectF()

    private var viewPager: ViewPager2? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * A change in item count changes the dot count and so the measured width, which is why this
     * calls requestLayout as well as invalidate.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PagerIndicator, defStyleAttr, 0)
        dotColor = typedArray.getColor(R.styleable.PagerIndicator_dotColor, Color.LTGRAY)
        dotSelectedColor =
            typedArray.getColor(R.styleable.PagerIndicator_dotSelectedColor, Color.DKGRAY)
        dotSize = typedArray.getDimension(R.styleable.PagerIndicator_dotSize, dpToPx(8f))
        dotSpacing = typedArray.getDimension(R.styleable.PagerIndicator_dotSpacing, dpToPx(4f))
        // Defaults to half the size, which rounds each unselected dot into a circle and the wider
        // selected one into a pill.
        dotCornerRadius =
            typedArray.getDimension(R.styleable.PagerIndicator_dotCornerRadius, dotSize / 2)
        dotWidthFactor = typedArray.getFloat(R.styleable.PagerIndicator_dotWidthFactor, 2.5f)
        dotClickable = typedArray.getBoolean(R.styleable.PagerIndicator_dotClickable, true)
        isInfinite = typedArray.getBoolean(R.styleable.PagerIndicator_isInfinite, true)
        strokePaint.color = typedArray.getColor(R.styleable.PagerIndicator_dotStrokeColor, Color.TRANSPARENT)
        strokePaint.strokeWidth = typedArray.getDimension(R.styleable.PagerIndicator_dotStrokeWidth, 0f)
        elevation = typedArray.getDimension(R.styleable.PagerIndicator_dotElevation, elevation)
        typedArray.recycle()
    }

    fun setViewPager(viewPager: ViewPager2) {
        // Callbacks on the previous pager and its adapter are removed first, so they stop
        // redrawing this view.
        this.viewPager?.let { old ->
            pageCallback?.let { old.unregisterOnPageChangeCallback(it) }
            old.adapter?.unregisterAdapterDataObserver(dataObserver)
        }
        this.viewPager = viewPager
        // Only the adapter present at this moment is observed, so the pager's adapter must be set
        // before this call.
        viewPager.adapter?.registerAdapterDataObserver(dataObserver)
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
        requestLayout()
        invalidate()
    }

    /**
     * Pages the dots stand for: the wrap-around copies of an infinite pager are left out.
     */
    private fun dotCount(): Int {
        val count = viewPager?.adapter?.itemCount ?: 0
        // Example: 5 infinite items make 3 dots. With 2 or fewer items, nothing is dropped.
        return if (isInfinite && count > 2) count - 2 else count
    }

    private fun selectedDot(): Int {
        val pager = viewPager ?: return 0
        val count = dotCount()
        if (count == 0) return 0
        val itemCount = pager.adapter?.itemCount ?: 0
        // A non-infinite pager maps item to dot directly, clamped to the dot range.
        if (!isInfinite || itemCount <= 2) return pager.currentItem.coerceIn(0, count - 1)
        // Item 1 is dot 0, and the copies wrap around. With 5 items and 3 dots, item 0 gives
        // (0-1+3)%3 = 2 and item 4 gives 0. Adding count keeps the left side non-negative before
        // the remainder.
        return (pager.currentItem - 1 + count) % count
    }

    private fun selectedWidth(): Float = dotSize * dotWidthFactor

    /**
     * One selected dot plus count-1 normal dots, each followed by its spacing, so there is no
     * trailing spacing. With dotSize 8, spacing 4, factor 2.5 and 3 dots, the width is 2*12 + 20 =
     * 44.
     */
    private fun contentWidth(count: Int): Float =
        if (count == 0) 0f else (count - 1) * (dotSize + dotSpacing) + selectedWidth()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = contentWidth(dotCount()) + paddingLeft + paddingRight
        val height = dotSize + paddingTop + paddingBottom
        // resolveSize takes the wanted size unless the parent's spec caps or fixes it.
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(height.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = dotCount()
        if (count == 0) return
        val selected = selectedDot()
        // The row is centred in the padded area. With width 100, no padding and content 44, it
        // starts at 28.
        var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth(count)) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - dotSize) / 2
        for (index in 0 until count) {
            val dotWidth = if (index == selected) selectedWidth() else dotSize
            dotRect.set(left, top, left + dotWidth, top + dotSize)
            dotPaint.color = if (index == selected) dotSelectedColor else dotColor
            canvas.drawRoundRect(dotRect, dotCornerRadius, dotCornerRadius, dotPaint)
            // The stroke is drawn over the fill, and only when a stroke width was set.
            if (strokePaint.strokeWidth > 0f) {
                canvas.drawRoundRect(dotRect, dotCornerRadius, dotCornerRadius, strokePaint)
            }
            left += dotWidth + dotSpacing
        }
    }

    /**
     * With dotClickable, a tap on a dot moves the pager to that dot's page.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pager = viewPager
        if (!dotClickable || pager == null || dotCount() == 0) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val count = dotCount()
            val selected = selectedDot()
            var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth(count)) / 2
            for (index in 0 until count) {
                val dotWidth = if (index == selected) selectedWidth() else dotSize
                // Each dot's hit range extends half the spacing on both sides, so the gap between
                // two dots is split between them.
                if (event.x >= left - dotSpacing / 2 && event.x <= left + dotWidth + dotSpacing / 2) {
                    val itemCount = pager.adapter?.itemCount ?: 0
                    // In infinite mode, dot index maps back to item index + 1, skipping the
                    // leading copy.
                    pager.currentItem = if (isInfinite && itemCount > 2) index + 1 else index
                    break
                }
                left += dotWidth + dotSpacing
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view, so ACTION_UP arrives.
        return true
    }
}
