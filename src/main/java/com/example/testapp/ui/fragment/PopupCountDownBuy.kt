/*
 * Bottom-sheet popup with two ways forward: watching the REWARD_POPUP ad or buying PREMIUM_ID,
 * each reported through OnWatchAds before the popup closes with dismissAllowingStateLoss. The buy
 * tap puts this popup's callback on the shared PurchaseManager, and onDestroy unregisters it. Back
 * both dismisses and finishes the host activity, while imgBack only dismisses.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.NativeAdCallback
import com.norribex.admodule.inter.PurchaseCallback
import com.norribex.admodule.manager.DataSaveManager
import com.norribex.admodule.manager.PurchaseManager
import com.norribex.admodule.view.CemNativeAdView
import com.example.testapp.utils.REWARD_POPUP
import kotlinx.coroutines.launch
import com.example.testapp.databinding.LayoutFullExperienceBinding
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupCountDownBuy : Hilt_PopupCountDownBuy<LayoutFullExperienceBinding>() {
    /**
     * Kept in memory rather than in arguments, so after the popup is recreated from saved state it
     * is null and neither result is reported.
     */
    private var onCallback: OnWatchAds? = null


    fun setOnCallBack(onCallback: OnWatchAds?) {
        this.onCallback = onCallback
    }

    override fun provideScreenName(): String {
        return "popup_take_photo"
    }

    override fun binding(container: ViewGroup?, attachToRoot: Boolean): LayoutFullExperienceBinding {
        return LayoutFullExperienceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A touch outside does not close the popup; back is handled by the listener below.
        isCancelable = false
        setOnBackPressedListener {
            dismiss()
            // Unlike imgBack, back also finishes the host activity.
            activity?.finish()
        }
    }

    override fun initOnClickListener() = with(binding) {

        imgBack.setOnSingleClickListener {
            dismiss()
        }

        ctlButton.setOnSingleClickListener{
            // Buys premium; the popup closes only when the purchase has made the user VIP.
            val act = activity ?: return@setOnSingleClickListener
            // The shared instance gets the product list and this popup's callback before the
            // coroutine starts billing, so the purchase result is delivered to purchaseCallback.
            PurchaseManager.instance.setListIAP(listOf(PREMIUM_ID)).setCallback(purchaseCallback)
            // initBilling runs before purchasePremium in one coroutine, which is cancelled when
            // the fragment's lifecycle is destroyed.
            lifecycleScope.launch {
                PurchaseManager.instance.initBilling(act)
                PurchaseManager.instance.purchasePremium(act, PREMIUM_ID)
            }
        }

        btnAds.setOnSingleClickListener {
            // The loader is hidden only in onNativeFailed; after a successful load it stays up
            // until the popup is dismissed.
            ctlLoading.visible()
            showRewardWhenAlReady()
        }
    }

    /**
     * The reward is earned only by an ad that loaded and was then watched to its dismissal; with
     * no fill the loader goes and the popup stays.
     */
    private fun showRewardWhenAlReady() {
        cemAdManager.loadNativeByPlacementInterface(REWARD_POPUP, object : NativeAdCallback {
            override fun onNativeLoaded(cemNativeAdView: CemNativeAdView) {
                // A detached popup skips the ad and reports nothing.
                val act = activity ?: return
                cemAdManager.showInterstitialReloadCallback(act, REWARD_POPUP) {
                    onCallback?.onWatchFinish()
                    // dismissAllowingStateLoss is used because this callback can arrive after the
                    // host has saved its state, where plain dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }

            override fun onNativeFailed(errorCode: String) {
                // The load can finish after the view is gone, so binding is touched only while the
                // view exists.
                if (view != null) binding.ctlLoading.gone()
            }
        })
    }

    // Billing may answer on its own threads, so the popup acts on the main thread.
    private val purchaseCallback = object : PurchaseCallback {
        override fun onBillingSetupFinished() {}

        override fun onPurchaseSuccess() {
            // If the fragment has detached, activity is null and the success is dropped without
            // reporting.
            activity?.runOnUiThread {
                if (DataSaveManager.singleInstance.isVip()) {
                    onCallback?.onBillingSuccess()
                    dismissAllowingStateLoss()
                }
            }
        }

        override fun onPurchaseFailed() {}

        override fun onItemSuccess(productId: String, quantity: Int) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counterpart of the setCallback made on the shared PurchaseManager in the buy tap.
        PurchaseManager.instance.unRegisterCallBack()
    }

    /**
     * Both inset callbacks are left empty, so the popup does not adjust to the status or
     * navigation bar.
     */
    override fun onStatusBarHeightCalculated(statusBarHeight: Int) {
    }

    override fun onNavigationBarHeightCalculated(navigationBarHeight: Int) {
    }

    companion object {
        /** The one-time premium product that makes the user VIP. */
        const val PREMIUM_ID = "premium"

        fun newInstance(
            act: FragmentActivity? = null,
            onItemFinishClick: OnWatchAds? = null
        ) {
            if (act == null) return
            // Does nothing without an activity, or once its fragment manager is destroyed or has
            // saved state, since show would then commit a transaction that throws.
            if (act.supportFragmentManager.isDestroyed || act.supportFragmentManager.isStateSaved) return
            val dialog = PopupCountDownBuy().apply {
                arguments = Bundle()
                // The callback goes through the setter and not the bundle, so it is not saved with
                // the arguments.
                this@apply.setOnCallBack(onItemFinishClick)
            }
            // No tag is given, so nothing here looks for or replaces a popup already showing.
            dialog.show(act.supportFragmentManager, null)
        }
    }

    /**
     * Results sent to the caller: onWatchFinish after the rewarded ad is dismissed, and
     * onBillingSuccess after a purchase that leaves the user VIP.
     */
    interface OnWatchAds {
        fun onWatchFinish()
        fun onBillingSuccess()
    }
}
