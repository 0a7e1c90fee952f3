/*
 * Shows a grid of colour tiles taken from listColorPicker and tracks which one is checked by its
 * position. When canChooseCustom is set, the value 0 is put at index 0 as an "add colour" tile,
 * and every tile whose value is 0 is drawn and handled as that tile. Clicks and setItemSelected
 * redraw only the old and new tiles, while clearSelected and updateAll redraw everything. Colour
 * taps go to Listener.onItemClicked, and a tap on the custom tile goes to onChooseCustom.
 */
package com.example.testapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.example.testapp.R
import com.example.testapp.databinding.ItemColorPickerBinding
import com.example.testapp.utils.listColorPicker
import com.example.testapp.utils.setRadius

class ColorPickerAdapter(
    private val canChooseCustom: Boolean,
    private val listener: Listener,
) : BaseAdapter<ItemColorPickerBinding, Int>(listColorPicker.toMutableList() as ArrayList<Int>) {
    /**
     * Position of the checked tile, with -1 meaning none. It starts at 0, so the first tile (the
     * custom tile when there is one) shows the check until something else is chosen.
     */
    private var itemSelected = 0

    init {
        if (canChooseCustom) {
            // Shifts every palette colour one position later, so palette positions and adapter
            // positions differ by one whenever the custom tile exists.
            data.add(0, 0)
        }
    }

    override fun binding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
        viewType: Int
    ): ItemColorPickerBinding {
        return ItemColorPickerBinding.inflate(inflater, parent, attachToParent)
    }

    override fun onBindData(binding: ItemColorPickerBinding, position: Int) {
        data.getOrNull(position)?.let { color ->
            with(binding) {
                previewColor.setRadius(14)
                // A stored colour of 0 is the custom tile's marker, so a palette colour whose
                // value is 0 would also be drawn as the add icon.
                if (color == 0) {
                    previewColor.setBackgroundColor(Color.TRANSPARENT)
                    previewColor.setBackgroundResource(R.drawable.ic_add_color)
                } else {
                    previewColor.setBackgroundResource(0)
                    previewColor.setBackgroundColor(color)
                }
                if (itemSelected == position) {
                    imvSelected.visible()
                } else {
                    imvSelected.gone()
                }
                root.setOnClickListener {
                    if (color == 0) {
                        if (itemSelected != position) {
                            notifyItemChanged(itemSelected)
                            // The custom tile is never marked as checked, and the selection is
                            // cleared to -1 while the listener picks a colour.
                            itemSelected = -1
                            listener.onChooseCustom()
                        }
                    } else {
                        if (itemSelected != position) {
                            notifyItemChanged(itemSelected)
                            itemSelected = position
                            notifyItemChanged(itemSelected)
                        }
                        // Called even when the tapped tile is already checked, so tapping it again
                        // reports the same colour again.
                        listener.onItemClicked(color)
                    }
                }
            }
        }
    }

    fun setItemSelected(color: Int?) {
        color ?: return
        // The tile checked before is redrawn without its check.
        notifyItemChanged(itemSelected)
        // Matches by value, and the last match wins. With data [0, red, blue], passing blue gives
        // 2, and a colour not in the list gives -1.
        itemSelected = data.indexOfLast {
            it == color
        }
        notifyItemChanged(itemSelected)
    }

    fun clearSelected() {
        itemSelected = -1
        notifyDataSetChanged()
    }

    val colorSelected: Int?
        get() {
            // Returns null while nothing is checked (-1). Before any change it returns the value
            // at position 0, which is 0 when the custom tile exists.
            return data.getOrNull(itemSelected)
        }


    fun updateAll(newList: List<Int>?) {
        // A null list leaves the data unchanged. A new list keeps itemSelected, so the check stays
        // on the same position, which may now hold a different colour.
        newList ?: return
        data.clear()
        if (canChooseCustom) {
            data.add(0, 0)
        }
        data.addAll(newList)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onItemClicked(color: Int)
        fun onChooseCustom() {}
    }
}
