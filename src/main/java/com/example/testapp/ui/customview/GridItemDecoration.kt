/*
 * Spaces the cells of a RecyclerView grid with a gap of dp, converted to pixels, between columns
 * and between rows, and leaves no gap on the outer left, right and top edges.
 */
package com.example.testapp.ui.customview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.utils.dpToPx

class GridItemDecoration(
    context: Context?,
    var spanCount: Int,
    var dp: Float = 10f) : RecyclerView.ItemDecoration() {

    private var padding: Float = dpToPx(dp)
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Each gap is split between neighbouring columns so every cell loses the same width: with
        // spanCount 3 and a 30 px gap, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0.
        outRect.left = padding.toInt() * column / spanCount
        outRect.right = padding.toInt() - (column + 1) * padding.toInt() / spanCount
        // Every row but the first gets the full gap above it, the same in each column.
        outRect.top = if (position < spanCount) 0 else padding.toInt()
        outRect.bottom = 0
    }

}
