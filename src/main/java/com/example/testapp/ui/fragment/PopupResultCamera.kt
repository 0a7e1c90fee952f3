/*
 * Shows the captured result image in a bottom sheet, with buttons to take another photo or save
 * and exit. The image URL passes through the arguments bundle. newInstance stores it under URL,
 * getData copies it into the url field, and initView loads it with Glide into imgSuccess. The
 * onItemResultCameraClick callback is passed through a field set before show, not through the
 * bundle.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.testapp.databinding.LayoutResultCameraBinding
import com.example.testapp.utils.loadAnyGlide
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupResultCamera : Hilt_PopupResultCamera<LayoutResultCameraBinding>() {

    companion object {
        /**
         * Bundle key shared by newInstance when writing the URL and getData when reading it.
         */
        const val URL = "URL"

        fun newInstance(act: FragmentActivity? = null, url: String, callback: onItemResultCameraClick) {
            if (act != null) {
                if(!act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved){
                    val bottomSheetFragment = PopupResultCamera().apply {
                        arguments = Bundle().apply {
                            putString(URL, url)
                        }
                    }
                    bottomSheetFragment.setOnCallBack(callback)
                    bottomSheetFragment.show(act.supportFragmentManager, null)
                }
            }
        }
    }


    /**
     * Stays null if setOnCallBack was never called; the click handlers then only log and dismiss.
     */
    private var onCallback: onItemResultCameraClick? = null

    fun setOnCallBack(callback: onItemResultCameraClick) {
        this.onCallback = callback
    }


    override fun provideScreenName(): String = "popup_result_camera"

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): LayoutResultCameraBinding = LayoutResultCameraBinding.inflate(layoutInflater)

    /**
     * Remains null when the arguments lack the URL key; initView then skips loading the image.
     */
    var url: String? = null

    /**
     * initView reads url, so it relies on this hook having filled it first.
     */
    override fun getData() {
        super.getData()
        arguments?.let {
            it.getString(URL)?.let { value ->
                url = value
            }
        }
    }

    override fun initView() {
        showAndReloadNative(binding.cluNative, "native_popup")

        // The image loads only while the sheet is attached to an activity and a URL was supplied.
        activity?.let { act ->
            url?.let {
                act.loadAnyGlide(it, binding.imgSuccess)
            }
        }
    }

    override fun initOnClickListener() {
        binding.imgBack setOnSingleClickListener {
            dismiss()
        }

        binding.btnTakeOther setOnSingleClickListener {
            // Take-another forwards to takePhoto, and save-and-exit forwards to gotoHome. This
            // sheet does no saving itself.
            onCallback?.takePhoto()
            eventTracking.logEvent("Sketch_finished_click_take_another")
            dismiss()
        }

        binding.btnSave setOnSingleClickListener {
            onCallback?.gotoHome()
            eventTracking.logEvent("Sketch_finished_click_save_n_exit")
            dismiss()
        }
    }

    override fun onStatusBarHeightCalculated(height: Int) {

    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }


}
