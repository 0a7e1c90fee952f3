/*
 * Lists ChildArModel entries as image tiles with a favourite toggle, and draws entries flagged
 * isNative as ad slots filled by CemAdManager. updateData replaces the whole list. getItemViewType
 * returns the position, so onCreateViewHolder can look up the entry for each row and choose the
 * layout. Tile taps and favourite toggles go to the two optional callbacks, and updateStatus later
 * writes a favourite change back into the list.
 */
package com.example.testapp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.manager.CemAdManager
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.databinding.ItemArLayoutBinding
import com.example.testapp.databinding.ItemNativeLayoutBinding
import com.example.testapp.utils.NATIVE_LIST
import com.example.testapp.utils.loadAnyGlide
import com.example.testapp.utils.setOnSingleClickListener

class DetailAdapter(var onItemClick: ((item: ChildArModel) -> Unit)? = null, var onFavoriteClick: ((item: ChildArModel) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listData = arrayListOf<ChildArModel>()

    fun updateData(data: List<ChildArModel>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    val sizeList: Int
        get() = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the row position (see getItemViewType), so this reads the entry at that row
        // to decide whether it is an ad slot.
        return if (listData.getOrNull(viewType)?.isNative == true) {
            ItemNativeViewHolder(ItemNativeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ItemViewHolder(ItemArLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemNativeViewHolder) {
            holder.onBind()
        } else if (holder is ItemViewHolder) {
            listData.getOrNull(position)?.let { holder.onBind(it) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type. Holders are then reused only for the same row, so an
        // ad holder and an image holder never swap places.
        return position
    }

    /**
     * Shared by every ad holder in this adapter. After the first ad slot starts loading, the
     * others skip the load call.
     */
    private var isLoading = false

    fun updateStatus(data: ChildArModel) {
        Log.d("ItemFavourite", "updateStatus: $data")
        if (listData.contains(data)) {
            val index = listData.indexOf(data)
            // The matching entry is replaced by a copy whose isLike is false, whatever isLike the
            // argument holds, and only that row is redrawn.
            listData[index] = data.copy(isLike = false)
            notifyItemChanged(index)
        }
    }


    inner class ItemNativeViewHolder(val binding: ItemNativeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            // Rebinding a row, for example after scrolling, does not request a second ad once one
            // load has started.
            if (isLoading) {
                return
            }
            CemAdManager.instance.loadAndShowNativeByPlacement(binding.cluNative, NATIVE_LIST, "Drawing")
            isLoading = true
        }
    }

    inner class ItemViewHolder(val binding: ItemArLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ChildArModel) {
            binding.root.context.loadAnyGlide(data.url, binding.imgPreview)
            with(binding) {
                imgStateFavorite.isSelected = data.isLike
                root.setOnSingleClickListener {
                    onItemClick?.invoke(data)
                }
                imgStateFavorite.setOnSingleClickListener {
                    // The toggle flips the icon first and then writes the new state into the bound
                    // model object itself, so the list already holds the change before
                    // onFavoriteClick runs.
                    imgStateFavorite.isSelected = !imgStateFavorite.isSelected
                    data.isLike = imgStateFavorite.isSelected
                    onFavoriteClick?.invoke(data)
                }
            }
        }
    }
}
