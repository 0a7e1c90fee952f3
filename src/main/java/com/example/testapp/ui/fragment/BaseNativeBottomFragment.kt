/*
 * Base for full-screen fragments that show native ads. onCreateView reads viewBinding once into
 * binding, then runs getData, initView and initClickListener in that order before returning the
 * root. topMarginStatusBar pushes imgTop below the status bar. loadAndShowNativeManagerCollapsible
 * hands a container to the ad manager, or hides it when there is no activity. destroyNative
 * releases a screen's record and a placement's ad.
 */
package com.example.testapp.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.analytics.event.FirebaseTrackingEvent
import com.norribex.admodule.ext.gone
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.NativeAdSize
import com.example.testapp.R
import com.example.testapp.utils.getStatusBarHeight

/**
 * A screen fragment that shows native ads: the subclass gives its binding through viewBinding and
 * places the ads with the helpers below.
 */
abstract class BaseNativeBottomFragment<VB : ViewBinding> : Fragment() {

    /**
     * Read once per view in onCreateView. A subclass may build a new binding on every read of
     * viewBinding, so the views are reached through binding only.
     */
    abstract val viewBinding: VB
    /**
     * Replaced on every onCreateView, so it always holds the current view's binding. Reading it
     * before the first onCreateView throws, since it is lateinit.
     */
    lateinit var binding: VB
    val cemAdManager by lazy {
        CemAdManager.getInstance()
    }
    protected val eventTracking by lazy {
        FirebaseTrackingEvent
    }

    protected abstract fun provideScreenName(): String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is created before any hook runs, because the hooks may read it.
        binding = viewBinding
        // The hooks run before the root is returned, so nothing is attached yet. Work that needs a
        // laid-out view must be posted.
        getData()
        initView()
        initClickListener()
        return binding.root
    }

    open fun getData() {}
    open fun initView() {}
    open fun initClickListener() {}

    fun topMarginStatusBar(activity: Activity) {
        // A missing imgTop, params other than ConstraintLayout's or a zero height leave the margin
        // from the layout.
        try {
            // Errors from the height lookup are caught below and only printed. For a status bar of
            // 72 px, imgTop's top margin becomes 72.
            val heightStatusBar = getStatusBarHeight(activity)
            (binding.root.findViewById<View>(R.id.imgTop)?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                if (heightStatusBar > 0) {
                    // The params are changed in place, so the new margin shows at the view's next
                    // layout pass.
                    it.topMargin = heightStatusBar
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun loadAndShowNativeManagerCollapsible(
        activity: Activity?,
        container: ViewGroup,
        idRemote: String,
        tag: String,
    ) {
        // Without an activity the container is hidden instead of left empty.
        if (activity == null) {
            container.gone()
            return
        }
        cemAdManager.loadAndShowNativeManagerCollapsible(
            activity,
            idRemote,
            container,
            tag,
            null,
            false,
            NativeAdSize.COMPACT
        )
    }

    fun destroyNative(placement: String, screen: String) {
        // Both the screen's loaded record and the placement's ad are released.
        cemAdManager.removeNativeLoaded(screen)
        // The screen record is removed first, then the placement's ad. The two keys are
        // independent, so a caller passes both.
        cemAdManager.destroyNative(placement)
    }
}
