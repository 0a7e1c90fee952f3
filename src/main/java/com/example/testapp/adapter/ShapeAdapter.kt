/*
 * Displays PaintBean shapes as icon-and-name tiles with single-selection highlighting.
 * selectedPosition is the shared state: onBind tints the tile at that index with color_FF9900 and
 * every other tile white. setPositionClick moves the highlight by rebinding the old row and the
 * new row. A tile tap first moves the highlight and then reports the shape through
 * onShapeSelectedListener, which is a no-op by default.
 */
package com.example.testapp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.R
import com.example.testapp.databinding.ItemShapeBinding
import com.example.testapp.utils.setOnSingleClickListener
import com.brarario.drawpal.draw.pen.bean.PaintBean

class ShapeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val shapes = mutableListOf<PaintBean>()
    /**
     * Starts at -1 so that no tile is highlighted until one is tapped or setPositionClick is
     * called.
     */
    private var selectedPosition = -1
    var onShapeSelectedListener: (PaintBean) -> Unit = {}

    /**
     * selectedPosition is not reset here, so the same index stays highlighted on the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(shapes: List<PaintBean>) {
        this.shapes.clear()
        this.shapes += shapes
        notifyDataSetChanged()
    }

    /**
     * The old row is refreshed before the index changes so that its rebind sees it as unselected;
     * moving from 2 to 5 rebinds tile 2 white and tile 5 orange.
     */
    fun setPositionClick(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ItemViewHolder(ItemShapeBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            shapes.getOrNull(position)?.let {
                holder.onBind(it,position)
            }
        }
    }

    override fun getItemCount(): Int {
        return shapes.size
    }


    inner class ItemViewHolder(private val binding: ItemShapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun onBind(item: PaintBean, position: Int) {
            binding.apply {
                imgThumb.setImageResource(item.icon)
                tvName.text = item.name
                // Both the icon tint and the text colour follow the same check, so a tile is
                // always fully highlighted or fully plain.
                if (selectedPosition == position) {
                    imgThumb.setColorFilter(
                        ContextCompat.getColor(
                            imgThumb.context,
                            R.color.color_FF9900
                        )
                    )
                    tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.color_FF9900))
                } else {
                    imgThumb.setColorFilter(
                        ContextCompat.getColor(
                            tvName.context,
                            R.color.white
                        )
                    )
                    tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.white))
                }
                // Uses the position captured at bind time; every notifyItemChanged rebinds the row
                // and renews the listener with the current position.
                root.setOnSingleClickListener {
                    setPositionClick(position)
                    onShapeSelectedListener.invoke(item)
                }
            }
        }
    }
}
