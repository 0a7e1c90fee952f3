/*
 * Full-screen host for SketchFragment that keeps the screen awake while shown. start shows the
 * "inter_detail" interstitial and, in its callback, starts this activity with a ChildArModel, a
 * fromText flag and a FolderItem lesson. getData reads these back into fields, and initView passes
 * the model, flag and lesson to SketchFragment.newInstance.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.manager.CemAdManager
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.ActivitySketchBinding
import com.example.testapp.ui.fragment.SketchFragment
import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SketchActivity : Hilt_SketchActivity<ActivitySketchBinding>() {
    private var childArModel: ChildArModel? = null
    private var lesson: FolderItem? = null
    private var isDraw = false
    private var fromText = false

    override fun getViewBinding(): ActivitySketchBinding {
        return ActivitySketchBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "SKETCH_VIEW"
    }

    override fun getData() {
        super.getData()
        // getBooleanExtra returns a non-null Boolean, so each of these let blocks always runs and
        // a missing flag stores false.
        intent?.getBooleanExtra(IS_DRAW, false)?.let {
            isDraw = it
        }

        // Parcelable extras may be absent; the model and lesson then stay null and are passed on
        // to the fragment as null.
        intent?.getParcelableExtra<ChildArModel>(MODEL)?.let {
            childArModel = it
        }

        intent?.getParcelableExtra<FolderItem>(LESSON)?.let {
            lesson = it
        }

        intent?.getBooleanExtra(FROM_TEXT, false)?.let {
            fromText = it
        }

    }

    override fun initView() {
        viewFullScreen()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace empties R.id.act_sketch before adding, so each commit leaves one SketchFragment
        // in the container.
        fragmentTransaction.replace(R.id.act_sketch, SketchFragment.newInstance(childArModel, fromText, lesson))
        fragmentTransaction.commit()
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    companion object {
        const val MODEL = "MODEL"
        const val IS_DRAW = "IS_DRAW"
        const val LESSON = "LESSON"
        const val FROM_TEXT = "FROM_TEXT"
        /**
         * Returns when act is null or its fragment manager is destroyed or has saved state. The
         * activity starts only when the interstitial callback runs, not directly from this call.
         */
        fun start(act: FragmentActivity?, model: ChildArModel? = null, fromText: Boolean = false, lesson: FolderItem? = null) {
            act?.let {
                if (it.supportFragmentManager.isDestroyed || it.supportFragmentManager.isStateSaved) {
                    return
                }
            } ?: return
            CemAdManager.getInstance().showInterstitialReloadCallback(act, "inter_detail") {
                val intent = Intent(act, SketchActivity::class.java).apply {
                    putExtra(MODEL, model)
                    putExtra(FROM_TEXT, fromText)
                    putExtra(LESSON, lesson)
                }
                act.startActivity(intent)

            }
        }
    }
}
