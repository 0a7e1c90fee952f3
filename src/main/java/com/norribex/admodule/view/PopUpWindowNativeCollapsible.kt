/*
 * Wraps a native ad view in a PopupWindow pinned to the bottom of a container view. The
 * constructor inflates the layout with the container's layout params, without attaching it, and
 * applies size, focus and animation. The setters pass their values on to the inner
 * CustomNativeView. showPopupWindow checks the activity, posts tryShow to the container, and
 * reports open, failure or close through the NativeAdShowCallback. cleanup drops the binding and
 * callback, and every forwarding call does nothing after that.
 */
package com.norribex.admodule.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.norribex.admodule.R
import com.norribex.admodule.data.PlacementItem
import com.norribex.admodule.databinding.PopUpWindowNativeBinding
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.CustomNativeView

class PopUpWindowNativeCollapsible(
    private val activity: Activity,
    private val container: ViewGroup,
    widthCustom: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    heightCustom: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    isFocusableCustom: Boolean = false
) : PopupWindow() {

    private var adShowCallback: NativeAdShowCallback? = null

    /**
     * Nullable so cleanup can release it, and each accessor goes through ?. and becomes a no-op
     * afterwards.
     */
    private var binding: PopUpWindowNativeBinding? =
        PopUpWindowNativeBinding.inflate(
            (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            container,
            false
        )


    init {
        contentView = binding?.root
        width = widthCustom
        height = heightCustom
        isFocusable = isFocusableCustom
        animationStyle = R.style.Them_Popup_Native_Collapsible
    }

    fun getCustomNativeView(): CustomNativeView? = binding?.nativeViewMedium

    fun setNativeAdShowCallback(callback: NativeAdShowCallback?) {
        this.adShowCallback = callback
    }

    fun cleanup() {
        // Does not dismiss the popup, and contentView still holds the inflated root.
        adShowCallback = null
        binding = null
    }

    fun setButtonSizeDismiss(sizeDp: Int) {
        binding?.nativeViewMedium?.setSizeButtonDismiss(sizeDp)
    }

    fun setPlacementItem(placementItem: PlacementItem?) {
        binding?.nativeViewMedium?.setPlacementItem(placementItem)
    }

    fun setTemplateType(layoutId: Int) {
        binding?.nativeViewMedium?.setTemplateType(layoutId)
    }

    /**
     * Must be called for the dismiss button to close the popup and report onNativeClose.
     */
    fun setupDismissListeners() {
        binding?.nativeViewMedium?.setDismissClick {
            onDismissClicked(this)
        }
    }


    fun showPopupWindow() {
        if (activity.isFinishing || activity.isDestroyed) {
            adShowCallback?.onNativeFailed("should not show")
            cleanup()
            return
        }
        // Posting defers the show until the container's queued work runs, which gives it a chance
        // to attach first.
        container.post { tryShow() }
    }


    private fun tryShow() {
        if (!container.isAttachedToWindow) {
            Log.w("PopUpWindowNative", "ContainerView is not attached to window")
            adShowCallback?.onNativeFailed("ContainerView is not attached to window")
            cleanup()
            return
        }
        try {
            // A second call while the popup is showing does nothing. onNativeOpen fires before
            // showAtLocation, so a throw there reports open and then failure.
            if (!isShowing) {
                adShowCallback?.onNativeOpen()
                // Zero offsets put the popup flush with the bottom edge.
                showAtLocation(container, Gravity.BOTTOM, 0, 0)
                Log.d("PopUpWindowNative", "PopupWindow shown successfully")
            }
        } catch (e: Exception) {
            Log.e("PopUpWindowNative", "Failed to show PopupWindow", e)
            adShowCallback?.onNativeFailed(e.message)
            cleanup()
        }
    }

    companion object {
        private fun onDismissClicked(popup: PopUpWindowNativeCollapsible) {
            Log.d("CemNativeManager", "Dismiss button clicked")
            // Thông báo cho listener trước khi dismiss
            popup.adShowCallback?.onNativeClose()
            // Đóng popup
            popup.dismiss()
        }
    }

}
