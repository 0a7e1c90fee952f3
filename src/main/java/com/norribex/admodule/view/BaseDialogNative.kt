/*
 * A non-cancelable full-screen dialog that loads a native ad for a placement key supplied by the
 * subclass and shows it in the bound native view. onViewCreated first runs setupViews to get
 * CemAdManager.instance, the placement key and its PlacementItem. It then requests the ad and
 * builds a countdown whose length comes from the placement's nativeConfig.countTime; onResume
 * starts that timer. A load or show failure dismisses the dialog, while a successful load sizes
 * the close button and reports to updateRateNative. CallbackHolder.nativeFull is true from setup
 * until onDestroyView, which also destroys the native ad and clears every reference.
 */
package com.norribex.admodule.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.nativeui.nativeDialogShowDelay
import com.norribex.admodule.R
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.databinding.DialogNativeFullScreenBinding
import com.norribex.admodule.ext.CallbackHolder
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CemAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseDialogNative : DialogFragment(R.layout.dialog_native_full_screen) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built in onViewCreated and started from onResume; it is cancelled and nulled on ad failure
     * or when the view is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    private var adManager: CemAdManager? = null
    private var placementKey: String? = null
    internal var placementItem: PlacementItem? = null
    internal var binding: DialogNativeFullScreenBinding? = null
    private var hasTicked = false // Flag to track if tick has occurred
    private var dismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

    abstract fun getPlacementKey(): String?
    abstract fun getLayoutCustomNative(idLayoutNative: Int = R.layout.native_view_full): Int

    override fun getTheme(): Int =
        R.style.NotHideDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuses a binding that is still held; onDestroyView nulls it, so a recreated view
        // inflates a fresh one.
        if (binding == null) {
            binding = DialogNativeFullScreenBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the flag that setupViews set to true.
        CallbackHolder.nativeFull = false
        // The native ad is destroyed before adManager is nulled, because the destroy call goes
        // through it.
        placementKey?.let { key ->
            adManager?.destroyNative(key)
        }
        adManager = null
        countDownTimer?.cancel()
        countDownTimer = null
        placementKey = null
        placementItem = null
        dismissListener = null
        binding = null // Clear binding reference
    }

    override fun onResume() {
        super.onResume()
        // Only start the timer if it hasn't started yet
        if (!hasTicked) {
            // This runs after onViewCreated, so the timer already exists here. Once onTick has
            // fired, a later resume skips start(), which would otherwise restart the countdown
            // from its full length.
            countDownTimer?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // The load callbacks may arrive after the view is gone, so every view access goes through
        // the nullable binding.
        binding?.root?.context?.let { context ->
            adManager?.loadNativeByPlacementInterface(
                placementKey = placementKey ?: "",
                adNativeCallback = object : NativeAdCallback {
                    override fun onNativeFailed(errorCode: String) {
                        // The timer is stopped before dismissing so that onFinish cannot run
                        // nativeDialogShowDelay for a dialog that has failed.
                        countDownTimer?.cancel()
                        countDownTimer = null
                        binding?.apply {
                            txtTimeCounter.gone()
                            container.visible()
                        }
                        dismissSafely()
                    }

                    override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                        // Apply close button size first
                        applyCloseSize(adView = cemNativeAdView)
                        // A loaded ad is reported with false; the click handler below reports true
                        // for the same placement.
                        adManager?.updateRateNative(placementKey = placementKey, false)
                        binding?.nativeView?.also {
                            cemNativeAdView.showNative(it, callback = object : NativeAdShowCallback {
                                override fun onNativeOpen() {
                                }

                                override fun onNativeClose() {
                                }

                                override fun onNativeFailed(message: String?) {
                                    dismissSafely()
                                }

                                override fun onNativeClick() {
                                    adManager?.updateRateNative(placementKey = placementKey, true)
                                    // After a click, the close button is forced to 40 dp instead
                                    // of the size supplied by the manager.
                                    applyCloseSize(40, adView = cemNativeAdView)
                                }
                            })
                        }
                    }
                }
            )
        }

        // Falls back to 3 seconds when the placement or its nativeConfig is missing; for example,
        // countTime 5 gives a 5000 ms timer that ticks every 1000 ms.
        val countTime = placementItem?.nativeConfig?.countTime ?: 3L

        countDownTimer = object : CountDownTimer(countTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                hasTicked = true // Set the flag when tick occurs
                // Integer division shows whole seconds remaining, so 4999 ms displays 4.
                binding?.txtTimeCounter?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding?.txtTimeCounter?.gone()
                // Runs in the view lifecycle scope on the main thread, so the launch is cancelled
                // if the view is destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    nativeDialogShowDelay(this@BaseDialogNative)
                }
            }
        }
    }

    /**
     * Makes the close button a square sized in dp and converted to pixels. An explicit initialSize
     * wins, then the manager's getSizeClose value, then 32; for example, 32 dp at density 2.75
     * gives 88 px. It returns without doing anything once the binding is gone.
     */
    fun applyCloseSize(initialSize: Int? = null, adView: CemNativeAdView) {
        val binding = binding ?: return
        val context = binding.root.context

        // Determine initial width based on input or ad manager
        val baseSize = initialSize ?: (adManager?.getSizeClose(placementKey, adView) ?: 32)

        // Calculate pixel size
        val pixelSize = (baseSize * context.resources.displayMetrics.density).toInt()

        // Assigning layoutParams back makes the view lay itself out again with the new size.
        binding.imgDismissNative.layoutParams = binding.imgDismissNative.layoutParams.apply {
            width = pixelSize
            height = pixelSize
        }
    }

    /**
     * Closes the dialog after notifying the dismiss listener. When the child fragment manager
     * reports saved state, the state-loss variant is used, because a plain dismiss would throw. If
     * the child fragment manager is destroyed, nothing happens, and any exception is printed and
     * swallowed.
     */
    fun dismissSafely() {
        try {
            val fragmentManager = childFragmentManager
            if (fragmentManager.isDestroyed) return
            if (fragmentManager.isStateSaved) {
                dismissListener?.onDismiss()
                dismissAllowingStateLoss()
            } else {
                dismissListener?.onDismiss()
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnDismissListener(listener: OnDismissListener?) {
        this.dismissListener = listener
    }

    private fun onCloseClick(view: View): Unit =
        dismissSafely()

    /**
     * Must run before the ad request in onViewCreated, because it fills adManager, placementKey
     * and placementItem, which the request and the timer read. Since the dialog is not cancelable,
     * it closes only through the close button or a failure path.
     */
    private fun setupViews() {
        // Set dialog not cancelable
        isCancelable = false
        // Get ad manager instance and placement key
        adManager = CemAdManager.instance
        placementKey = getPlacementKey()
        // getLayoutCustomNative is called with its default argument, so subclasses receive
        // native_view_full unless they ignore the parameter.
        binding?.nativeView?.setTemplateType(getLayoutCustomNative())
        placementItem =
            adManager?.getPlacementItem(placementKey = placementKey)

        binding?.nativeView?.setPlacementItem(placementItem)
        // Set native full screen true
        CallbackHolder.nativeFull = true
        binding?.imgDismissNative?.setOnClickListener {
            onCloseClick(it)
        }
    }

}
