/*
 * Lists Sound entries by name and marks one selected row with a check image. positionSelected
 * starts at 0, so the first row is checked before any tap. A tap reports the sound through
 * onItemClick and then moves the check by rebinding the previous row and the tapped row.
 */
package com.example.testapp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.ext.invisible
import com.norribex.admodule.ext.visible
import com.example.testapp.data.model.Sound
import com.example.testapp.databinding.SoundLayoutBinding
import com.example.testapp.utils.setOnSingleClickListener

class SoundAdapter(
    var onItemClick: ((data: Sound) -> Unit)? = null
) :
    RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    private val listData = ArrayList<Sound>()

    /**
     * Public so callers can preset the checked row; after changing it directly they must notify
     * the adapter themselves for the rows to redraw.
     */
    var positionSelected = 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(listChange: List<Sound>) {
        this.listData.clear()
        this.listData += listChange
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder =
        SoundViewHolder(
            SoundLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SoundViewHolder, @SuppressLint("RecyclerView") position: Int) {
        listData.getOrNull(position)?.let {
            holder.onBind(it, position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class SoundViewHolder(val binding: SoundLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: Sound, position: Int) {
            // Only the row whose position equals positionSelected shows imgCheck; every other
            // bound row hides it.
            if (position == positionSelected) {
                binding.imgCheck.visible()
            } else {
                binding.imgCheck.invisible()
            }
            binding.tvContent.text = data.nameSound
            binding.root.setOnSingleClickListener {
                // The callback runs before the selection moves, so inside onItemClick
                // positionSelected still holds the previous row.
                onItemClick?.invoke(data)
                // With row 0 selected, tapping row 3 rebinds row 0 without the check, then row 3
                // with it.
                notifyItemChanged(positionSelected)
                positionSelected = position
                notifyItemChanged(positionSelected)
            }
        }
    }


}
