/*
 * Shows a popup with a scrolling list of shapes. Picking one notifies a listener and then closes
 * the popup. The constructor inflates the layout once, wraps its root in a PopupWindow and
 * connects a ShapeAdapter to the recycler. showToolTip sets up and opens the window next to an
 * anchor view, and dismissTooltip closes it and hides the content. The adapter's selection
 * callback is wired once, in the constructor.
 */
package com.example.testapp.customview.popupmenu

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.example.testapp.adapter.ShapeAdapter
import com.example.testapp.databinding.ViewMenuShapeBinding
import com.example.testapp.utils.dpToPx
import com.brarario.drawpal.draw.pen.bean.PaintBean
import kotlin.math.roundToInt

class MenuShapeView(
    private val ctx: Context,
    private val currentShape: PaintBean? = null,
    private val currentColor: Int = Color.BLACK,
    )  {

    private val shapeAdapter = ShapeAdapter()

    private val tipWindow: PopupWindow?
    private val binding: ViewMenuShapeBinding
    private val contentView: View


    init {
        this.binding = ViewMenuShapeBinding.inflate(LayoutInflater.from(ctx), null, false)
        // The window and contentView share the same root view, so assigning them in this order
        // makes no difference.
        this.tipWindow = PopupWindow(binding.root)
        this.contentView = binding.root



        initUi()
        initListener()


    }


    /**
     * If this is null, a selection still closes the popup, but nobody is told which shape was
     * chosen.
     */
    var callbackClickListener: OnClickMenuListener? = null

    internal fun isTooltipShown(): Boolean {
        return tipWindow?.isShowing ?: false
    }

    private fun initUi() {

        // The adapter gets a new empty list, so no shapes appear unless it receives data later.
        val list = ArrayList<PaintBean>()
        shapeAdapter.setData(list)

        binding.rcvShape.adapter = shapeAdapter
    }


    internal fun showToolTip(anchor: View) {
        // 260 dp tall by 100 dp wide, converted to pixels.
        tipWindow?.height = dpToPx(260)
        tipWindow?.width = dpToPx(100)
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
        val anchorRect: Rect = Rect(location[0],
            location[1],
            location[0] + anchor.width,
            location[1] + anchor.height)

        val measuredHeight: Int = contentView.measuredHeight
        val measuredWidth: Int = contentView.measuredWidth

        val midPoint: Int = anchorRect.centerX()
        val xPosition: Int = midPoint - measuredWidth / 2
        val yPosition: Int = anchorRect.bottom
        val closeTo: Int = anchorRect.height() / 2

        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
       // For an anchor at (100, 400) that is 60 by 60 px: right = 160, x = 160 - 90 - dpToPx(20),
       // and y = 460 - dpToPx(350), which places the popup well above the anchor.
       tipWindow?.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            anchorRect.right - (anchorRect.width() * 1.5f).roundToInt()-dpToPx(20),
            anchorRect.bottom-dpToPx(350)
        )


    }


    internal fun dismissTooltip() {
        // Only a showing popup is dismissed, so repeated calls are harmless.
        if (tipWindow?.isShowing == true) {
            tipWindow.dismiss()
            contentView.visibility = View.GONE

        }
    }


    private fun initListener() {
        // The listener runs before the dismiss, so it still sees the popup as showing.
        shapeAdapter.onShapeSelectedListener = { shape ->
            callbackClickListener?.onSelectShape(shape)
            dismissTooltip()
        }

    }

    interface OnClickMenuListener {
        fun onSelectShape(shape: PaintBean)
    }



    companion object {
        const val TAG = "ContextMenuView"
    }
}
