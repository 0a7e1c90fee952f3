/*
 * Builds a popup window that lists seven shape pens in a RecyclerView, with the current shape
 * preselected and every entry tinted with the given color. The init block inflates the layout once
 * and keeps its root as both the popup's content and contentView. It then fills the list and
 * connects the adapter's selection callback. showToolTip sets up the popup and shows it above and
 * to the left of an anchor view. Picking a shape passes it to callbackClickListener and dismisses
 * the popup, which also hides the content until the next show.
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
import com.example.testapp.R
import com.example.testapp.adapter.ShapeAdapter
import com.example.testapp.databinding.ViewMenuShapeBinding
import com.example.testapp.utils.dpToPx
import com.brarario.drawpal.draw.pen.PenManager
import com.brarario.drawpal.draw.pen.bean.PaintBean
import com.brarario.drawpal.draw.pen.bean.PenType
import com.brarario.drawpal.extensions.addItemDecoration
import kotlin.math.roundToInt

class ContextMenuShapeView(
    private val ctx: Context,
    private val currentShape: PaintBean? = null,
    private val currentColor: Int = Color.BLACK
) {
    companion object {
        const val TAG = "ContextMenuView"
    }

    private val shapeAdapter = ShapeAdapter()
    private lateinit var binding: ViewMenuShapeBinding
    private val tipWindow: PopupWindow
    private val contentView: View
    /**
     * Assigned by the caller after construction. While it is null, a selection only dismisses the
     * popup.
     */
    var callbackClickListener: OnClickMenuListener? = null

    init {
        // also runs its lambda exactly once, which lets the final tipWindow and contentView be
        // assigned inside it.
        binding = ViewMenuShapeBinding.inflate(LayoutInflater.from(ctx), null, false).also {
            tipWindow = PopupWindow(it.root)
            contentView = it.root
        }
        initUi()
        initListener()
    }

    internal fun isTooltipShown(): Boolean {
        return tipWindow.isShowing
    }

    private fun initUi() {
        val listShape = arrayListOf(
            PaintBean(
                PenManager.SHAPE_RECTANGLE,
                PenType.SHAPE,
                "Rectangle",
                "",
                R.drawable.ic_rectangle,
                currentColor
            ),
            PaintBean(PenManager.SHAPE_LINE, PenType.SHAPE, "Line", "", R.drawable.ic_line, currentColor),
            PaintBean(
                PenManager.SHAPE_TRIANGLE,
                PenType.SHAPE,
                "Triangle",
                "",
                R.drawable.ic_triangle,
                currentColor
            ),
            PaintBean(PenManager.SHAPE_ELLIPSE, PenType.SHAPE, "Eclipse", "", R.drawable.ic_circle, currentColor),
            PaintBean(
                PenManager.SHAPE_STAR,
                PenType.SHAPE,
                "Star",
                "",
                R.drawable.ic_shap_star,
                currentColor
            ),
            PaintBean(
                PenManager.SHAPE_ARROW,
                PenType.SHAPE,
                "Arrow",
                "",
                R.drawable.ic_arrow,
                currentColor
            ),
            PaintBean(
                PenManager.SHAPE_PENTAGON,
                PenType.SHAPE,
                "Pentagon",
                "",
                R.drawable.ic_pentagon,
                currentColor
            )
        )
        // indexOf compares with equals, so the result is -1 when currentShape is null or matches
        // none of these beans, which carry currentColor. That -1 goes to both the adapter and
        // scrollToPosition.
        val currentPosition = listShape.indexOf(currentShape)
        shapeAdapter.setData(listShape)
        shapeAdapter.setPositionClick(currentPosition)

        binding.rcvShape.apply {
            adapter = shapeAdapter
            addItemDecoration(0, 0)
            scrollToPosition(currentPosition)
        }
    }

    internal fun showToolTip(anchorView: View) {
        this.tipWindow.apply {
            // Fixed size of dpToPx(230) by dpToPx(100), whatever the content measures.
            height = dpToPx(230)
            width = dpToPx(100)
            isOutsideTouchable = true
            isTouchable = true
            // Focus, outside touch and a background drawable together let a tap outside the popup
            // close it.
            isFocusable = true
            setBackgroundDrawable(BitmapDrawable())
            // Inside apply, a bare contentView would name the PopupWindow's property, so the
            // qualified this reaches this class's field.
            contentView = this@ContextMenuShapeView.contentView
            // dismissTooltip hides the content, so a second show makes it visible again.
            this@ContextMenuShapeView.contentView.visibility = View.VISIBLE

        }
        val viewLocation = intArrayOf(0, 0)
        // Fills viewLocation with the anchor's top-left corner in screen coordinates.
        anchorView.getLocationOnScreen(viewLocation)
        val anchorRect =
            Rect(
                viewLocation[0],
                viewLocation[1],
                viewLocation[0] + anchorView.width,
                viewLocation[1] + anchorView.height
            )
        val contentViewHeight = contentView.measuredHeight
        val contentViewWidth = contentView.measuredWidth

        val anchorRectCenterX = anchorRect.centerX()

        val anchorRectBottom = anchorRect.bottom
        val anchorRectHeight = anchorRect.height()

        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels

        // x is the anchor's right edge minus 1.5 anchor widths minus dpToPx(20). For an anchor
        // spanning 300 to 380 that is 260 - dpToPx(20). y is dpToPx(250) above the anchor's top,
        // so the dpToPx(230)-tall popup ends about dpToPx(20) above the anchor.
        tipWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            anchorRect.right - (anchorRect.width() * 1.5f).roundToInt() - dpToPx(20),
            anchorRect.top - dpToPx(250)
        )
    }

    /**
     * Acts only while the popup is showing, so a second call does nothing. Hiding the content
     * pairs with the VISIBLE set in showToolTip.
     */
    internal fun dismissTooltip() {
        tipWindow.let {
            if (it.isShowing) {
                it.dismiss()
                contentView.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        // The chosen shape reaches the listener before the popup closes.
        shapeAdapter.onShapeSelectedListener = {
            callbackClickListener?.onSelectShape(it)
            dismissTooltip()
        }
    }

    interface OnClickMenuListener {
        fun onSelectShape(shape : PaintBean)
    }
}
