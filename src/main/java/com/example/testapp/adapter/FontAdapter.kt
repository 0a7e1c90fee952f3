/*
 * Lists each font resource in listFontDefault as a preview that uses the shared textWrite, or a
 * placeholder string when textWrite is empty. selected holds the highlighted position. A tap on a
 * new position reports the font through onFontClick and redraws only the old and new rows, while
 * changeText redraws every row.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.R
import com.example.testapp.databinding.ItemTextBinding
import com.example.testapp.utils.listFontDefault
import com.example.testapp.utils.setOnSingleClickListener

class FontAdapter(
    var onFontClick: (font: Int, pos: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun changeText(data: String) {
        textWrite = if (data.isEmpty()) "" else data
        notifyDataSetChanged()
    }

    /**
     * Preview text for every row. When it is empty, each row shows the write_your_text_here string
     * instead.
     */
    var textWrite: String = ""


    /**
     * Highlighted row, with -1 meaning none. It is public, so a caller can set it, but only taps
     * redraw the affected rows.
     */
    var selected: Int = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemFont(ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return listFontDefault.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemFont) {
            val font = listFontDefault.getOrNull(position) ?: return
            holder.onBind(font, position)
        }
    }


    inner class ItemFont(val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            font: Int,
            position: Int
        ) {
            // The highlight is recomputed on every bind, so a recycled row always matches the
            // current selected.
            binding.ctlText.isSelected = selected == position
            with(binding) {
                tvText.typeface = ResourcesCompat.getFont(root.context, font)
                tvText.text = textWrite.ifEmpty { root.context.getString(R.string.write_your_text_here) }
                ctlText.setOnSingleClickListener {
                    // Tapping the highlighted row does nothing, so onFontClick fires only when the
                    // choice changes.
                    if (selected == position) return@setOnSingleClickListener
                    // The callback runs before selected is updated, so during the callback
                    // selected still holds the previous position.
                    onFontClick.invoke(font, position)
                    notifyItemChanged(selected)
                    selected = position
                    notifyItemChanged(selected)
                }
            }
        }

    }
}
