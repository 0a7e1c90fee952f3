/*
 * Library screen fragment: BaseFragment gets its view binding from getViewBinding and its screen
 * name, "Library", from provideScreenName.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import com.example.testapp.base.BaseFragment
import com.example.testapp.databinding.FragmentLibraryBinding

class LibraryFragment : BaseFragment<FragmentLibraryBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    override fun provideScreenName(): String = "Library"


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LibraryFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun getViewBinding(): FragmentLibraryBinding {
        // layoutInflater belongs to the fragment, so this can only run once the fragment is
        // attached to a host.
        return FragmentLibraryBinding.inflate(layoutInflater)
    }
}
