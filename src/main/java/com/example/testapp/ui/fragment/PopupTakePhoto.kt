/*
 * Shows a bottom sheet with an optional message and a native ad, and on OK increments the
 * "COUNT_DRAWN" counter in dataSave, notifies the caller and closes. newInstance puts the message
 * in the arguments bundle, and getData copies it into content. initView shows it only when it is
 * non-empty, otherwise the layout's own text stays. The onBackListener is kept in a plain field
 * set through setCallBack, not in the bundle, so it does not travel with the arguments.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.testapp.databinding.LayoutPopupTakePhotoBinding
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupTakePhoto : Hilt_PopupTakePhoto<LayoutPopupTakePhotoBinding>() {

    companion object {
        const val PARAMS_CONTENT = "CONTENT"
        fun newInstance(
            act: FragmentActivity? = null,
            content: String? = null,
            callBack: onBackListener? = null
        ) {
            if (act != null) {
                // The same guard as the other sheets: no activity, or a destroyed or state-saved
                // fragment manager, means no sheet.
                if (act.supportFragmentManager.isDestroyed.not() && act.supportFragmentManager.isStateSaved.not()) {
                    PopupTakePhoto().apply {
                        val bundle = Bundle()
                        bundle.putString(PARAMS_CONTENT, content)
                        arguments = bundle
                        setCallBack(callBack)
                    }.show(act.supportFragmentManager, null)
                }
            }
        }
    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }

    override fun onStatusBarHeightCalculated(height: Int) {

    }

    private var content: String = ""
    private var listener: onBackListener? = null
    fun setCallBack(callback: PopupTakePhoto.onBackListener?) {
        listener = callback
    }


    override fun getData() {
        super.getData()

        arguments?.apply {
            // The return leaves getData itself, so a missing or null content keeps the empty
            // default.
            content = getString(PARAMS_CONTENT) ?: return
        }

    }

    override fun provideScreenName(): String = "popup_take_photo"

    override fun binding(container: ViewGroup?, attachToRoot: Boolean): LayoutPopupTakePhotoBinding {
        return LayoutPopupTakePhotoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (content.isNotEmpty()) {
            binding.tvContent.text = content
        }
        binding.apply {
            cluNative.showAndReloadNative("native_popup")
        }

    }

    override fun initOnClickListener() {
        binding.btnOk.setOnSingleClickListener {

            dataSave.getInt("COUNT_DRAWN").apply {

                // A missing count counts as 0, so the first OK stores 1; the listener runs before
                // dismiss, while the sheet is still attached.
                dataSave.setInt("COUNT_DRAWN", (this ?: 0).plus(1))
                listener?.onBack()
                dismiss()

            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }

    public interface onBackListener {
        fun onBack()
    }
}
