/*
 * Shows a small popup with one slider for eraser size, placed relative to an anchor view, and
 * passes each slider change on to a listener. The constructor inflates the layout once, wraps its
 * root in a PopupWindow and sets the slider to the rounded starting size. showToolTip sets up and
 * opens that window, and dismissTooltip closes it and hides the content. The listener is read on
 * every progress change, so it can be assigned after construction.
 */
package com.example.testapp.customview.popupmenu

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.example.testapp.customview.OnProgressListener
import com.example.testapp.databinding.ViewMenuEraserBinding
import com.example.testapp.utils.dpToPx
import kotlin.math.roundToInt

class MenuEraserView(private val ctx: Context, private val progressSize: Float) {

    private val tipWindow: PopupWindow?
    private val binding: ViewMenuEraserBinding
    private val contentView: View

    init {
        this.binding = ViewMenuEraserBinding.inflate(LayoutInflater.from(ctx), null, false)
        this.contentView = binding.root
        this.tipWindow = PopupWindow(binding.root)
        contentView.post {
        }
        // Kotlin's roundToInt rounds ties up, so a size of 12.5f starts the slider at 13 and 12.4f
        // at 12.
        binding.seekBarSize.setProgress(progressSize.roundToInt())
        initListener()
    }

    /**
     * While this is null, slider changes are dropped.
     */
    var callbackTouchListener: OnEraserMenuListener? = null

    internal fun isTooltipShown(): Boolean {
        // A null window counts as not shown.
        return tipWindow?.isShowing ?: false
    }


    internal fun showToolTip(anchor: View) {
        // The sizes are given in dp and converted to pixels: 50 dp tall by 188 dp wide.
        tipWindow?.height = dpToPx(50)
        tipWindow?.width = dpToPx(188)
        tipWindow?.isOutsideTouchable = true
        tipWindow?.isTouchable = true
        tipWindow?.isFocusable = true

        // The popup is outside-touchable and has a background set, so a touch outside it can close
        // it.
        tipWindow?.setBackgroundDrawable(BitmapDrawable())
        tipWindow?.contentView = contentView
        // dismissTooltip hides the content, so a second show makes it visible again.
        contentView.visibility = View.VISIBLE

        // Get anchor position on screen
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // Get offset of anchor's position
        val anchorRect: Rect = Rect(location[0], location[1], location[0] + anchor.width, location[1])

        val measuredHeight: Int = contentView.measuredHeight
        val measuredWidth: Int = contentView.measuredWidth

        val midPoint: Int = anchorRect.centerX()
        val xPosition: Int = midPoint - measuredWidth / 2
        val yPosition: Int = anchorRect.bottom
        val closeTo: Int = anchorRect.height() / 2

        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        System.out.println("SHOWWWWWW: $tipWindow")
        // With NO_GRAVITY, the offsets are screen coordinates, and the anchor supplies only the
        // window token. With the example rect, x = 100 - 30 = 70 and y = 400 - dpToPx(80), which
        // places the popup above the anchor's top edge.
        tipWindow?.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            anchorRect.left - (anchorRect.width() * 0.5f).roundToInt(),
            anchorRect.bottom - dpToPx(80)
        )


    }


    internal fun dismissTooltip() {
        // The check makes a second dismiss call do nothing.
        if (tipWindow?.isShowing == true) {
            tipWindow.dismiss()
            contentView.visibility = View.GONE

        }
    }


    private fun initListener() {
        binding.seekBarSize.setOnProgressChangeListener(object : OnProgressListener {
            override fun onProgressChanged(progress: Int) {
                // The slider reports an Int, which is widened to Float for the listener.
                callbackTouchListener?.onChangeSizeEraserListener(progress.toFloat())
            }
        })

    }

    interface OnEraserMenuListener {
        fun onChangeSizeEraserListener(value: Float)

    }


    companion object {
        const val TAG = "ContextMenuView"
    }
}
