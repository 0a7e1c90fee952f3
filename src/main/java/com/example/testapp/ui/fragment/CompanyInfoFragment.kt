/*
 * Shows the bundled privacy policy or terms of use page in a WebView inside a dismissible dialog,
 * with the page and title picked by a type string from the arguments. newInstance builds the
 * arguments, getData reads the type, and initView loads the matching asset.
 */
package com.example.testapp.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.example.testapp.R
import com.example.testapp.databinding.FragmentCompanyInfoBinding
import com.example.testapp.utils.TYPE_POLICY
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomFragment::class)
class CompanyInfoFragment : Hilt_CompanyInfoFragment<FragmentCompanyInfoBinding>() {
    /**
     * Stays TYPE_POLICY unless the arguments carry a non-null type string.
     */
    private var type = TYPE_POLICY
    override fun binding(
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCompanyInfoBinding {
        // container and attachToRoot are ignored; the binding is inflated from layoutInflater
        // alone.
        return FragmentCompanyInfoBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String = "Company_Information"

    override fun getData() {
        arguments?.let {
            val data = it.getString(EXTRA_TYPE)
            if (data != null) {
                type = data
            }
        }
    }

    override fun initView() {
        dialog?.window?.apply {
            statusBarColor = ContextCompat.getColor(binding.root.context, R.color.white)
        }
        // Overscroll glow is kept on API 33 (Tiramisu) and above and turned off on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.wvPrivacyPolicy.overScrollMode = View.OVER_SCROLL_ALWAYS
        } else binding.wvPrivacyPolicy.overScrollMode = View.OVER_SCROLL_NEVER
        binding.wvPrivacyPolicy.settings.javaScriptEnabled = true
        // Any type other than TYPE_POLICY loads the terms page.
        if (type == TYPE_POLICY){
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy.html")
            binding.tvTitle.text =  getString(R.string.privacy_policy)
        }else{
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/term_of_use.html")
            binding.tvTitle.text = getString(R.string.term_conditions)
        }
    }

    override fun initOnClickListener() {
        binding.btnBack.setOnSingleClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity?, type: String) {
            activity?.let {
                if (!it.supportFragmentManager.isDestroyed && !it.supportFragmentManager.isStateSaved) {
                    CompanyInfoFragment().apply {
                        arguments = Bundle().apply {
                            putString(EXTRA_TYPE, type)
                        }
                    }.show(it.supportFragmentManager, null)
                }
            }
        }

        private const val EXTRA_TYPE = "EXTRA_TYPE"
    }
}
