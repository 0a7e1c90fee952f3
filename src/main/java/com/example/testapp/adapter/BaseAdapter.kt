/*
 * Base class for view-binding RecyclerView adapters. A subclass inflates its binding in binding()
 * and fills it in onBindData(). This class wraps each binding in a BaseViewHolder and owns the
 * data list, which getItemCount reads.
 */
package com.example.testapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<VB : ViewBinding, T>(var data: ArrayList<T> = arrayListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = binding(inflater, parent, false, viewType)
        return BaseViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates BaseViewHolder. Binding uses the
     * holder's layoutPosition, not the position passed in.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseAdapter<*, *>.BaseViewHolder).onBind()
    }

    override fun getItemCount() = data.size

    abstract fun binding(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean, viewType : Int): VB

    abstract fun onBindData(binding: VB, position: Int)

    open inner class BaseViewHolder(var binding: VB) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            onBindData(binding, layoutPosition)
        }
    }

    /**
     * With 5 items, positions 4 and above count as the end. With an empty list, itemCount - 1 is
     * -1, so every non-negative position does.
     */
    fun isEndPosition(position: Int): Boolean {
        return position >= itemCount - 1
    }
}
