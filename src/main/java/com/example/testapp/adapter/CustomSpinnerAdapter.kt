/*
 * Serves as the dropdown list of a PowerSpinnerView that shows plain strings, with the chosen row
 * drawn in white text over a highlight background. The row index in selectedIndex drives the
 * highlight. A tap updates that state, reports the old and new selection to the listener, pushes
 * the choice to the spinner view and closes the dropdown. The spinner can also set the highlight
 * through notifyItemSelected, and setItems swaps the whole list.
 */
package com.example.testapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.R
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class CustomSpinnerAdapter(
    override val spinnerView: PowerSpinnerView,
    private var items: List<String>,
    override var index: Int,
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<String>?
) :
    RecyclerView.Adapter<CustomSpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<String> {

    /** Item selected tracking */
    private var selectedIndex = index

    /** Previously selected index */
    private var previousSelectedIndex = index

    /** Last selected item, reported as the old item on the next selection */
    private var previousSelectedItem: String? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById<TextView>(R.id.dropdownTextView)!!
        fun bind(item: String, position: Int) {
            textView.text = item

            // Change style if item is selected
            if (position == selectedIndex) {
                // Both branches set the colour and background, so a recycled row never keeps the
                // highlight of the row it showed before.
                textView.setTextColor(Color.WHITE)
                itemView.setBackgroundResource(R.drawable.bg_selected_dropdown)
            } else {
                textView.setTextColor(Color.BLACK)
                itemView.setBackgroundColor(Color.TRANSPARENT) // Reset background color
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_spinner_dropdown, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item,position)
        holder.itemView.setOnClickListener {
            // The old index and old item are read before any field is overwritten, so the listener
            // gets the earlier selection. oldItem is null until the first tap, even when the
            // adapter was built with a non-default index.
            val oldIndex = selectedIndex
            val oldItem = previousSelectedItem
            previousSelectedIndex = oldIndex
            previousSelectedItem = item
            selectedIndex = position
            onSpinnerItemSelectedListener?.onItemSelected(
                oldIndex = oldIndex,
                oldItem = oldItem,
                newIndex = selectedIndex,
                newItem = item
            )
            // Set selected index and item
            spinnerView.notifyItemSelected(position, item)
            // Close the dropdown
            spinnerView.dismiss()
            // The whole list is redrawn because the rows for both the old and the new
            // selectedIndex must change style.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun notifyItemSelected(index: Int) {
        // Moves only the highlight. previousSelectedItem is left as it was, so the next tap still
        // reports the last tapped item as oldItem.
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun setItems(itemList: List<String>) {
        // selectedIndex is kept, so after the swap the highlight sits on the same row number of
        // the new list.
        items = itemList
        notifyDataSetChanged()
    }

}
