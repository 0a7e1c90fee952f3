/*
 * Shows a bottom sheet listing listBrush, opened with the index of the current brush. newInstance
 * stores that index in the arguments under ITEM, getData copies it into itemSelected, and initView
 * hands it to the adapter along with the list. Each click value from the adapter is forwarded to
 * the caller's BrushClick. The sheet does not dismiss itself on a tap, so the user can try several
 * brushes before closing it.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.testapp.R
import com.example.testapp.adapter.BrushAdapter
import com.example.testapp.base.BaseBottomSheet
import com.example.testapp.databinding.FragmentSheetSelectedBrushBinding
import com.example.testapp.utils.listBrush

class SelectedBrushSheetFragment : BaseBottomSheet<FragmentSheetSelectedBrushBinding>() {

    private var adapter: BrushAdapter? = null
    private var listener: BrushClick? = null
    /**
     * Holds the index read from the arguments; it stays 0 when none was given.
     */
    private var itemSelected: Int = 0

    fun setCallBack(callback: SelectedBrushSheetFragment.BrushClick?) {
        listener = callback
    }

    companion object {
        val ITEM = "ITEM"

        @JvmStatic
        fun newInstance(
            activity: FragmentActivity?,
            brush: Int? = null,
            callback: BrushClick? = null
        ) {
            // A null activity, or a fragment manager that has saved state or been destroyed,
            // returns without showing anything.
            if (activity == null || activity.supportFragmentManager.isStateSaved ||
                activity.supportFragmentManager.isDestroyed
            ) {
                return
            }
            SelectedBrushSheetFragment().apply {
                val bundle = Bundle()
                // A null brush is stored as 0, the first entry of listBrush.
                bundle.putInt(ITEM, brush ?: 0)
                arguments = bundle
                setCallBack(callback)
            }.show(activity.supportFragmentManager, null)
        }
    }

    override fun getTheme(): Int {
        return R.style.styleSelectColor
    }

    override fun getData(data: Bundle?) {
        super.getData(data)
        Log.d("TAG666", "positionSelected")
        arguments?.apply {
            // getInt yields 0 when the key is absent, matching newInstance's default.
            val position = getInt(ITEM)
            Log.d("TAG666", "positionSelected: $position")
            itemSelected = position
        }
    }

    override fun binding(parent: ViewGroup?, attachToParent: Boolean): FragmentSheetSelectedBrushBinding {
        return FragmentSheetSelectedBrushBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            adapter = BrushAdapter {
                // With no listener set, clicks reach only the adapter.
                listener?.onClick(it)
            }.apply {
                rcvBrush.adapter = this
                refreshData(listBrush, itemSelected)
            }

        }

    }

    override fun initOnClickListener() {
        binding.apply {

        }
    }

    interface BrushClick {
        fun onClick(position: Int)
    }
}
