/*
 * Shows a native ad full-screen as an interstitial-style screen, started by newLaunch with a
 * placement key in the intent. onCreate reports the show to CallbackHolder.listener, shows a
 * spinner, reads the placement through CemAdManager in setupPlacement, then asks the manager to
 * load a native ad for that key. On success the ad is bound into binding.nativeView and a
 * countdown runs before the dismiss button appears; on a load or show failure the listener gets a
 * dismiss and the activity finishes. setupPlacement must run before the load call because it fills
 * adManager and placementKey, and onDestroy releases the native ad and the timer.
 */
package com.norribex.admodule.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import app.nativeui.fakeActivityBackPress
import app.nativeui.fakeActivityShowContainer
import com.norribex.admodule.R
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.databinding.ActivityNativeShowFakeBinding
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.ext.CallbackHolder
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CemAdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeShowFakeActivity : AppCompatActivity(R.layout.activity_native_show_fake) {
    //region DECLARE
    internal lateinit var binding: ActivityNativeShowFakeBinding
    /**
     * Set only after a successful load; every failure, dismiss and destroy path cancels and nulls
     * it so no tick reaches a finished activity.
     */
    private var countDownTimer: CountDownTimer? = null
    private var adManager: CemAdManager? = null
    private var placementKey: String? = null
    internal var placementItem: PlacementItem? = null
    private var spinnerAnimation: AnimationDrawable? = null
    //endregion

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityNativeShowFakeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge lets content draw under the system bars, so the root is padded by their
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Only exceptions thrown while this block runs land here and become
        // onAdFailedToShowCallback; the activity is not finished in that case, and errors raised
        // later inside the ad callbacks are not caught here.
        try {
            // The show is reported before any ad has loaded.
            CallbackHolder.listener?.onAdShowedCallback(AdNetwork.ADMOB)

            // Back press works at any time, even during the countdown, and always reports a
            // dismiss before finishing.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        CallbackHolder.listener?.onDismissCallback(AdNetwork.ADMOB)
                        finish()
                    }
                }
            )

            showLoading()
            setupPlacement()

            adManager?.loadNativeByPlacementInterface(
                placementKey.orEmpty(),
                object : NativeAdCallback {
                    override fun onNativeFailed(errorCode: String) {
                        Log.d(TAG, "onNativeFailed: $errorCode")
                        hideLoading()
                        countDownTimer?.cancel()
                        countDownTimer = null
                        // The dismiss report and finish run as a coroutine on lifecycleScope, so
                        // they are dropped if the activity is already destroyed.
                        lifecycleScope.launch {
                            CallbackHolder.listener?.onDismissCallback(AdNetwork.ADMOB)
                            finish()
                        }
                    }

                    override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                        hideLoading()
                        binding.layoutContent.visible()
                        // Duration is countTime seconds, or 3 when the placement or its native
                        // config is missing; with 3 the timer runs 3000 ms in 1000 ms ticks.
                        countDownTimer = object : CountDownTimer(
                            (
                                placementItem?.nativeConfig?.countTime ?: 3L
                                ) * 1000L,
                            1000L
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division truncates, so a tick at 2999 ms shows 2.
                                binding.txtTimeCounter.text =
                                    (millisUntilFinished / 1000L).toString()
                            }

                            override fun onFinish() {
                                binding.txtTimeCounter.gone()
                                // The dismiss button becomes visible only when the countdown ends.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    binding.imgDismissNative.visible()
                                }
                            }
                        }.start()
                        // Starts with the manager's size for this ad view; see setCloseButtonSize
                        // for the fallback.
                        setCloseButtonSize(null, cemNativeAdView)
                        // Reported with false on show and with true on click.
                        adManager?.updateRateNative(placementKey, false)
                        cemNativeAdView.showNative(
                            nativeView = binding.nativeView,
                            callback = object : NativeAdShowCallback {
                                override fun onNativeOpen() {
                                }

                                override fun onNativeClose() {
                                }

                                override fun onNativeFailed(message: String?) {
                                    hideLoading()
                                    countDownTimer?.cancel()
                                    countDownTimer = null
                                    lifecycleScope.launch {
                                        CallbackHolder.listener?.onDismissCallback(AdNetwork.ADMOB)
                                        finish()
                                    }
                                }

                                override fun onNativeClick() {
                                    CallbackHolder.listener?.onAdClicked()
                                    adManager?.updateRateNative(placementKey, true)
                                    // After a click the close button is forced to 40 dp, whatever
                                    // size the manager chose.
                                    setCloseButtonSize(40, cemNativeAdView)
                                }
                            }
                        )
                        lifecycleScope.launch { fakeActivityShowContainer(this@NativeShowFakeActivity) }
                    }
                }
            )
        } catch (throwable: Exception) {
            CallbackHolder.listener?.onAdFailedToShowCallback(
                throwable.message.toString()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The native ad is released only when a key was read from the intent.
        placementKey?.let { adManager?.destroyNative(it) }
        adManager = null
        placementKey = null
        placementItem = null
        // A countdown still running would keep this activity and its views.
        countDownTimer?.cancel()
        countDownTimer = null
    }
    //endregion

    //region HELPER
    private fun showLoading() {
        binding.layoutLoading.visible()

        binding.spinnerImageView.post {
            // Posted so the background is read once the view is attached; as? leaves the field
            // null when the background is not an AnimationDrawable, and then nothing animates.
            spinnerAnimation = binding.spinnerImageView.background as? AnimationDrawable
            spinnerAnimation?.start()
        }
    }

    private fun hideLoading() {
        // Without a started animation this returns before hiding layoutLoading, so a second call
        // after the spinner is stopped does nothing.
        if (spinnerAnimation == null) return

        binding.layoutLoading.gone()

        binding.spinnerImageView.post {
            spinnerAnimation?.stop()
            spinnerAnimation = null
        }
    }

    private fun setCloseButtonSize(size: Int?, cemNativeAdView: CemNativeAdView) {
        // An explicit size wins, then the manager's value, then 32 dp; for example, 32 dp at
        // density 2.75 gives 88 px after truncation.
        val safeSize = size ?: adManager?.getSizeClose(placementKey, cemNativeAdView) ?: 32
        val sizePx = (safeSize * resources.displayMetrics.density).toInt()
        val params =
            binding.imgDismissNative.layoutParams
        params.width = sizePx
        params.height = sizePx
        binding.imgDismissNative.layoutParams = params
    }
    //endregion

    companion object {
        const val PLACEMENT_KEY = "placement_key"
        const val TAG = "NativeShowFakeInter"
        /**
         * The placement key is the only extra passed; setupPlacement reads it back under
         * PLACEMENT_KEY.
         */
        fun newLaunch(activity: Activity, placementKey: String) {
            activity.startActivity(
                Intent(activity, NativeShowFakeActivity::class.java).apply {
                    putExtra(PLACEMENT_KEY, placementKey)
                }
            )
        }
    }

    //region NATIVE
    private fun setupPlacement() {
        adManager = CemAdManager.getInstance()
        placementKey = intent?.getStringExtra(PLACEMENT_KEY)
        placementItem =
            adManager?.getPlacementItem(placementKey)
        binding.nativeView.setPlacementItem(placementItem)
        // The dismiss button stops the spinner and timer itself, then hands closing to
        // fakeActivityBackPress instead of calling finish here.
        binding.imgDismissNative.setOnClickListener {
            hideLoading()
            countDownTimer?.cancel()
            countDownTimer = null
            lifecycleScope.launch {
                fakeActivityBackPress(this@NativeShowFakeActivity)
            }
        }
    }
    //endregion
}
