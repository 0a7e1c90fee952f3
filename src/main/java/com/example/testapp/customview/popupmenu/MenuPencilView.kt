/*
 * Shows a popup for pencil settings: a size slider, an opacity slider, a brush preview image and
 * an area to choose a brush. The constructor inflates the layout once and seeds both sliders. It
 * also sets the preview from listBrush at the given index, leaving the layout default when the
 * index is out of range. showToolTip sets up and opens the window, and dismissTooltip closes it
 * and hides the content. All three controls report to a single listener that can be replaced at
 * any time. This menu never picks a brush itself: changePreviewBrush has to be called to update
 * the preview.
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
import com.example.testapp.databinding.ViewMenuPencilBinding
import com.example.testapp.utils.dpToPx
import com.example.testapp.utils.listBrush
import com.example.testapp.utils.setOnSingleClickListener
import kotlin.math.roundToInt

class MenuPencilView(private val ctx: Context, private val progressSize: Float, private val progressOpacity: Int, private val positionPreview:Int) {

    private val tipWindow: PopupWindow?
    private val binding: ViewMenuPencilBinding
    private val contentView: View

    init {
        this.binding = ViewMenuPencilBinding.inflate(LayoutInflater.from(ctx), null, false)
        this.contentView = binding.root
        this.tipWindow = PopupWindow(binding.root)
        contentView.post {
        }
        // Ties round up, so 7.5f starts the size slider at 8.
        binding.seekBarSize.setProgress(progressSize.roundToInt())
        // Opacity is already an Int and is used as given.
        binding.seekBarOpacity.setProgress(progressOpacity)
        // getOrNull returns null for a negative or too-large index, so no image is set and no
        // exception is thrown.
        listBrush.getOrNull(positionPreview)?.let {
            binding.imgPreview.setImageResource(it.preview)
        }
        initListener()
    }

    /**
     * While this is null, every control event is dropped.
     */
    var callbackTouchListener: OnTouchMenuListener? = null

    internal fun isTooltipShown(): Boolean {
        return tipWindow?.isShowing ?: false
    }


    internal fun showToolTip(anchor: View) {
        // 150 dp tall by 188 dp wide, converted to pixels.
        tipWindow?.height = dpToPx(150)
        tipWindow?.width = dpToPx(188)
        tipWindow?.isOutsideTouchable = true
        tipWindow?.isTouchable = true
        tipWindow?.isFocusable = true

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
        // The popup is shifted left by one and a half anchor widths and raised 160 dp above the
        // anchor's top. For an anchor at x = 100 that is 60 px wide, x = 100 - 90 = 10.
        tipWindow?.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            anchorRect.left - (anchorRect.width() * 1.5f).roundToInt(),
            anchorRect.bottom - dpToPx(160)
        )


    }

     /**
      * Uses the same index rule as the constructor: an unknown position leaves the current
      * preview unchanged. Works while the popup is open.
      */
     fun changePreviewBrush(position: Int ) {
        listBrush.getOrNull(position)?.let {
            binding.imgPreview.setImageResource(it.preview)
        }
    }

    internal fun dismissTooltip() {
        // Dismissing an already closed popup does nothing.
        if (tipWindow?.isShowing == true) {
            tipWindow.dismiss()
            contentView.visibility = View.GONE

        }
    }


    private fun initListener() {
        binding.seekBarSize.setOnProgressChangeListener(object : OnProgressListener {
            override fun onProgressChanged(progress: Int) {
                // Size is passed on as a Float, while opacity below stays an Int.
                callbackTouchListener?.onChangeSizeListener(progress.toFloat())
            }
        })
        binding.seekBarOpacity.setOnProgressChangeListener(object : OnProgressListener {
            override fun onProgressChanged(progress: Int) {
                callbackTouchListener?.onChangeOpacityListener(progress)
            }
        })
        // Tapping the brush area only notifies the listener. It does not change the preview.
        binding.ctlChooseBrush.setOnSingleClickListener {
            callbackTouchListener?.onChangeBrushListener()
        }

    }

    /**
     * Receives every event from the popup. Size and opacity callbacks fire on each slider progress
     * change.
     */
    interface OnTouchMenuListener {
        fun onChangeSizeListener(value: Float)
        fun onChangeOpacityListener(value: Int)
        fun onChangeBrushListener()

    }


    companion object {
        const val TAG = "ContextMenuView"
    }
}
