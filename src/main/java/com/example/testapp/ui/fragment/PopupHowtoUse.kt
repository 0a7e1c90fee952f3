/*
 * Shows a bottom sheet that plays a muted, looping tutorial video from the app's raw resources
 * above a native ad. Both buttons only dismiss it. newInstance uses the same guard on the fragment
 * manager as the other popups and passes no arguments. When the navigation bar height is reported,
 * the scroll container is laid out to fill the parent, leaving that height free at the bottom and
 * 24dp at the top.
 */
package com.example.testapp.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.example.testapp.R
import com.example.testapp.databinding.LayoutHowToUseBinding
import com.example.testapp.utils.dpToPx
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.setRadius
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupHowtoUse() : Hilt_PopupHowtoUse<LayoutHowToUseBinding>() {

    companion object {

        fun newInstance(act: FragmentActivity? = null) {
            if (act != null) {
                if (!act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                    PopupHowtoUse().apply {
                        arguments = Bundle().apply {
                        }
                    }.show(act.supportFragmentManager, null)
                }
            }
        }
    }


    override fun provideScreenName(): String = "how_to_use"

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): LayoutHowToUseBinding {
        // Bind the view using the inflater reference
        return LayoutHowToUseBinding.inflate(layoutInflater)
    }


    override fun initView() {
        binding.vView.setRadius(16)
        binding.vView.setVideoURI(Uri.parse("android.resource://" + binding.root.context.packageName + "/" + R.raw.tutorial))
        // Volume, looping and start are deferred to onPrepared, because the MediaPlayer passed
        // here is only ready at that point; setting volume to 0 on both channels mutes it.
        binding.vView.setOnPreparedListener { mp ->
            mp.setVolume(0F, 0F) // turn off the volume
            mp.isLooping = true // loop
            binding.vView.start() // start video
        }
        showAndReloadNative(
            binding.cluNative, "native_popup"
        )

    }


    override fun initOnClickListener() {
        binding.imgBack setOnSingleClickListener {
            dismiss()
        }

        binding.btnSave setOnSingleClickListener {
            dismiss()
        }

    }

    override fun onStatusBarHeightCalculated(height: Int) {
    }

    /**
     * Replaces the container's layout params entirely, so any constraints set in the XML for
     * nestView are dropped.
     */
    override fun onNavigationBarHeightCalculated(height: Int) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // Constraining to both parent edges lets the top and bottom margins each take effect; for
        // example, a height of 48 gives bottomMargin 48 and topMargin dpToPx(24).
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomMargin = height
        params.topMargin = dpToPx(24)
        binding.nestView.layoutParams = params
    }

    /**
     * Frees the native ad stored under "how_to_use", the value provideScreenName returns.
     */
    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }
}
