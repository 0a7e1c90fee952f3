package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.ext.visible
import com.example.testapp.databinding.LayoutFullExperienceBinding
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupCountDownBuy : Hilt_PopupCountDownBuy<LayoutFullExperienceBinding>() {
    /**
     * Stays null unless newInstance or setOnCallBack provides a callback.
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
        // Not cancelable, so outside touches do not dismiss the sheet and back reaches only the
        // listener below.
        isCancelable = false
        // The back key closes the popup and also finishes the host activity.
        setOnBackPressedListener {
            dismiss()
            activity?.finish()
        }
    }

    override fun initOnClickListener() = with(binding) {

        // The back arrow only dismisses, leaving the activity open, unlike the back key.
        imgBack.setOnSingleClickListener {
            dismiss()
        }

        ctlButton.setOnSingleClickListener{

        }

        btnAds.setOnSingleClickListener {
            ctlLoading.visible()
        }
    }

    private fun showRewardWhenAlReady() {

    }

    override fun onStatusBarHeightCalculated(statusBarHeight: Int) {
    }

    override fun onNavigationBarHeightCalculated(navigationBarHeight: Int) {
    }

    companion object {
        fun newInstance(
            act: FragmentActivity? = null,
            onItemFinishClick: OnWatchAds? = null
        ) {
            // A null activity means nothing is shown and the callback is dropped.
            if (act == null) return
            // Committing after state is saved would throw, so the popup is skipped silently.
            if (act.supportFragmentManager.isDestroyed || act.supportFragmentManager.isStateSaved) return
            val dialog = PopupCountDownBuy().apply {
                arguments = Bundle()
                this@apply.setOnCallBack(onItemFinishClick)
            }
            // No tag is used, so repeated calls each add another popup.
            dialog.show(act.supportFragmentManager, null)
        }
    }

    interface OnWatchAds {
        fun onWatchFinish()
        fun onBillingSuccess()
    }
}
