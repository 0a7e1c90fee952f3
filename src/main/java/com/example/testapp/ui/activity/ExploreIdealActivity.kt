/*
 * Shows a search screen where the user picks a colour style from a spinner, types or taps a
 * suggested keyword, and then browses image search results in an embedded WebView. initView sets
 * up the suggestion grid and the WebView clients. onClickListener sets up the buttons and the
 * spinner, and both methods write the shared type field that the find button reads. The find
 * button builds a query and passes it to openWeb, which shows the WebView overlay and loads the
 * search page. When an image is chosen there, onImageClicked hides the overlay and opens the
 * drawing screen with that image URL.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.norribex.admodule.manager.CemAdManager
import com.example.testapp.R
import com.example.testapp.adapter.CustomSpinnerAdapter
import com.example.testapp.adapter.SuggestionAdapter
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.databinding.ActivityExploreIdealBinding
import com.example.testapp.ui.customview.webview.ImageClickListener
import com.example.testapp.ui.customview.webview.WebAppInterface
import com.example.testapp.ui.customview.webview.WebChromeClass
import com.example.testapp.ui.customview.webview.WebClientClass
import com.example.testapp.utils.addItemDecoration
import com.example.testapp.utils.gone
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.setRadius
import com.example.testapp.utils.setRoundedHalfSize
import com.example.testapp.utils.toastMessageShortTime
import com.example.testapp.utils.visible
import com.example.testapp.viewmodel.ExploreIdealViewModel
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint(BaseActivity::class)
class ExploreIdealActivity : Hilt_ExploreIdealActivity<ActivityExploreIdealBinding>(), ImageClickListener {
    companion object {
        @JvmStatic
        fun start(activity: FragmentActivity?) {
            // Returns early when there is no activity or its fragment manager has saved state or
            // is destroyed, so neither the interstitial nor the new screen is shown on a stopping
            // host.
            if (activity == null || activity.supportFragmentManager.isStateSaved || activity.supportFragmentManager.isDestroyed) return
            // The screen is started only inside the callback, so it opens after the interstitial
            // step for the "inter_home" placement completes.
            CemAdManager.getInstance().showInterstitialReloadCallback(
                activity,
                "inter_home"
            ) {
                activity.startActivity(Intent(activity, ExploreIdealActivity::class.java))
            }
        }
    }

    private var suggestionAdapter: SuggestionAdapter? = null
    private val exploreIdealViewModel by viewModels<ExploreIdealViewModel>()

    private lateinit var wSettings: WebSettings
    /**
     * Holds the current style label; initView seeds it with the colorful string, which is also
     * entry 0 of the spinner list, and the find button puts it at the front of the query.
     */
    private var type = ""

    override fun getViewBinding(): ActivityExploreIdealBinding =
        ActivityExploreIdealBinding.inflate(layoutInflater)

    override fun provideScreenName(): String = "Explore Ideal"

    override fun registerObserve() {
        super.registerObserve()

    }

    override fun initView() {
        viewFullScreen()
        eventTracking.logEvent("Browser_shown")
        binding.apply {
            type = getString(R.string.colorful)
            setSpaceStatusBar(statusWebView)
            // Tapping a suggestion logs it and copies it into the keyword field; it does not start
            // a search by itself.
            suggestionAdapter = SuggestionAdapter { suggestion: String ->
                val params = hashMapOf("TEXT_BROWSER" to suggestion)
                eventTracking.logEvent("Browser_click_text", params)
                edtKeyword.setText(suggestion)
            }
            // In a horizontal grid the span count is the number of rows, so suggestions fill two
            // rows and scroll sideways.
            val spanCount = 2
            val layoutManager =
                GridLayoutManager(this@ExploreIdealActivity, spanCount, GridLayoutManager.HORIZONTAL, false)
            suggestionAdapter?.updateData(exploreIdealViewModel.getDataSuggestion())
            rvSuggestion.layoutManager = layoutManager
            rvSuggestion.adapter = suggestionAdapter
            rvSuggestion.addItemDecoration(10, 10)
            imvStyleAndType.setRadius(20)
            btnFindDrawing.setRoundedHalfSize()
            webView.isClickable = true
            wSettings = webView.settings
            // JavaScript is enabled so the loaded page can run scripts; openWeb registers the
            // "Android" bridge on this same WebView.
            wSettings.javaScriptEnabled = true
            webView.webViewClient = object : WebClientClass() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The loading overlay covers the page from the start of each load until
                    // onPageFinished hides it.
                    loadingModal.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingModal.gone()

                }
            }
            webView.webChromeClient = WebChromeClass()
        }

    }

    override fun onResume() {
        super.onResume()
        // containerView2 is shown while the collapsible native ad loads into containerView and is
        // hidden 1500 ms later, on every resume.
        binding.containerView2.visible()
        loadAndShowNativeManagerCollapsible(
            this,
            binding.containerView,
            "native_search_collap",
            provideScreenName()
        )
        binding.containerView2.postDelayed({
            binding.containerView2.gone()
        }, 1500)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyNative(provideScreenName() + "native_banner", "native_banner")
    }

    override fun onClickListener() {
        binding.apply {
            btnBack.setOnSingleClickListener { finish() }
            // This only hides the web layer; the WebView keeps its loaded page.
            btnBackWeb.setOnSingleClickListener { layoutWebView.gone() }
            val listData = listOf(getString(R.string.colorful), getString(R.string.black_and_white))
            val adapter = CustomSpinnerAdapter(
                spinnerView,
                listData,
                spinnerView.selectedIndex,
                object : OnSpinnerItemSelectedListener<String> {
                    override fun onItemSelected(
                        oldIndex: Int,
                        oldItem: String?,
                        newIndex: Int,
                        newItem: String
                    ) {
                        type = newItem
                    }
                }
            )
            spinnerView.setSpinnerAdapter(adapter)
            // Selecting index 0 lines the spinner up with the colorful value that initView gave
            // type.
            spinnerView.selectItemByIndex(0)
            btnFindDrawing.setOnSingleClickListener {
                val params = hashMapOf(
                    "TEXT_BROWSER" to binding.edtKeyword.text.toString(),
                    "TYPE_SEARCH" to type
                )
                eventTracking.logEvent("Browser_click_find_drawing", params)
                // Blank input, such as only spaces, stops here with a toast, but the click event
                // has already been logged above.
                if (binding.edtKeyword.text.isNullOrBlank()) {
                    toastMessageShortTime(this@ExploreIdealActivity, getString(R.string.input_is_empty))
                    return@setOnSingleClickListener
                }
                // Example: with type T and keyword cat, the query is "T photo of Anime cat for
                // drawing (only image)."
                openWeb("$type photo of Anime ${binding.edtKeyword.text} for drawing (only image).")
            }
        }
    }

    private fun openWeb(keyWord: String) {
        binding.apply {
            layoutWebView.visible()
            // URLEncoder uses form encoding, so the sample query becomes
            // T+photo+of+Anime+cat+for+drawing+%28only+image%29 before it is placed in the q
            // parameter.
            val encodeKeyWord = URLEncoder.encode(keyWord, Charsets.UTF_8.name())
            val url = "https://www.google.com/search?tbm=isch&q=${encodeKeyWord}"
            webView.loadUrl(url)
            webView.addJavascriptInterface(WebAppInterface(this@ExploreIdealActivity, this@ExploreIdealActivity), "Android")
        }
    }

    override fun onImageClicked(imageUrl: String) {
        binding.apply {
            // Hiding the layout and starting an activity are posted to the main thread, because
            // this callback may arrive from the WebView's script bridge rather than the UI thread.
            runOnUiThread {
                layoutWebView.gone()
                with(ArDrawActivity){
                    // The drawing screen receives the clicked image URL, with an empty string as
                    // the model's first value.
                    start(this@ExploreIdealActivity, ChildArModel("", imageUrl))
                }
            }
        }
    }
}
