/*
 * Settings bottom sheet that works as a hub. Its buttons open other popups (sound, how to use, and
 * company info with a policy or terms type) or call activity extensions to rate or share the app.
 * Only back dismisses it, so popups opened from it appear on top while it stays open. The reported
 * status bar height pushes imgTop down below the bar.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.example.testapp.databinding.FragmentSettingBinding
import com.example.testapp.utils.TYPE_POLICY
import com.example.testapp.utils.TYPE_TERM
import com.example.testapp.utils.dpToPx
import com.example.testapp.utils.rateApp
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.shareMyApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupSetting : Hilt_PopupSetting<FragmentSettingBinding>() {

    companion object {

        fun newInstance(act: FragmentActivity? = null) {
            if (act != null) {
                if (!act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                    PopupSetting().apply {
                        arguments = Bundle().apply {
                        }
                    }.show(act.supportFragmentManager, null)
                }
            }
        }
    }
    override fun provideScreenName(): String = "popup_setting"

    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentSettingBinding {
        // Bind the view using the inflater reference
        return FragmentSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initOnClickListener() {
        binding.btnBack setOnSingleClickListener {
            dismiss()
        }

        binding.btnMusic setOnSingleClickListener {
            // activity is null once the sheet is detached; this nullable value is passed through
            // unchanged.
            PopupSound.newInstance(activity)
        }

        binding.btnHowToUse setOnSingleClickListener {
            // PopupHowtoUse.newInstance returns without showing anything when activity is null or
            // its state is saved.
            PopupHowtoUse.newInstance(activity)
        }

        binding.btnPrivacy setOnSingleClickListener {
            // The same screen is reused for both documents; the TYPE_POLICY or TYPE_TERM constant
            // chooses which one is shown.
            CompanyInfoFragment.newInstance(activity, TYPE_POLICY)

        }

        binding.btnTerm setOnSingleClickListener {
            CompanyInfoFragment.newInstance(activity, TYPE_TERM)
        }

        binding.btnRate setOnSingleClickListener {
            // The safe call skips rating when the sheet is no longer attached to an activity.
            activity?.rateApp()
        }

        binding.btnShare setOnSingleClickListener {
            activity?.shareMyApp()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }

    /**
     * imgTop is constrained only to the parent's top, so its margin is the status bar height plus
     * 12dp. For example, a height of 60 gives 60 + dpToPx(12), and the view wraps its content.
     */
    override fun onStatusBarHeightCalculated(height: Int) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.topMargin = height + dpToPx(12)
        binding.imgTop.layoutParams = params
    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }

}
