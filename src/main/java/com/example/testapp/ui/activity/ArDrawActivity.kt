/*
 * Full-screen host for the AR drawing screen. start launches it only from the callback passed to
 * CemAdManager under the inter_preview placement. The extras it sends are an optional
 * ChildArModel, an optional lesson FolderItem and a text flag. getData copies those extras into
 * fields, and initView hands them to ArDrawFragment, so the fragment sees them only if getData
 * runs before initView.
 */
package com.example.testapp.ui.activity

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.norribex.admodule.manager.CemAdManager
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.ActivityArDrawBinding
import com.example.testapp.ui.fragment.ArDrawFragment

import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ArDrawActivity : Hilt_ArDrawActivity<ActivityArDrawBinding>() {
    private var childModel: ChildArModel? = null
    private var fromText = false
    private var lesson: FolderItem? = null

    override fun getData() {
        super.getData()
        // A missing extra leaves its field at the null default.
        intent?.getParcelableExtra<ChildArModel>(MODEL)?.let {
            childModel = it
        }
        intent?.getParcelableExtra<FolderItem>(LESSON)?.let {
            lesson = it
        }
        // On a non-null intent getBooleanExtra never returns null, so the let only skips a null
        // intent; a missing key gives false.
        intent?.getBooleanExtra(FROM_TEXT, false)?.let {
            fromText = it
        }
    }

    override fun getViewBinding(): ActivityArDrawBinding {
        return ActivityArDrawBinding.inflate(layoutInflater)

    }

    override fun provideScreenName(): String {
        return "AR_DRAW"
    }

    override fun initView() {
        viewFullScreen()
        val newFragment: Fragment = ArDrawFragment.newInstance(childModel, fromText, lesson)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.ar_draw_frame, newFragment)
        transaction.commit()
    }

    companion object {
        const val MODEL = "MODEL"
        const val LESSON = "LESSON"
        /**
         * The key string differs from the constant's name, but start writes and getData reads
         * through this same constant.
         */
        const val FROM_TEXT = "TEXT"

        fun start(
            act: FragmentActivity?,
            model: ChildArModel? = null,
            isText: Boolean = false,
            lesson: FolderItem? = null
        ) {
            // A null caller, or one whose fragment manager is destroyed or has saved state, makes
            // this return without showing an ad or launching.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                // The activity starts only if this callback is invoked; nothing else in start
                // opens the screen.
                CemAdManager.getInstance().showInterstitialReloadCallback(act, "inter_preview", {
                    val intent = Intent(act, ArDrawActivity::class.java)
                    intent.putExtra(MODEL, model)
                    intent.putExtra(FROM_TEXT, isText)
                    intent.putExtra(LESSON, lesson)
                    act.startActivity(intent)
                })

            }
        }
    }
}
