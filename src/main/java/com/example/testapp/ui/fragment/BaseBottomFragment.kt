/*
 * Shows a full-height bottom sheet built by a subclass. onCreate calls getData, onCreateView
 * builds binding through binding(container, false), and onViewCreated runs initView and then
 * initOnClickListener. onStart stretches the sheet's frame to the full height and opens it
 * expanded. The subclass supplies the layout, the screen name and the view setup.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.example.testapp.R

/**
 * A plain full-height bottom sheet page, without ads: the subclass gives the binding and fills
 * the views.
 */
abstract class BaseBottomFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView. It is lateinit, so reading it from getData, or at any earlier
     * point, throws.
     */
    lateinit var binding: VB

    abstract fun binding(container: ViewGroup?, attachToRoot: Boolean): VB

    protected abstract fun provideScreenName(): String

    open fun getData() {}

    abstract fun initView()

    abstract fun initOnClickListener()

    override fun getTheme(): Int = R.style.ColorBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before any view exists, so initView can rely on them.
        getData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached here; the dialog attaches the returned root itself.
        binding = binding(container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views exist by now. initView runs before any listener is attached, so it can set
        // starting state without firing them.
        initView()
        initOnClickListener()
    }

    override fun onStart() {
        super.onStart()
        // The sheet's frame is the root's parent once the dialog holds the view: it is stretched
        // to the full height and opened expanded.
        (binding.root.parent as? View)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With skipCollapsed, a drag down hides the sheet instead of stopping at the collapsed
            // height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
