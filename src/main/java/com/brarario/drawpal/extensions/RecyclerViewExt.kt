/*
 * Adds spacing between list items from two gap sizes.
 */
package com.brarario.drawpal.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarario.drawpal.draw.extension.getDp

/** Spaces the items: horizontal and vertical are the gaps between items, in dp. */
fun RecyclerView.addItemDecoration(horizontal: Int, vertical: Int) {
    // Each item gets half the gap on every side, so neighbours add up to the full gap and outer
    // edges get half; a gap of 16 gives 8 per side.
    val halfH = (getDp(horizontal) / 2).toInt()
    val halfV = (getDp(vertical) / 2).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(halfH, halfV, halfH, halfV)
        }
    })
}
