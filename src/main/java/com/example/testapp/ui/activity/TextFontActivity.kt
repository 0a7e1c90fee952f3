/*
 * Full-screen host that places a new TextFragment into R.id.ar_text; start opens it from a
 * FragmentActivity.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.testapp.R
import com.example.testapp.databinding.ActivityTextFontBinding
import com.example.testapp.ui.fragment.TextFragment
import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TextFontActivity : Hilt_TextFontActivity<ActivityTextFontBinding>() {
    override fun getViewBinding(): ActivityTextFontBinding {
        return ActivityTextFontBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "Text font"
    }

    override fun initView() {
        viewFullScreen()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace clears R.id.ar_text first, so each commit leaves a single TextFragment in the
        // container.
        fragmentTransaction.replace(R.id.ar_text, TextFragment.newInstance())
        fragmentTransaction.commit()
    }

    companion object {
        /**
         * Does nothing when act is null or its fragment manager is destroyed or has saved state.
         * Unlike SketchActivity.start, no interstitial is shown before launching.
         */
        fun start(act: FragmentActivity?) {
            act?.let {
                if (it.supportFragmentManager.isDestroyed || it.supportFragmentManager.isStateSaved) {
                    return
                }
                val intent = Intent(it, TextFontActivity::class.java)
                act.startActivity(intent)
            }
        }
    }
}
