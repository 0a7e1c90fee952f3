/*
 * Supplies a fixed three-page intro sequence to a RecyclerView, each page a static layout inflated
 * once for its position. getItemViewType returns the position itself, so the view type doubles as
 * the page index and onCreateViewHolder picks the layout from it. Page order is therefore set
 * entirely by the when branches together with getItemCount.
 */
package com.example.testapp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.databinding.ItemNativeFullBinding
import com.example.testapp.databinding.LayoutIntroFourBinding
import com.example.testapp.databinding.LayoutIntroOneBinding
import com.example.testapp.databinding.LayoutIntroTwoBinding
import com.example.testapp.utils.setOnSingleClickListener

class IntroAdapter(val onNativeNextListener: (() -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returning the position gives every page its own view type, so a holder built for one page is
     * never reused for another; positions 0, 1 and 2 yield types 0, 1 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2, and any type past the first two, falls to the else branch, so the third page
        // uses LayoutIntroFourBinding.
        return when (viewType) {
            0 -> {
                OneViewHolder(
                    LayoutIntroOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                TwoViewHolder(
                    LayoutIntroTwoBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                FourViewHolder(
                    LayoutIntroFourBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    /**
     * The holders carry no per-position data, so the pages show only what their layouts inflate
     * with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Must stay in step with the when branches: any position of 3 or more would also inflate the
     * LayoutIntroFourBinding page.
     */
    override fun getItemCount(): Int {
        return 3
    }

    inner class OneViewHolder(binding: LayoutIntroOneBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class TwoViewHolder(binding: LayoutIntroTwoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            Log.d("TAG234", "onBind Man 2")
        }

    }

    inner class ThreeViewHolder(val binding: ItemNativeFullBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.btnNext.setOnSingleClickListener {
                onNativeNextListener?.invoke()
            }
        }
    }

    inner class FourViewHolder(binding: LayoutIntroFourBinding) :
        RecyclerView.ViewHolder(binding.root)
}
