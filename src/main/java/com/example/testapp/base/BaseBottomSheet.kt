/*
 * Base for bottom sheet dialogs that hold a view binding. onCreate passes the arguments to
 * getData, subclasses inflate the binding in onCreateView, and once the view exists, observers,
 * views and click listeners are set up in that order.
 */
package com.example.testapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData(arguments)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        registerObserve()
        initView()
        initOnClickListener()
    }

    open fun getData(data: Bundle?) {}

    abstract fun binding(parent: ViewGroup?, attachToParent: Boolean): VB

    abstract fun initOnClickListener()

    abstract fun initView()

    open fun registerObserve() {}

}
