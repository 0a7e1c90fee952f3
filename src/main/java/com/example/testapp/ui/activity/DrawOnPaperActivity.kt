/*
 * Full-screen host for the draw-on-paper screen, mirroring ArDrawActivity with its own extras keys
 * and the inter_detail placement. start passes an optional ChildArModel, lesson FolderItem and
 * text flag as extras, but only from the ad manager's callback. getData restores them into fields,
 * and initView builds DrawOnPaperFragment from them, so getData has to run first. The window is
 * also kept awake while this activity is visible.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.norribex.admodule.manager.CemAdManager
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.ActivityDrawOnPaperBinding
import com.example.testapp.ui.fragment.DrawOnPaperFragment

import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DrawOnPaperActivity : Hilt_DrawOnPaperActivity<ActivityDrawOnPaperBinding>() {
    private var childArModel: ChildArModel? = null
    private var fromText: Boolean = false
    private var lesson: FolderItem? = null

    override fun getViewBinding(): ActivityDrawOnPaperBinding {
        return ActivityDrawOnPaperBinding.inflate(layoutInflater)

    }

    override fun provideScreenName(): String {
        return "DRAW_ON_PAPER"
    }

    override fun getData() {
        super.getData()
        // Absent extras keep the fields at null, and the fragment receives that null.
        intent?.getParcelableExtra<ChildArModel>(MODEL)?.let {
            childArModel = it
        }
        intent?.getParcelableExtra<FolderItem>(LESSON)?.let {
            lesson = it
        }
        // getBooleanExtra returns false for a missing key, so the let only matters when intent
        // itself is null.
        intent?.getBooleanExtra(FROM_TEXT, false)?.let {
            fromText = it
        }
    }

    override fun initView() {
        viewFullScreen()
        val newFragment: Fragment = DrawOnPaperFragment.newInstance(childArModel, fromText, lesson)
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment replaces whatever occupies act_draw_on_paper, so at most one fragment
        // instance is held there after each commit.
        transaction.replace(R.id.act_draw_on_paper, newFragment)
        transaction.commit()
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while the user copies a drawing; it
        // is tied to this window and ends when the activity goes away.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        const val MODEL = "MODEL"
        const val LESSON = "LESSON"
        /**
         * Unlike ArDrawActivity, this key is FROM_TEXT rather than TEXT. Reads and writes both go
         * through this constant, so they agree.
         */
        const val FROM_TEXT = "FROM_TEXT"

        fun start(
            act: FragmentActivity?,
            model: ChildArModel? = null,
            fromText: Boolean = false,
            lesson: FolderItem? = null
        ) {
            // The fragment manager checks keep the ad and launch from running against a host that
            // is finishing or has already saved its state.
            if (act != null && !act.supportFragmentManager.isDestroyed && !act.supportFragmentManager.isStateSaved) {
                // The ad manager takes over the timing, and the intent is built lazily inside the
                // callback, so it captures model, fromText and lesson as they were when start was
                // called.
                CemAdManager.getInstance()
                    .showInterstitialReloadCallback(act, "inter_detail", {
                        val intent = Intent(act, DrawOnPaperActivity::class.java)
                        intent.putExtra(MODEL, model)
                        intent.putExtra(FROM_TEXT, fromText)
                        intent.putExtra(LESSON, lesson)
                        act.startActivity(intent)
                    })
            }
        }
    }
}
