/*
 * A fragment screen named "Short" whose view comes from FragmentShortBinding.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle

import com.example.testapp.base.BaseFragment
import com.example.testapp.databinding.FragmentShortBinding

class ShortFragment : BaseFragment<FragmentShortBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun provideScreenName() = "Short"

    override fun getViewBinding(): FragmentShortBinding {
        // Inflates with the fragment's own layoutInflater and no parent container.
        return FragmentShortBinding.inflate(layoutInflater)

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ShortFragment().apply {
                // Arguments go in a Bundle so they survive the system recreating the fragment.
                arguments = Bundle().apply {

                }
            }
    }
}
