/*
 * Feeds a RecyclerView with a list of strings and highlights one tapped row. updateData replaces
 * the list and redraws all rows. onBindViewHolder passes each string and its position to the
 * holder, which picks the selected or regular style by comparing that position with
 * positionSelected. A tap reports the string through onItemClick, then redraws the previously
 * selected row and the newly selected one.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.testapp.R
import com.example.testapp.databinding.ItemSuggestionBinding
import com.example.testapp.utils.setOnSingleClickListener

class SuggestionAdapter(
    var onItemClick: ((String) -> Unit)? = null,
) :
    RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    private val listData = ArrayList<String>()
    /**
     * -1 means no row is selected yet, so every row binds with the regular style. updateData
     * leaves this index unchanged, so afterwards it points at whatever string now sits at that
     * position.
     */
    private var positionSelected: Int = -1

    fun updateData(listChange: List<String>) {
        listData.clear()
        listData.addAll(listChange)
        notifyDataSetChanged()
    }

    inner class SuggestionViewHolder(val binding: ItemSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: String, position: Int) {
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
                binding.tvTitle.setBackgroundResource(R.drawable.bg_suggestion_un_selected)
                binding.tvTitle.setTextColor(binding.root.resources.getColor(R.color.black))
            }
            binding.tvTitle.text = data
            // The listener captures position at bind time, so a tap uses the index this row had
            // when it was last bound.
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(data)
                // With no earlier selection there is no old row to clear, so 0 is used to give the
                // next call a valid index. For example, a first tap on row 3 redraws row 0, sets
                // the index to 3 and redraws row 3.
                if (positionSelected == -1) {
                    positionSelected = 0
                }
                notifyItemChanged(positionSelected)
                positionSelected = position
                notifyItemChanged(positionSelected)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestionViewHolder {
        val binding =
            ItemSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the end of the list, and the holder
        // keeps its previous content.
        listData.getOrNull(position)?.let { data ->
            holder.onBind(data, position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
