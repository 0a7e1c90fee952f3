/*
 * ViewPager2 adapter that serves a fixed list of fragments. The page count is the list size, and
 * createFragment returns the stored instance for each position. The primary constructor alone
 * gives zero pages.
 */
package com.example.testapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

open class BasePagerAdapter(
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = arrayListOf<Fragment>()

    /**
     * The fragments are copied, so later changes to the caller's list do not change the page count
     * without a notify.
     */
    constructor(fragmentActivity: FragmentActivity, fragments: List<Fragment>) : this(fragmentActivity) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This tells the inner RecyclerView that item changes never resize it.
        recyclerView.setHasFixedSize(true)
    }
}
