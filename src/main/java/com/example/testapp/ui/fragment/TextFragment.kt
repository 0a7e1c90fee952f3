/*
 * Shows the default fonts in a RecyclerView. Tapping a font logs a click event and opens
 * WritingActivity with that font's list position. The back button closes the whole host activity.
 * initRecycle sets the adapter on binding.rcvContent, so it must run after the view binding
 * exists.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import com.example.testapp.adapter.FontAdapter
import com.example.testapp.databinding.LayoutTextFragmentBinding
import com.example.testapp.ui.activity.WritingActivity
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TextFragment : Hilt_TextFragment<LayoutTextFragmentBinding>() {
    var adapter: FontAdapter? = null

    override fun provideScreenName(): String {
        return "TEXT_FRAGMENT"
    }

    override fun getViewBinding(): LayoutTextFragmentBinding {
        return LayoutTextFragmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        initRecycle()
        activity?.let { act ->
            act.topMarginStatusBar()
        }
        eventTracking.logEvent("Text_tab_shown")
    }

    private fun initRecycle() {
        // Only the position reaches WritingActivity; the font argument is ignored. If the fragment
        // is detached and activity is null, the tap does nothing, including no logging.
        adapter = FontAdapter { font, position ->
            activity?.let {
                eventTracking.logEvent("Text_click_text")
                WritingActivity.start(it, position)
            }
        }
        binding.rcvContent.adapter = adapter
    }

    override fun initClickListener() {
        super.initClickListener()
        // Finishes the host activity rather than popping this fragment.
        binding.btnBack.setOnSingleClickListener {
            activity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TextFragment {
            // The Bundle is empty, but attaching it still makes arguments non-null.
            val args = Bundle()
            val fragment = TextFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
