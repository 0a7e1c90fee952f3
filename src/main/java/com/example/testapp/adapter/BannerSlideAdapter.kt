/*
 * Shows banner images in a RecyclerView, keeping its items in BaseAdapter's data list. updateAll
 * fills that list, and onBindData loads each item's bannerResId into the image view through Glide.
 * Taps go to the optional callback.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.example.testapp.R
import com.example.testapp.data.model.BannerModel
import com.example.testapp.databinding.ItemBannerSliderBinding
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.setRadius

class BannerSlideAdapter(
    private val glide: RequestManager,
    private val onItemClickListener: ((BannerModel) -> Unit)? = null,
    ) : BaseAdapter<ItemBannerSliderBinding, BannerModel>() {

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemBannerSliderBinding {
        return ItemBannerSliderBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemBannerSliderBinding, position: Int) {
        // Positions past the list end are skipped, for example when updateAll has just emptied it.
        val item = data.getOrNull(position) ?: return
        // The listener is set again on each bind, so a recycled view reports the item it now
        // shows. A null callback makes taps do nothing.
        binding.root.setOnSingleClickListener {
            onItemClickListener?.invoke(item)
        }
        binding.image.setRadius(20)
        // If the load fails, Glide shows drawable_note instead.
        glide
            .asBitmap()
            .load(item.bannerResId)
            .error(R.drawable.drawable_note)
            .into(binding.image)
    }

    /**
     * Pads the list for wrap-around paging: [A,B,C] becomes [C,A,B,C,A]. Null leaves the data
     * unchanged, and an empty list empties it.
     */
    fun updateAll(newList: List<BannerModel>?) {
        if (newList == null) return
        data.clear()
        if (newList.isNotEmpty()) {
            // With a single item [A], the list becomes [A,A,A].
            data.add(newList.last())
            data.addAll(newList)
            data.add(newList.first())
        }
        // A full refresh is used because the whole list is replaced and its size changes.
        notifyDataSetChanged()
    }
}
