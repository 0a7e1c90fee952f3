/*
 * Gives subclasses a full-screen, expanded bottom sheet along with ad and tracking helpers.
 * onCreate calls getData, onCreateView builds binding, and onViewCreated runs initView and
 * initOnClickListener and then, one post later, reports the status and navigation bar heights.
 * onStart stretches the sheet's frame and expands it. showAndReloadNative ties a native ad load to
 * the RESUMED state, and setOnBackPressedListener replaces the back key's close with a listener.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norribex.admodule.analytics.event.FirebaseTrackingEvent
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.manager.DataSaveManager
import com.example.testapp.R
import kotlinx.coroutines.launch

/**
 * A bottom sheet that opens fully expanded over the whole screen, drawn behind the system bars.
 * The layout's own background gives the rounded top; the subclass receives the status and
 * navigation bar heights to keep its views clear of them.
 */
abstract class BaseFullRoundedBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and replaced for each new view. It is lateinit, so reading it earlier,
     * for instance in getData, throws.
     */
    lateinit var binding: VB
    /**
     * Fetched on first use and then kept. showAndReloadNative goes through this instance.
     */
    val cemAdManager by lazy {
        CemAdManager.getInstance()
    }
    protected val eventTracking by lazy {
        FirebaseTrackingEvent
    }
    val dataSave by lazy {
        DataSaveManager.getSingleInstance()
    }

    abstract fun binding(container: ViewGroup?, attachToRoot: Boolean): VB

    protected abstract fun provideScreenName(): String

    open fun getData() {}

    abstract fun initView()

    abstract fun initOnClickListener()

    /**
     * Called once per view, from the post in onViewCreated, after initView and
     * initOnClickListener. Views used in it already exist.
     */
    abstract fun onStatusBarHeightCalculated(height: Int)

    abstract fun onNavigationBarHeightCalculated(height: Int)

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
        initView()
        initOnClickListener()
        // The window's insets are known only once the view is attached, so the heights are
        // reported after the first layout pass. They are 0 where the window has no such bar.
        view.post {
            // Null if the view has been detached by the time the post runs. Both heights are then
            // reported as 0.
            val insets = ViewCompat.getRootWindowInsets(view)
            onStatusBarHeightCalculated(
                insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
            )
            onNavigationBarHeightCalculated(
                insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet's frame is the root's parent once the dialog holds the view: it is stretched
        // to the full height and opened expanded, with no half-open state on the way down.
        (binding.root.parent as? View)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Each call starts its own loop. The loop is tied to the fragment's lifecycle, not the view's,
     * and ends only when the fragment is destroyed.
     */
    fun showAndReloadNative(nativeViewCustom: CustomNativeView, placementName: String) {
        // Loading restarts each time the sheet resumes and is cancelled when it drops below
        // RESUMED, so the ad reloads on every return to the screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The screen name is read again on every run, so provideScreenName must work at
                // any RESUMED point.
                cemAdManager.loadAndShowNativeByPlacement(
                    nativeAdView = nativeViewCustom,
                    configKey = placementName,
                    screenName = provideScreenName(),
                )
            }
        }
    }

    /**
     * The same as showAndReloadNative(this, placementName). Its JVM name differs because both
     * would otherwise compile to the same signature.
     */
    @JvmName("showAndReloadNativeOnView")
    fun CustomNativeView.showAndReloadNative(placementName: String) {
        // The extension's receiver is passed as the view. Inside a subclass,
        // nativeView.showAndReloadNative(key) and showAndReloadNative(nativeView, key) act the
        // same.
        showAndReloadNative(this, placementName)
    }

    /**
     * The back key runs the listener instead of closing the sheet. It applies to the dialog that
     * is showing, so it is set from initView or later.
     */
    fun setOnBackPressedListener(listener: () -> Unit) {
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this) {
            listener()
        }
    }
}
