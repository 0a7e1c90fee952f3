/*
 * Shows ArModel names as a list of selectable titles in a RecyclerView, with one title drawn as
 * selected. updateData replaces the list and redraws everything. Each holder chooses the selected
 * or unselected font, background and text color by comparing its position with positionSelected. A
 * tap passes the model to onItemClick and moves the selection by redrawing the old row and the new
 * row.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.testapp.R
import com.example.testapp.data.model.ArModel
import com.example.testapp.databinding.TitleLayoutBinding
import com.example.testapp.utils.setOnSingleClickListener

class TitleAdapter(
    var onItemClick: ((ArModel) -> Unit)? = null,
) :
    RecyclerView.Adapter<TitleAdapter.TitleViewHolder>() {
    /**
     * Starts at 0, so the first title is drawn as selected before any tap. updateData does not
     * reset it.
     */
    private var positionSelected: Int = 0
    private val listData = ArrayList<ArModel>()

    fun updateData(listChange: List<ArModel>) {
        listData.clear()
        listData.addAll(listChange)
        notifyDataSetChanged()
    }

    inner class TitleViewHolder(val binding: TitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ArModel, position: Int) {
            if (position == positionSelected) {
                binding.tvTitle.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.poppins_semibold)
                binding.tvTitle.setBackgroundResource(R.drawable.bg_title_selected)
                binding.tvTitle.setTextColor(
                    binding.root.resources.getColor(
                        R.color.color_FEFFFB
                    )
                )
            } else {
                binding.tvTitle.typeface =
                    ResourcesCompat.getFont(binding.root.context, R.font.poppins_regular)
                binding.tvTitle.setBackgroundResource(R.drawable.bg_title_un_selected)
                binding.tvTitle.setTextColor(
                    binding.root.resources.getColor(
                        R.color.color_4983FF
                    )
                )
            }

            binding.tvTitle.text = data.name
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(data)
                // The old row is redrawn first so it loses the selected style, then the new row
                // gains it. Moving from row 0 to row 2 rebinds only rows 0 and 2. Tapping the row
                // that is already selected notifies that same row twice.
                notifyItemChanged(positionSelected)
                positionSelected = position
                notifyItemChanged(positionSelected)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TitleViewHolder {
        val binding =
            TitleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return TitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        // Positions past the end of the list are skipped rather than bound.
        listData.getOrNull(position)?.let { data -> holder.onBind(data, position) }
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
