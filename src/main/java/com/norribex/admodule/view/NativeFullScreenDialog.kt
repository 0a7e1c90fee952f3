/*
 * Shows a non-cancelable dialog that loads and displays a native ad for a placement key passed
 * through its arguments, with a countdown before the close area is revealed. newInstance puts the
 * key in the arguments and shows the dialog. onViewCreated runs initViews to resolve the manager
 * and placement item, requests the ad, then builds the timer that onResume starts. The global
 * CallbackHolder.nativeFull is true while the view exists, and CallbackHolder.onCallBack runs
 * before every dismissal. onDestroyView releases the native ad and clears all state.
 */
package com.norribex.admodule.view

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.nativeui.fullScreenDialogShowDelay
import com.norribex.admodule.R
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.databinding.DialogNativeFullScreenBinding
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.ext.CallbackHolder
import com.norribex.admodule.manager.CemAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeFullScreenDialog : DialogFragment(R.layout.dialog_native_full_screen) {

    internal var binding: DialogNativeFullScreenBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var adManager: CemAdManager? = null
    private var placementKey: String? = null
    internal var placementItem: PlacementItem? = null
    /**
     * Set on the first tick and never reset, so a later onResume does not call start() again,
     * which would restart the countdown from its full length.
     */
    private var tickStarted = false

    override fun getTheme(): Int = R.style.NotHideDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView nulls binding, so a recreated view is inflated fresh rather than reusing a
        // detached root.
        if (binding == null) binding = DialogNativeFullScreenBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CallbackHolder.nativeFull = false
        placementKey?.let { adManager?.destroyNative(it) }
        adManager = null
        countDownTimer?.cancel()
        countDownTimer = null
        placementKey = null
        placementItem = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated always runs before onResume, so the timer already exists here unless a
        // load failure has cleared it.
        if (!tickStarted) countDownTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // The ad is only requested when a binding exists, because the ad is rendered into
        // b.nativeView.
        binding?.let { b ->
            adManager?.loadNativeByPlacementInterface(
                placementKey.orEmpty(),
                object : NativeAdCallback {
                    override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                        // Passing null lets applyCloseSize take the manager's size for this
                        // placement, or 32 dp.
                        applyCloseSize(null, cemNativeAdView)
                        adManager?.updateRateNative(placementKey, false)
                        cemNativeAdView.showNative(
                            b.nativeView,
                            object : NativeAdShowCallback {
                                override fun onNativeOpen() {}
                                override fun onNativeClick() {
                                    adManager?.updateRateNative(placementKey, true)
                                    // After a click, the close button is enlarged to a fixed 40
                                    // dp.
                                    applyCloseSize(40, cemNativeAdView)
                                }

                                override fun onNativeClose() {}
                                override fun onNativeFailed(message: String?) {
                                    Log.d(TAG, "onNativeFailed: $message")
                                    // A failure while showing the ad closes the dialog just like a
                                    // load failure.
                                    closeDialog()
                                }
                            }
                        )
                    }

                    override fun onNativeFailed(errorCode: String) {
                        Log.d(TAG, "onNativeFailed: $errorCode")
                        // dừng đếm nếu chưa xong, ẩn counter
                        countDownTimer?.cancel()
                        // Nulling the timer makes a later onResume a no-op instead of restarting a
                        // countdown for a dialog that is closing.
                        countDownTimer = null
                        binding?.txtTimeCounter?.gone()
                        binding?.container?.visible()
                        closeDialog()
                    }
                }
            )
        }


        // countTime is given in seconds
        val time = placementItem?.nativeConfig?.countTime ?: 3L
        // Example: countTime 5 gives 5000 ms with 1000 ms ticks. Integer division rounds down, so
        // 2999 ms remaining shows "2".
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tickStarted = true
                binding?.txtTimeCounter?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding?.txtTimeCounter?.gone()
                // This coroutine is bound to the view lifecycle, so it is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // countdown over: reveal the close area after the config's delay
                    fullScreenDialogShowDelay(this@NativeFullScreenDialog)
                }

            }
        }
    }

    private fun initViews() {
        // Back presses and outside taps do not dismiss the dialog; only closeDialog does.
        isCancelable = false
        adManager = CemAdManager.getInstance()
        placementKey = arguments?.getString(PLACEMENT_KEY)
        placementItem = adManager?.getPlacementItem(placementKey)
        CallbackHolder.nativeFull = true
        binding?.nativeView?.setPlacementItem(placementItem)
        binding?.imgDismissNative?.setOnClickListener { onDismissClick() }
    }

    private fun applyCloseSize(size: Int?, cemNativeAdView: CemNativeAdView) {
        binding?.let { b ->
            val context = b.root.context
            // The size is resolved in order: explicit argument, then the manager's value, then a
            // 32 dp default.
            val sizeDp = size ?: adManager?.getSizeClose(placementKey, cemNativeAdView) ?: 32

            // Converts dp to pixels. For example, 32 dp at density 2.75 gives 88 px.
            val sizePx = (sizeDp * context.resources.displayMetrics.density).toInt()

            val layoutParams = b.imgDismissNative.layoutParams
            layoutParams.width = sizePx
            layoutParams.height = sizePx

            // Reassigning the params is what makes the view apply the new width and height.
            b.imgDismissNative.layoutParams = layoutParams
        }
    }

    private fun onDismissClick() {
        closeDialog()
    }

    private fun closeDialog() {
        try {
            // A destroyed manager cannot process a dismissal, so the method returns without
            // running the callback.
            if (childFragmentManager.isDestroyed) {
                Log.d(TAG, "isDestroyed: ")
                return
            }

            // After state is saved, dismiss() would throw, so the state-loss variant is used
            // instead.
            val allowStateLoss = childFragmentManager.isStateSaved
            when {
                allowStateLoss -> {
                    Log.d(TAG, "isStateSaved: ")
                    // The callback is not cleared after it runs, so it stays set for later dialogs
                    // until newInstance replaces it.
                    CallbackHolder.onCallBack?.let { it() }
                    dismissAllowingStateLoss()
                }
                else -> {
                    Log.d(TAG, "isVisible: ")
                    CallbackHolder.onCallBack?.let { it() }
                    dismiss()
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged, so the dialog can remain on screen.
            Log.d(TAG, "Exception: ${e.message} ")
            e.printStackTrace()
        }
    }

    companion object {
        private const val PLACEMENT_KEY = "PLACEMENT_KEY"

        var TAG: String = NativeFullScreenDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(
            fm: FragmentManager,
            placementKey: String,
            callback: (() -> Unit)? = null
        ): NativeFullScreenDialog? {
            // Returns null when the manager cannot safely commit a show transaction.
            if (fm.isDestroyed || fm.isStateSaved) return null
            val existing = fm.findFragmentByTag(TAG) as? NativeFullScreenDialog
            // Removes an earlier instance with the same tag before showing the new one.
            existing?.let { fm.beginTransaction().remove(it).commit() }
            val dialog = NativeFullScreenDialog()
            // A null callback leaves any previously stored callback in place.
            callback?.let { CallbackHolder.onCallBack = it }
            dialog.arguments = bundleOf(PLACEMENT_KEY to placementKey)
            dialog.show(fm, TAG)
            return dialog
        }
    }
}
