/*
 * Single-selection list of brush options. refreshData replaces the items and the selected index,
 * and onBind draws the selected row highlighted and the others plain. A tap moves the selection,
 * rebinds the old and new rows, then passes the tapped position to itemOnclick.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.R
import com.example.testapp.data.model.BrushModel
import com.example.testapp.databinding.ItemChooseBrushBinding
import com.example.testapp.utils.setOnSingleClickListener

class BrushAdapter(var itemOnclick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listData = arrayListOf<BrushModel>()
    /**
     * This is an index into listData and defaults to the first row. A value outside the list
     * highlights no row.
     */
    var itemPositionSelected = 0

    fun refreshData(list: List<BrushModel>, itemSelected: Int) {
        listData.clear()
        listData.addAll(list)
        itemPositionSelected = itemSelected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemChooseBrushBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Positions without data are skipped and the row is left unbound.
            listData.getOrNull(position)?.let {
                holder.onBind(it,position)
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemChooseBrushBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: BrushModel, position: Int) {
            // Both branches set background and text color, because a recycled view may still show
            // the style of its previous row.
            if (position == itemPositionSelected) {
                binding.tvStart.setBackgroundResource(R.drawable.bg_4983ff_corner_8)
                binding.tvStart.setTextColor(binding.root.resources.getColor(R.color.color_FEFFFB))
            } else {
                binding.tvStart.setBackgroundColor(binding.root.resources.getColor(R.color.color_trans))
                binding.tvStart.setTextColor(binding.root.resources.getColor(R.color.color_989996))
            }

            binding.tvStart.text = item.type
            binding.imgPreview.setImageResource(item.preview)

            // This position is captured at bind time and used as the new selection.
            binding.root.setOnSingleClickListener {
                // The old row is notified before the index changes. Example: if row 2 is selected
                // and row 5 is tapped, rows 2 and 5 both rebind, 2 loses the highlight and 5 gains
                // it. Tapping the already selected row notifies it twice.
                notifyItemChanged(itemPositionSelected)
                itemPositionSelected = position
                notifyItemChanged(itemPositionSelected)
                // The callback runs after the state update, so a handler reading
                // itemPositionSelected sees the new value.
                itemOnclick.invoke(position)
            }
        }
    }
}
