/*
 * Bottom sheet with a native ad and three buttons. The two save buttons call savePhotoWithTemp or
 * savePhoto on the caller's onFinishCanvasClick and then dismiss, while imgBack only dismisses.
 * newInstance shows the sheet without a tag, after checking that the fragment manager can still
 * commit.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.example.testapp.databinding.LayoutFinishCanvasBinding
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupFinishDrawCanvas : Hilt_PopupFinishDrawCanvas<LayoutFinishCanvasBinding>() {
    /**
     * Held only in memory, so after recreation from saved state it is null and the save buttons
     * just dismiss.
     */
    private var onCallback: onFinishCanvasClick? = null


    fun setOnCallBack(onCallback: onFinishCanvasClick) {
        this.onCallback = onCallback
    }

    override fun provideScreenName(): String {
        return "popup_take_photo"
    }

    override fun binding(container: ViewGroup?, attachToRoot: Boolean): LayoutFinishCanvasBinding {
        return LayoutFinishCanvasBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.cluNative.apply {
            // Loads the "native_popup" placement into cluNative and shows it while the view is
            // being set up.
            showAndReloadNative(
                nativeViewCustom = this,
                placementName = "native_popup",
            )
        }
    }

    override fun initOnClickListener() = with(binding) {
        imgBack.setOnSingleClickListener {
            dismiss()
        }
        btnSaveWithTemp.setOnSingleClickListener {
            // The callback runs before dismiss, so the caller acts while the sheet is still
            // attached.
            onCallback?.savePhotoWithTemp()
            dismiss()
        }

        btnSave.setOnSingleClickListener {
            onCallback?.savePhoto()
            dismiss()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the native ad kept under this popup's screen name when the popup is destroyed.
        cemAdManager.removeNativeLoaded(this.provideScreenName())
    }

    override fun onStatusBarHeightCalculated(height: Int) {
    }

    override fun onNavigationBarHeightCalculated(height: Int) {
    }

    companion object {
        fun newInstance(
            act: FragmentActivity? = null,
            onFinishCanvasClick: onFinishCanvasClick
        ) {
            if (act == null) return
            // A destroyed or state-saved manager would make the show commit throw, so the call
            // returns silently.
            if (act.supportFragmentManager.isDestroyed || act.supportFragmentManager.isStateSaved) return
            val dialog = PopupFinishDrawCanvas().apply {
                arguments = Bundle()
                this@apply.setOnCallBack(onFinishCanvasClick)
            }
            dialog.show(act.supportFragmentManager, null)
        }
    }
}
