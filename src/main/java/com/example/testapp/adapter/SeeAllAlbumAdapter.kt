/*
 * Shows albums in a list whose contents come from differ, which compares each new list with the
 * old one off the main thread and posts the updates. Both view types inflate the same layout.
 * onBind shows either the upload icon and label or the preview image, and wires the clicks to the
 * callbacks held in the constructor properties, which can be swapped later.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.example.testapp.data.model.Album
import com.example.testapp.databinding.LayoutAlbumLocalSeeAllBinding
import com.example.testapp.utils.ALBUM
import com.example.testapp.utils.ALBUM_LOCAL
import com.example.testapp.utils.loadAnyGlide
import com.example.testapp.utils.setOnSingleClickListener

/**
 * The album grid. An entry with isLocal set (the view model puts one first) is the upload tile and
 * calls uploadPic; every other entry shows its image, opens with itemClick and is picked with
 * onLongClick.
 */
class SeeAllAlbumAdapter(
    var onLongClick: ((Album) -> Unit)? = null,
    var itemClick: ((Album) -> Unit)? = null,
    var uploadPic: (() -> Unit)? = null
) : RecyclerView.Adapter<SeeAllAlbumAdapter.AlbumViewHolder>() {

    /**
     * Entries match by id and isLocal together, so an upload tile never stands for an album with
     * the same id; contents compare with Album's equals.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Album>() {
        override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean =
            oldItem.id == newItem.id && oldItem.isLocal == newItem.isLocal

        override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean =
            oldItem == newItem
    })

    /**
     * The type differs only for diffing and recycling pools; the layout is the same.
     */
    override fun getItemViewType(position: Int): Int =
        if (differ.currentList[position].isLocal) ALBUM_LOCAL else ALBUM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(
            LayoutAlbumLocalSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // getOrNull skips a position past the current list.
        differ.currentList.getOrNull(position)?.let { holder.onBind(it) }
    }

    inner class AlbumViewHolder(val binding: LayoutAlbumLocalSeeAllBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: Album) {
            // Each branch sets all three views and both listeners, because a recycled holder keeps
            // what its last item set.
            if (data.isLocal) {
                binding.imgUp.visible()
                binding.tvT.visible()
                binding.srcPreview.gone()
                binding.root.setOnSingleClickListener {
                    uploadPic?.invoke()
                }
                // Drops a long-click left by an album this holder showed before.
                binding.root.setOnLongClickListener(null)
            } else {
                binding.imgUp.gone()
                binding.tvT.gone()
                binding.srcPreview.visible()
                binding.root.context.loadAnyGlide(data.url, binding.srcPreview)
                binding.root.setOnSingleClickListener {
                    itemClick?.invoke(data)
                }
                binding.root.setOnLongClickListener {
                    onLongClick?.invoke(data)
                    // True marks the long press as handled.
                    true
                }
            }
        }
    }
}
