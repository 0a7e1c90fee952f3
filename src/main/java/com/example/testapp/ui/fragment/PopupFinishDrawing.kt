/*
 * Shows a bottom sheet when drawing ends, with quit, back-to-home and take-photo actions. The
 * companion's newInstance creates the sheet, stores the caller's onItemFinishClick in a field and
 * then shows it. Each click logs an event and calls the callback (quit calls none) before
 * dismissing. A native ad is loaded into cluNative on init and removed by screen name in
 * onDestroy.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.testapp.databinding.LayoutFinishDrawingBinding
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupFinishDrawing : Hilt_PopupFinishDrawing<LayoutFinishDrawingBinding>() {

    companion object {

        /**
         * Returns without showing anything when act is null, or when its fragment manager is
         * destroyed or has already saved state, where a show transaction would fail.
         */
        fun newInstance(act: FragmentActivity? = null, onItemFinishClick: onItemFinishClick) {
            if (act != null) {
                if(!act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved){
                    val bottomSheetFragment = PopupFinishDrawing().apply {
                        arguments = Bundle().apply {
                        }
                    }
                    // The callback is attached before show so it is set by the time any button can
                    // be clicked.
                    bottomSheetFragment.setOnCallBack(onItemFinishClick)
                    bottomSheetFragment.show(act.supportFragmentManager, null)
                }
            }
        }
    }

    private var onCallback: onItemFinishClick? = null

    fun setOnCallBack(callback: onItemFinishClick?) {
        this.onCallback = callback
    }



    /**
     * onDestroy also uses this value as the key when removing the loaded native ad.
     */
    override fun provideScreenName(): String = "popup_take_photo"

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): LayoutFinishDrawingBinding = LayoutFinishDrawingBinding.inflate(layoutInflater)


    override fun initView() {
        showAndReloadNative(binding.cluNative, "native_popup")

        eventTracking.logEvent("Sketch_pop_up_finish_shown")
    }

    override fun initOnClickListener() {
        // Quit only logs and dismisses; the callback is never notified.
        binding.imgBack setOnSingleClickListener {
            eventTracking.logEvent("Sketch_pop_up_finish_click_quit")
            dismiss()
        }

        binding.btnBackToHome setOnSingleClickListener {
            // Back-to-home calls the callback before logging, while take-photo below logs first;
            // in both, dismiss comes last.
            onCallback?.gotoHome()
            eventTracking.logEvent("Sketch_pop_up_finish_click_back_to_home")
            dismiss()
        }

        binding.btnTakePhoto setOnSingleClickListener {
            eventTracking.logEvent("Sketch_pop_up_finish_click_take_photo")
            onCallback?.takePhoto()
            dismiss()
        }

    }

    override fun onStatusBarHeightCalculated(height: Int) {

    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }

    /**
     * Removal runs after super.onDestroy, keyed by provideScreenName rather than the
     * "native_popup" slot name used in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }
}
