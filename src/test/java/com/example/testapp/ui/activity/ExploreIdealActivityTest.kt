/*
 * Drives the image-search screen. A suggestion or typed keyword, plus a style from the dropdown,
 * forms a query that is loaded into the WebView. A tap on a found image comes back through the
 * page's JavaScript bridge and opens the drawing preview. The activity is built anew for each
 * test, and the main looper is drained after each search.
 */
package com.example.testapp.ui.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.testapp.adapter.CustomSpinnerAdapter
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.customview.webview.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExploreIdealActivityTest {
    private val activity = Robolectric.buildActivity(ExploreIdealActivity::class.java).setup().get()
    private val binding get() = activity.binding

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find() {
        binding.btnFindDrawing.performClick()
        idle()
    }

    @Test
    fun aSuggestionAndTheStyleMakeTheImageSearch() {
        binding.rvSuggestion.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Cat", binding.edtKeyword.text.toString())
        // the dropdown's second row, Black and white
        val spinner = binding.spinnerView.getSpinnerRecyclerView()
        val adapter = spinner.adapter as CustomSpinnerAdapter
        // A row holder is made and bound to position 1 directly, so the dropdown never has to
        // open.
        val row = adapter.createViewHolder(spinner, 0).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        find()
        assertEquals(View.VISIBLE, binding.layoutWebView.visibility)
        // The query is form-encoded: spaces become + and the parentheses become %28 and %29.
        assertEquals("https://www.google.com/search?tbm=isch&q=Black+and+white+photo+of+Anime+Cat+for+drawing+%28only+image%29.",
            shadowOf(binding.webView).lastLoadedUrl)
    }

    @Test
    fun anEmptyKeywordIsRefused() {
        // Spaces alone count as empty, so nothing is loaded and the web layout stays hidden.
        binding.edtKeyword.setText("  ")
        find()
        assertEquals("Input is empty", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.layoutWebView.visibility)
        assertNull(shadowOf(binding.webView).lastLoadedUrl)
    }

    @Test
    fun aTappedImageOpensThePreview() {
        val web = shadowOf(binding.webView)
        web.performSuccessfulPageLoadClientCallbacks() // the next load reports started and finished
        binding.edtKeyword.setText("Fox")
        find()
        // Once the page reports finished, the loading modal is hidden and the injected script
        // wires image taps to Android.onImageClick.
        assertEquals(View.GONE, binding.loadingModal.visibility)
        assertTrue(web.lastEvaluatedJavascript.contains("Android.onImageClick"))
        // the page's script calls the bridge on the WebView's own thread
        val bridge = web.getJavascriptInterface("Android") as WebAppInterface
        // join() waits for the call to end before idle() runs the main-looper work it left, such
        // as the activity start.
        Thread { bridge.onImageClick("https://images.example/fox.png") }.apply { start(); join() }
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArDrawActivity::class.java.name, started.component!!.className)
        // The tapped image has no thumbnail URL, so the model gets an empty first URL and the
        // image URL as its second.
        assertEquals(ChildArModel("", "https://images.example/fox.png"), started.getParcelableExtra<ChildArModel>(ArDrawActivity.MODEL))
        assertEquals(View.GONE, binding.layoutWebView.visibility)
    }
}
