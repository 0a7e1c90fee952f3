/*
 * Shows a list of ChildArModel items, each with a preview image loaded through loadAnyGlide and a
 * favourite toggle. The adapter keeps its own copy of the list: updateData replaces it wholesale
 * and redraws everything, while updateStatus patches a single entry found by equality. Row taps
 * and favourite taps are reported through the two optional callbacks, which are null by default,
 * so clicks do nothing until a caller assigns them.
 */
package com.example.testapp.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.databinding.ItemArLayoutBinding
import com.example.testapp.utils.loadAnyGlide
import com.example.testapp.utils.setOnSingleClickListener

class ProfileDetailAdapter(
    var onItemClick: ((data: ChildArModel) -> Unit)? = null,
    var onFavoriteClick: ((data: ChildArModel) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listData = ArrayList<ChildArModel>()

    /**
     * Clears before appending so the held list mirrors the argument exactly; passing an empty list
     * empties the adapter.
     */
    fun updateData(data: List<ChildArModel>) {
        this.listData.clear()
        this.listData += data
        notifyDataSetChanged()
    }

    fun getSizeList() = listData.size


    /**
     * Matches by equals, so only an entry equal to the argument is affected. That entry is
     * replaced with a copy whose isLike is false, and just that row is rebound; when nothing
     * matches, nothing changes.
     */
    fun updateStatus(data: ChildArModel) {
        Log.d("ItemFavourite", "updateStatus: ${data}")
        if (listData.contains(data)) {
            val index = listData.indexOf(data)
            listData[index] = data.copy(isLike = false)
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(ItemArLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // getOrNull skips binding when the position lies outside the held list, instead of
            // throwing.
            listData.getOrNull(position)?.let {
                holder.onBind(it)
            }
        }
    }




    inner class ItemViewHolder(val binding: ItemArLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceType")
        fun onBind(data: ChildArModel) {

            binding.root.context.loadAnyGlide(data.url, binding.imgPreview)
            binding.imgStateFavorite.isSelected = data.isLike
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(data)
            }
            // Flips the on-screen state, writes it back into the bound model object, then hands
            // that same object to onFavoriteClick, so the callback already sees the new isLike
            // value.
            binding.imgStateFavorite.setOnSingleClickListener {
                binding.imgStateFavorite.isSelected =
                    binding.imgStateFavorite.isSelected.not()
                data.isLike = binding.imgStateFavorite.isSelected
                onFavoriteClick?.invoke(data)
            }

        }
    }


}
