/*
 * Full-screen activity that hosts a WritingFragment and passes it a font position received through
 * the launching Intent. start builds that Intent, getData reads the extra back into positionFont,
 * and initView hands the value to the fragment, so getData must run before initView.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.testapp.R
import com.example.testapp.databinding.ActivityWritingBinding
import com.example.testapp.ui.fragment.WritingFragment
import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WritingActivity : Hilt_WritingActivity<ActivityWritingBinding>() {
    private var positionFont = 0
    override fun getViewBinding(): ActivityWritingBinding {
        return ActivityWritingBinding.inflate(layoutInflater)

    }

    override fun provideScreenName(): String {
        return "writing"
    }

    override fun getData() {
        super.getData()
        positionFont = intent.getIntExtra(POSITION_FONT, 0);
    }

    override fun initView() {
        viewFullScreen()
        // replace swaps out any fragment already in ar_writing, so the container holds a single
        // WritingFragment.
        val fragment = WritingFragment.newInstance(positionFont)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.ar_writing,
                fragment
            )
            .commit()
    }

    companion object {
        const val POSITION_FONT: String = "POSITION"
        fun start(act: FragmentActivity?, positionFont: Int) {
            // When act is null, or its fragment manager is destroyed or has saved its state, no
            // activity is started and the caller gets no error.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                val intent = Intent(act, WritingActivity::class.java)
                intent.putExtra(POSITION_FONT, positionFont)
                act.startActivity(intent)
            }
        }
    }
}
