/*
 * Collects view extensions: debounced clicks, visibility shortcuts, outline clipping, text
 * colours, unit conversion, screen metrics, an animated ViewPager2 page change and item spacing.
 * Pixel sizes come from the system display density through dpToPx, which setRadius and the item
 * spacing reuse.
 */
package com.example.testapp.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.testapp.R
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A second tap on the same view within this many milliseconds is ignored.
 */
private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * Replaces any click listener already on the view; each call keeps its own lastClickTime inside
 * the lambda.
 */
infix fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // Starts one interval in the past, so the very first tap always passes.
    var lastClickTime = -SINGLE_CLICK_INTERVAL
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is unaffected by wall-clock changes. With taps at 1000, 1300 and 1600
        // ms, the first passes, 1300 is dropped (300 < 500) and 1600 passes; a dropped tap does
        // not move lastClickTime.
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            lastClickTime = now
            action(view)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Plain-call form of View.gone(); both would be gone(View) on the JVM.
 */
@JvmName("goneView")
fun gone(view: View) {
    view.visibility = View.GONE
}

/**
 * Clips the view to a rounded rectangle whose corner radius is given in dp.
 */
fun View.setRadius(dp: Int) {
    // Uses the system density, not the view's: at density 2.0, 8 dp gives a 16 px radius.
    val radius = dpToPx(dp).toFloat()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    // Without this the outline only shapes the shadow and the content is not clipped.
    clipToOutline = true
}

/**
 * Clips the view to a pill: the radius is half of its shorter side, taken at each layout.
 */
fun View.setRoundedHalfSize() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width, view.height, min(view.width, view.height) / 2f
            )
        }
    }
    clipToOutline = true
}

fun TextView.colorSelected() {
    setTextColor(ContextCompat.getColor(context, R.color.color_4983FF))
}

fun TextView.colorUnSelected() {
    setTextColor(ContextCompat.getColor(context, R.color.color_989996))
}

/**
 * roundToInt rounds halves up: 3 dp at density 1.5 is 4.5, giving 5 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Receiver form of dpToPx(Int); both would be dpToPx(int) on the JVM.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * scaledDensity includes the user's font scale: 32 px at 2.0 gives 16 sp.
 */
@Suppress("DEPRECATION")
fun Context.pxToSp(px: Float): Float = px / resources.displayMetrics.scaledDensity

/**
 * The system's status bar height in pixels, or 0 when the platform does not define one.
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no such resource exists.
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * Moves to item by a fake drag of pagePxWidth per page, animated over duration ms; onEnd runs once
 * the drag has ended.
 */
fun ViewPager2.setCurrentItemWithDuration(
    item: Int,
    duration: Long,
    pagePxWidth: Int = width,
    onEnd: () -> Unit = {}
) {
    // Page width times pages to move, signed: width 1080 from page 0 to page 2 gives 2160, and
    // moving back gives a negative value.
    val pxToDrag = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // Only the change since the last frame is passed. It is negated because a negative drag,
        // like a finger moving left, advances the pager.
        fakeDragBy(-(currentValue - previousValue).toFloat())
        previousValue = currentValue
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag must have begun before the first fakeDragBy, and this start callback
            // comes before any update.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            // Ending the drag hands the pager back to its own snapping; onEnd runs right after.
            endFakeDrag()
            onEnd()
        }
    })
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = duration
    animator.start()
}

/**
 * Leaves horizontalSpace dp after each item and verticalSpace dp below it.
 */
fun RecyclerView.addItemDecoration(horizontalSpace: Int, verticalSpace: Int) {
    val right = dpToPx(horizontalSpace)
    val bottom = dpToPx(verticalSpace)
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Left and top stay zero, and the last item gets the same right and bottom space.
            outRect.set(0, 0, right, bottom)
        }
    })
}

fun toastMessageShortTime(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
