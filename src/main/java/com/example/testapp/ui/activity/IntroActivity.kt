/*
 * initView hides everything but the progress, then waits in a lifecycle coroutine for the first ad
 * config result and the installFirst flag. It then shows the splash interstitial and picks the
 * next screen only from that ad's callback. On the first install the intro pager appears, and each
 * page loads its own native ad into cluNative. btnNext and the adapter's callback both go through
 * nextPage, which after the last page clears the flag and opens MainActivity. positionNative is
 * shared by the page callback and showNativeIntro.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.manager.ConfigManager
import com.example.testapp.adapter.IntroAdapter
import com.example.testapp.base.BaseActivity
import com.example.testapp.databinding.ActivityIntroBinding
import com.example.testapp.utils.ADS_CONFIG
import com.example.testapp.utils.ADS_REMOTE
import com.example.testapp.utils.INTER_SPLASH
import com.example.testapp.utils.NATIVE_INTRO_1
import com.example.testapp.utils.NATIVE_INTRO_2
import com.example.testapp.utils.NATIVE_INTRO_3
import com.example.testapp.utils.START_VIEW
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.viewmodel.FlashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The launcher. It shows the splash progress while the ad config loads, then the intro pages on
 * the first install, and MainActivity after them or straight away on later starts.
 */
@AndroidEntryPoint(BaseActivity::class)
class IntroActivity : Hilt_IntroActivity<ActivityIntroBinding>() {
    private val flashViewModel: FlashViewModel by viewModels()

    /**
     * One native placement per intro page, in page order.
     */
    private val listNativeIntro = listOf(NATIVE_INTRO_1, NATIVE_INTRO_2, NATIVE_INTRO_3)
    /**
     * -1 matches no page, so the first showNativeIntro call, for page 0, is never skipped.
     */
    private var positionNative = -1

    override fun getViewBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return START_VIEW
    }

    override fun initView() {
        // Splash: only the progress shows until the config is in.
        binding.progress.visible()
        binding.vpIntro.gone()
        binding.dots.gone()
        binding.btnNext.gone()
        binding.cluNative.gone()
        lifecycleScope.launch {
            // The first answer is enough: the config is then cached, remote or bundled.
            ConfigManager.singleInstance.fetchConfig(this@IntroActivity, ADS_REMOTE, ADS_CONFIG)
                .firstOrNull()
            // first suspends until the flag flow emits, then reads only that one value.
            val isInstallFirst = flashViewModel.installFirst.first()
            // The next screen opens only from the ad's callback.
            cemAdManager.showInterstitialReloadCallback(this@IntroActivity, INTER_SPLASH) {
                if (isInstallFirst) {
                    showIntro()
                } else {
                    goToMain()
                }
            }
        }
    }

    override fun onClickListener() {
        binding.btnNext.setOnSingleClickListener {
            nextPage()
        }
    }

    private fun showIntro() {
        binding.progress.gone()
        binding.vpIntro.visible()
        binding.dots.visible()
        binding.btnNext.visible()
        // The adapter's callback also goes through nextPage, so its last-page rule matches the one
        // for btnNext.
        binding.vpIntro.adapter = IntroAdapter { nextPage() }
        binding.dots.attachTo(binding.vpIntro)
        binding.vpIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showNativeIntro(position)
            }
        })
        // Loads the native ad for the page showing now. If onPageSelected also fires for that
        // page, the positionNative check stops a second load.
        showNativeIntro(binding.vpIntro.currentItem)
    }

    /**
     * Each page shows its own native placement below the pager; a page already showing is not
     * loaded again.
     */
    private fun showNativeIntro(position: Int) {
        if (position == positionNative) return
        // Positions past the three placements return early, leaving positionNative and the ad on
        // screen as they were.
        val placement = listNativeIntro.getOrNull(position) ?: return
        positionNative = position
        binding.cluNative.visible()
        // The key is the screen name plus the placement, the same key onDestroy passes to
        // destroyNative.
        nativeLoadAndShowManager(binding.cluNative, placement, provideScreenName() + placement)
    }

    /**
     * Moves to the next page; after the last one the first-install flag is cleared and Main
     * opens.
     */
    private fun nextPage() {
        val next = binding.vpIntro.currentItem + 1
        // Example: with three pages at item 2, next is 3, which is not below 3, so the intro ends.
        // A null adapter counts as 0 pages and ends it too.
        if (next < (binding.vpIntro.adapter?.itemCount ?: 0)) {
            binding.vpIntro.currentItem = next
        } else {
            lifecycleScope.launch {
                // Written before leaving, so the next start goes straight to Main.
                flashViewModel.setInstallFirst(false)
                goToMain()
            }
        }
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish takes the intro off the back stack, so Back from MainActivity does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // All three placements are released, whichever pages were seen.
        listNativeIntro.forEach {
            destroyNative(provideScreenName() + it, it)
        }
    }
}
