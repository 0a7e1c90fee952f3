/*
 * Shows a preview of one drawing passed in through the arguments, with Sketch and Draw on paper
 * buttons that stay disabled at half opacity until an image is on screen. getData copies the
 * preview model, lesson and text flag out of the arguments, and initView reads them, so it relies
 * on getData having run first. Non-text previews load urlOri through Glide and fall back to a
 * bitmap load of url on failure, while text previews load url directly. Each resume swaps in a
 * native ad, and onDestroy releases both ad placements.
 */
package com.example.testapp.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.ext.gone
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.FragmentArDrawBinding
import com.example.testapp.ui.activity.DrawOnPaperActivity
import com.example.testapp.ui.activity.SketchActivity
import com.example.testapp.utils.loadAnyGlide
import com.example.testapp.utils.loadBitmapFromUrl
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseNativeBottomFragment::class)
class ArDrawFragment : Hilt_ArDrawFragment<FragmentArDrawBinding>() {
    override fun provideScreenName(): String = "AR_DRAW"
    /**
     * Each read inflates a new binding from layoutInflater rather than returning a stored one.
     */
    override val viewBinding: FragmentArDrawBinding
        get() = FragmentArDrawBinding.inflate(layoutInflater)
    private var previewModel: ChildArModel? = null
    private var lesson: FolderItem? = null
    /**
     * True when the preview is a text drawing; it picks the loading path in initView and is passed
     * on to both drawing screens.
     */
    private var isText = false
    /**
     * Each value is read only if arguments exist; a missing or null parcelable leaves its field
     * null, and a missing flag reads as false.
     */
    override fun getData() {
        super.getData()
        arguments?.let { bundle ->
            bundle.getParcelable<ChildArModel>(PREVIEW_MODEL)?.let {
                previewModel = it
            }
        }
        arguments?.let { bundle ->
            bundle.getParcelable<FolderItem>(LESSON)?.let {
                lesson = it
            }
        }
        arguments?.let { bundle ->
            isText = bundle.getBoolean(IS_TEXT)
        }
    }

    override fun initView() {
        super.initView()
        activity?.let {
            topMarginStatusBar(it)
        }
        // Both action buttons start dimmed and disabled, so neither drawing screen can be opened
        // before the preview has loaded.
        binding.btnSketch.alpha = 0.5f
        binding.btnSketch.isEnabled = false
        binding.btnDraw.alpha = 0.5f
        binding.btnDraw.isEnabled = false
        previewModel?.let { preview ->
            val category = preview.category + "_" + preview.item
            eventTracking.logEvent("Preview_drawing_shown", hashMapOf("CATEGORY_ITEM" to category))
            // Local helper used only by the fallback bitmap path: it places the bitmap itself,
            // hides the progress and enables both buttons.
            fun showPreview(bitmap: Bitmap) {
                binding.progress.gone()
                binding.imgPreview.setImageBitmap(bitmap)
                binding.btnSketch.alpha = 1f
                binding.btnSketch.isEnabled = true
                binding.btnDraw.alpha = 1f
                binding.btnDraw.isEnabled = true
            }
            if (!isText) {
                // The request is capped at 800 by 800 pixels.
                Glide.with(binding.imgPreview.context)
                    .load(preview.urlOri)
                    .override(800, 800)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the fallback decodes preview.url, not urlOri, and nothing
                            // runs if the fragment has lost its activity.
                            activity?.let {
                                loadBitmapFromUrl(it, preview.url) { bitmap ->
                                    showPreview(bitmap)
                                }
                            }
                            // Returning false lets Glide go on with its default failure handling
                            // on the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Unlike showPreview, this path does not set the image; returning
                            // false leaves Glide to put the drawable into imgPreview.
                            binding.btnSketch.alpha = 1f
                            binding.btnSketch.isEnabled = true
                            binding.btnDraw.alpha = 1f
                            binding.btnDraw.isEnabled = true

                            binding.progress.gone()


                            return false
                        }

                    })
                    .into(binding.imgPreview)
            } else {
                // Text previews skip the Glide listener, so the buttons are enabled at once
                // without waiting for the image to finish.
                binding.progress.gone()
                binding.imgPreview.context.loadAnyGlide(preview.url, binding.imgPreview)
                binding.btnSketch.alpha = 1f
                binding.btnSketch.isEnabled = true
                binding.btnDraw.alpha = 1f
                binding.btnDraw.isEnabled = true


            }
        }
    }

    override fun onResume() {
        super.onResume()
        // containerView2 is shown on every resume and hidden again 1500 ms later by the posted
        // callback.
        binding.containerView2.visible()
        if (cemAdManager.isEnabledPlacement("native_preview")) {
            binding.containerView.gone()
            // The remote flag picks the ad: either the native_preview placement in cluNative under
            // the screen key AR_DRAWnative_preview, or else the collapsible ad in containerView
            // under AR_DRAW; the existing ad is destroyed before each load.
            destroyNative(
                placement = "native_preview",
                screen = "${provideScreenName()}native_preview"
            )
            cemAdManager.loadAndShowNativeByPlacement(
                binding.cluNative,
                "native_preview",
                "${provideScreenName()}native_preview"
            )
        } else {
            activity?.let { act ->
                destroyNative(placement = "native_preview_collap", screen = provideScreenName())
                loadAndShowNativeManagerCollapsible(
                    act,
                    binding.containerView,
                    idRemote = "native_preview_collap",
                    tag = provideScreenName()
                )
            }
        }
        binding.containerView2.postDelayed({
            binding.containerView2.gone()
        }, 1500)
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.btnBack.setOnSingleClickListener {
            eventTracking.logEvent("Preview_drawing_click_back")
            activity?.onBackPressed()
        }
        binding.btnSketch.setOnSingleClickListener {
            eventTracking.logEvent("Preview_drawing_click_sketch")
            // previewModel and lesson may be null here when they were not in the arguments.
            SketchActivity.start(activity, previewModel, fromText = isText, lesson)
        }
        binding.btnDraw.setOnSingleClickListener {
            eventTracking.logEvent("Preview_drawing_click_draw_on_paper")
            DrawOnPaperActivity.start(activity, previewModel, fromText = isText, lesson)
        }
        binding.btnInformation.setOnSingleClickListener {
            eventTracking.logEvent("Preview_drawing_click_tutorial")
            PopupHowtoUse.newInstance(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both placements are released, whichever one onResume used.
        destroyNative(
            placement = "native_preview",
            screen = "${provideScreenName()}native_preview"
        )
        destroyNative(placement = "native_preview_collap", screen = provideScreenName())
    }
    companion object {
        /**
         * Keys for the arguments Bundle; LESSON is private, so only newInstance writes it.
         */
        const val PREVIEW_MODEL = "PREVIEW_MODEL"
        const val IS_TEXT = "IS_TEXT"
        private const val LESSON = "LESSON"

        @JvmStatic
        fun newInstance(
            model: ChildArModel? = null,
            isText: Boolean = false,
            lesson: FolderItem? = null
        ): ArDrawFragment {
            return ArDrawFragment().apply {
                arguments = Bundle().apply {
                    // A null model or lesson is stored as null and read back as null by getData.
                    putParcelable(PREVIEW_MODEL, model)
                    putParcelable(LESSON, lesson)
                    putBoolean(IS_TEXT, isText)
                }
            }
        }
    }
}
