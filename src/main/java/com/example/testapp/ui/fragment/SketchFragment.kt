/*
 * The camera tracing screen. newInstance packs the template, the lesson and a text flag into
 * arguments. getData reads them back and asks the view model whether the item is free, and
 * observeData starts a countdown when it is not. initView loads the template into imgAction,
 * starts the music and starts the camera once permission is granted. startCamera binds the
 * preview, photo and video use cases to the view's lifecycle. Touches on imgAction move or scale
 * the template, zoom the camera, or pass a tap through to viewFinder for focus. Photos and videos
 * go into MediaStore and open the result popup. Leaving the screen stops any recording, and
 * onDestroyView drops the camera state and shuts the executor.
 */
package com.example.testapp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.invisible
import com.norribex.admodule.ext.visible
import com.example.testapp.MyApplication
import com.example.testapp.R
import com.example.testapp.base.BaseFragment
import com.example.testapp.customview.CountDownView
import com.example.testapp.customview.CustomSeekBar
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.FragmentSketchBinding
import com.example.testapp.utils.BANNER_DRAW
import com.example.testapp.utils.SKETCH
import com.example.testapp.utils.TYPE_ALL
import com.example.testapp.utils.TYPE_CAMERA
import com.example.testapp.utils.TYPE_OPACITY
import com.example.testapp.utils.TYPE_PICTURE
import com.example.testapp.utils.TYPE_SCALE
import com.example.testapp.utils.TYPE_VIDEO
import com.example.testapp.utils.checkPermissionUtils
import com.example.testapp.utils.colorSelected
import com.example.testapp.utils.colorUnSelected
import com.example.testapp.utils.getListSound
import com.example.testapp.utils.getPath
import com.example.testapp.utils.loadBitmapFromUrl
import com.example.testapp.utils.requireMultiCameraPermission
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.showPopUpExit
import com.example.testapp.viewmodel.DrawingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The camera tracing screen: the template (imgAction) over the camera preview (viewFinder).
 */
@AndroidEntryPoint(BaseFragment::class)
class SketchFragment : Hilt_SketchFragment<FragmentSketchBinding>() {

    companion object {
        private const val TAG = "SketchFragment"
        private const val DATA = "DATA"
        private const val LESSON = "LESSON"
        private const val FROM_TEXT = "FROM_TEXT"
        /**
         * The milliseconds keep two captures in the same second from getting the same display
         * name. Names run from year down to millisecond, dash-separated.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

        /**
         * The template can be pinched from a quarter of its size up to four times.
         */
        private const val MIN_TEMPLATE_SCALE = 0.25f
        private const val MAX_TEMPLATE_SCALE = 4f

        @JvmStatic
        fun newInstance(
            model: ChildArModel? = null,
            fromText: Boolean = false,
            lesson: FolderItem? = null
        ) =
            SketchFragment().apply {
                // These keys are read back in getData. A missing model or lesson stays null, and a
                // missing FROM_TEXT reads as false.
                arguments = Bundle().apply {
                    putParcelable(DATA, model)
                    putParcelable(LESSON, lesson)
                    putBoolean(FROM_TEXT, fromText)
                }
            }
    }

    /**
     * Filled only in getData. model supplies the template that loadTemplate shows. fromText, or
     * any non-null lesson, hides the original/line-art switch in showRG.
     */
    private var model: ChildArModel? = null
    private var fromText = false
    private var lesson: FolderItem? = null

    /**
     * The bound camera, null until the preview is running; tap to focus goes through its
     * cameraControl.
     */
    var camera: Camera? = null

    /**
     * The line-art version of the template, once made.
     */
    var genBitmap: Bitmap? = null
    val viewModel: DrawingViewModel by activityViewModels()

    /**
     * Replaced on every startCamera and cleared in onDestroyView. takePhoto and toggleVideo do
     * nothing while these are null.
     */
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture<Recorder>? = null

    /**
     * The recording the Video button started, until its Finalize event; null once a leave stops it.
     */
    private var recording: Recording? = null
    /**
     * Whole seconds of the current recording. It is reset on the Start event and raised by
     * videoTick, so 75 shows as 01:15.
     */
    private var videoSeconds = 0L
    /**
     * Photo save callbacks run on this executor, off the main thread, which is why resultCallback
     * moves its popup to the UI thread.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * The bottom tab in use: TYPE_VIDEO (capture), TYPE_OPACITY (opacity and line art) or
     * TYPE_SCALE (what a pinch zooms).
     */
    private var typeFunction = TYPE_OPACITY

    /**
     * What a pinch zooms: TYPE_ALL (camera and template), TYPE_CAMERA or TYPE_PICTURE.
     */
    private var scaleType = TYPE_ALL

    /**
     * While locked, the template keeps its place and size.
     */
    private var isLock = false

    override fun provideScreenName(): String = SKETCH

    override fun getViewBinding(): FragmentSketchBinding =
        FragmentSketchBinding.inflate(layoutInflater)

    override fun getData() {
        super.getData()
        // With no arguments, the three fields keep their defaults: null, false and null.
        arguments?.let { data ->
            model = data.getParcelable<ChildArModel>(DATA)
            fromText = data.getBoolean(FROM_TEXT)
            lesson = data.getParcelable<FolderItem>(LESSON)
        }
        // As on the canvas screen, a null urlOri is checked as "No".
        model?.let { viewModel.isFreeData(it.urlOri ?: "No") }
        // A lesson is checked by its folderName. When both a model and a lesson are given,
        // isFreeData is called twice.
        lesson?.let { viewModel.isFreeData(it.folderName) }
    }

    override fun observeData() {
        super.observeData()
        viewModel.stateFree.observe(viewLifecycleOwner) {
            // The countdown starts only for an explicit false and a non-VIP user.
            if (it == false && !cemAdManager.isVip) {
                startCountDown()
            }
        }
    }

    override fun initView() {
        // A new executor for each view, matched by the shutdown in onDestroyView.
        cameraExecutor = Executors.newSingleThreadExecutor()
        loadTemplate()
        // The banner placement of the drawing screens; with no fill its container hides.
        cemAdManager.loadBannerAndShowByActivity(requireActivity(), binding.bannerView, BANNER_DRAW, null, provideScreenName())
        binding.run {
            // The screen opens on the opacity tab. This also decides, through showRG, whether the
            // line-art switch shows.
            selectFunction(TYPE_OPACITY)
            // Tap to focus is attached once the view finder has a size.
            viewFinder.viewTreeObserver.addOnGlobalLayoutListener(
                AfterMeasuredListener(viewFinder, this@SketchFragment)
            )

            // The saved music name falls back to "birds_singing", as on the canvas screen.
            val soundName = dataSave.getString("MUSIC") ?: "birds_singing"
            // findLast takes the last sound whose name matches. With no match, no music starts and
            // btnMusic keeps its layout state.
            getListSound().findLast { it.nameSound == soundName }?.let { sound ->
                val statusSound = dataSave.getBoolean("PLAY_VOLUME", true)
                btnMusic.isSelected = statusSound
                MyApplication.setAndPlayMusic(root.context, sound, statusSound)
            }
        }
        // If permission is already granted, the camera starts now. Otherwise it is requested
        // through launcherCamera, and startCamera later runs only from getStatusLiveCamera or
        // showCamera.
        checkPermissionUtils(
            context,
            Manifest.permission.CAMERA,
            onGranted = { startCamera() },
            onDeny = { requireMultiCameraPermission(launcherCamera) }
        )
    }

    /**
     * The template, capped at 800×800; on failure the fallback loads it.url. Its line art is made
     * off the main thread and kept in genBitmap.
     */
    private fun loadTemplate() {
        // Lesson entries carry no model, so nothing is loaded and no line art is made.
        val item = model ?: return
        Glide.with(binding.imgAction.context)
            .load(item.urlOri)
            .override(800, 800)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The fallback needs an activity. Without one the view stays empty. The line
                    // art is made only after the fallback bitmap is in the view.
                    activity?.let { act ->
                        loadBitmapFromUrl(act, item.url) { bitmap ->
                            binding.imgAction.setImageBitmap(bitmap)
                            lifecycleScope.launch(Dispatchers.IO) {
                                updateLineArtOnLoadFailed(this@SketchFragment)
                            }
                        }
                    }
                    // Returning false lets Glide go on to its own failure handling on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is set right after this returns, so the line art is made once
                    // it is in the view.
                    binding.imgAction.post {
                        lifecycleScope.launch(Dispatchers.IO) {
                            updateLineArtOnResourceReady(this@SketchFragment)
                        }
                    }
                    // Returning false lets Glide put the drawable into imgAction itself.
                    return false
                }
            }).into(binding.imgAction)
    }

    override fun getStatusLiveCamera(isGranted: Boolean) {
        super.getStatusLiveCamera(isGranted)
        if (isGranted) startCamera()
    }

    /**
     * Binds the preview (into viewFinder) and the photo capture to the back camera for as long as
     * this fragment's view lives.
     */
    private fun startCamera() {
        // With no context, the camera is not started and camera stays null.
        val ctx = context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)
        cameraProviderFuture.addListener({
            // The provider may arrive after the view is gone. viewLifecycleOwner and binding can't
            // be used then, so nothing is bound.
            if (view == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            // New use cases are built on each call, and the fields point to the latest ones.
            val capture = ImageCapture.Builder().build()
            imageCapture = capture
            val video = VideoCapture.withOutput(Recorder.Builder().build())
            videoCapture = video
            try {
                // Earlier bindings are released first, so a second call, from showCamera or a late
                // grant, does not bind on top of the first.
                cameraProvider.unbindAll()
                // Bound to the view's lifecycle, so the camera closes when the view is destroyed.
                camera = cameraProvider.bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture, video
                )
                // A rebind turns the torch off, so a flash left on is turned on again.
                if (binding.ctlBottom.btnFlash.isSelected) {
                    camera?.cameraControl?.enableTorch(true)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(ctx))
    }

    /**
     * A MediaStore row named by the time, in relativePath from API 29.
     */
    private fun mediaValues(mimeType: String, relativePath: String) = ContentValues().apply {
        // Locale.US keeps the digits of the name ASCII whatever the device locale is.
        put(MediaStore.MediaColumns.DISPLAY_NAME, SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()))
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // The RELATIVE_PATH column exists only from API 29, the first level above P.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
    }

    /**
     * Saves a photo to MediaStore (Pictures/CameraX-Image from API 29) and hands the result to
     * callback on the capture executor.
     */
    private fun takePhoto(callback: ImageCapture.OnImageSavedCallback) {
        // Returns silently if the camera is not bound, the executor is gone or there is no
        // activity. The callback is then never called.
        val capture = imageCapture ?: return
        val executor = cameraExecutor ?: return
        val act = activity ?: return
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            act.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            mediaValues("image/jpeg", "Pictures/CameraX-Image")
        ).build()
        // The callback runs on cameraExecutor, not on the main thread.
        capture.takePicture(outputOptions, executor, callback)
    }

    /**
     * The Video button: starts recording the camera, without audio, into MediaStore
     * (Movies/CameraX-Video from API 29), or stops the recording it started.
     */
    private fun toggleVideo() {
        // A second tap stops the recording. recording stays set until Finalize, which is how
        // videoListener tells that the button stopped it.
        recording?.let {
            it.stop()
            return
        }
        // Before the camera is bound, there is no output and the tap does nothing.
        val output = videoCapture?.output ?: return
        val act = activity ?: return
        val outputOptions = MediaStoreOutputOptions.Builder(act.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            .setContentValues(mediaValues("video/mp4", "Movies/CameraX-Video"))
            .build()
        // Events arrive on the main executor, so videoListener can touch views directly.
        recording = output.prepareRecording(act, outputOptions).start(ContextCompat.getMainExecutor(act), videoListener)
    }

    /**
     * Leaving the screen stops a running recording without opening the result popup.
     */
    private fun stopRecording() {
        val running = recording ?: return
        // Cleared before stop, so the Finalize event sees no recording and opens no popup.
        recording = null
        running.stop()
    }

    /**
     * While recording, the Video button is selected and tvTime counts the elapsed time as mm:ss; a
     * recording stopped with the button opens the result popup with its file, as a photo does.
     */
    private val videoListener = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Start -> {
                // The counter restarts at 00:00 for each recording.
                videoSeconds = 0
                showVideoTime()
                binding.tvTime.visible()
                binding.ctlVideo.btnTakeVideo.isSelected = true
                // The first tick comes one second after Start.
                binding.tvTime.postDelayed(videoTick, 1000)
            }

            is VideoRecordEvent.Finalize -> {
                // Still set only when toggleVideo stopped it. stopRecording has already cleared
                // it.
                val byButton = recording != null
                recording = null
                // Ends the one-second ticks that videoTick keeps posting.
                binding.tvTime.removeCallbacks(videoTick)
                binding.tvTime.gone()
                binding.ctlVideo.btnTakeVideo.isSelected = false
                val act = activity
                if (event.hasError()) {
                    Log.e(TAG, "Video capture failed: ${event.error}")
                } else if (byButton && act != null) {
                    // A URI that getPath can't turn into a path opens no popup.
                    act.getPath(event.outputResults.outputUri)?.let { realPath ->
                        PopupResultCamera.newInstance(act, realPath, CameraResultListener(this, realPath))
                    }
                }
            }
        }
    }

    /**
     * Reposts itself every second on tvTime until Finalize removes it. After three ticks, 00:03 is
     * shown.
     */
    private val videoTick = object : Runnable {
        override fun run() {
            videoSeconds++
            showVideoTime()
            binding.tvTime.postDelayed(this, 1000)
        }
    }

    private fun showVideoTime() {
        // Minutes and seconds from the count: 125 seconds gives 02:05. Minutes pass 99 without
        // wrapping.
        binding.tvTime.text = String.format(Locale.US, "%02d:%02d", videoSeconds / 60, videoSeconds % 60)
    }

    /**
     * A photo taken with the capture button opens the result popup with its file: take another,
     * or save & exit.
     */
    private val resultCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onError(exc: ImageCaptureException) {
            Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
        }

        // Runs on cameraExecutor. A missing savedUri, or a path that can't be found, opens no
        // popup.
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            val act = activity ?: return
            val realPath = output.savedUri?.let { act.getPath(it) } ?: return
            // The popup is a UI action, so it is moved off the capture executor.
            act.runOnUiThread {
                PopupResultCamera.newInstance(act, realPath, CameraResultListener(this@SketchFragment, realPath))
            }
        }
    }

    /**
     * Back to the live camera for the next photo: called from the result popup's "take another".
     */
    fun showCamera() {
        // Without a view, binding can't be used, so the popup's request is ignored.
        if (view == null) return
        selectFunction(TYPE_VIDEO)
        // A null camera means it was never bound, for instance after a denial. Permission is
        // checked again, and a denial here does nothing.
        if (camera == null) {
            checkPermissionUtils(context, Manifest.permission.CAMERA, onGranted = { startCamera() })
        }
    }

    private fun TextView.colorState(selected: Boolean) {
        if (selected) colorSelected() else colorUnSelected()
    }

    /**
     * Shows the panel of the chosen bottom tab and hides the others.
     */
    private fun selectFunction(type: String) {
        // Kept so that un-hiding the controls restores this tab.
        typeFunction = type
        binding.run {
            ctlBottom.btnCamera.isSelected = type == TYPE_VIDEO
            ctlBottom.tvCamera.colorState(type == TYPE_VIDEO)
            ctlBottom.btnOpacity.isSelected = type == TYPE_OPACITY
            ctlBottom.tvOpacity.colorState(type == TYPE_OPACITY)
            ctlBottom.btnScale.isSelected = type == TYPE_SCALE
            ctlBottom.tvZoom.colorState(type == TYPE_SCALE)
            // Exactly one tab panel shows at a time. rG follows the opacity tab, and then only
            // when showRG allows it.
            if (type == TYPE_VIDEO) ctlVideo.root.visible() else ctlVideo.root.gone()
            if (type == TYPE_SCALE) ctlScale.root.visible() else ctlScale.root.gone()
            if (type == TYPE_OPACITY) {
                ctlOpacity.visible()
                showRG()
            } else {
                ctlOpacity.gone()
                rG.gone()
            }
        }
    }

    /**
     * The original/line-art switch stays hidden for text and lesson entries.
     */
    private fun showRG() {
        if (fromText || lesson != null) {
            binding.rG.gone()
        } else {
            binding.rG.visible()
        }
    }

    /**
     * The template moves with one finger and a pinch scales it, unless it is locked or the pinch is
     * set to the camera alone; a pinch also zooms the camera unless set to the picture alone. A tap
     * goes on to the view finder, which focuses there.
     */
    private fun templateMovable() = !isLock && scaleType != TYPE_CAMERA

    /**
     * Touch state for imgAction. lastX and lastY hold the previous raw position for drag deltas,
     * downX and downY hold where the gesture began, and moved turns true past the touch slop or on
     * a second finger.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is relative to the previous scale event. At scale 2.0, a factor of 1.1
            // gives 2.2.
            val factor = detector.scaleFactor
            if (templateMovable()) {
                // scaleX alone is read and written to both axes, so the template keeps its aspect.
                // For example, 3.8 × 1.1 = 4.18, which is clamped to 4.0.
                val scale = (binding.imgAction.scaleX * factor).coerceIn(MIN_TEMPLATE_SCALE, MAX_TEMPLATE_SCALE)
                binding.imgAction.scaleX = scale
                binding.imgAction.scaleY = scale
            }
            // TYPE_ALL and TYPE_CAMERA zoom the camera.
            if (scaleType != TYPE_PICTURE) {
                // No camera, or no zoom state reported yet, means no zoom. At ratio 1.0 with a
                // minimum of 1.0, a factor of 0.9 gives 0.9, which is clamped back to 1.0.
                camera?.let { cam ->
                    cam.cameraInfo.zoomState.value?.let { zoom ->
                        cam.cameraControl.setZoomRatio(
                            (zoom.zoomRatio * factor).coerceIn(zoom.minZoomRatio, zoom.maxZoomRatio)
                        )
                    }
                }
            }
            // Returning true marks the event handled, so the next factor is measured from this
            // event.
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTemplateGesture() {
        // The scale detector sees every event first, so isInProgress is current when ACTION_MOVE
        // is handled below.
        val scaleDetector = ScaleGestureDetector(binding.root.context, scaleListener)
        val touchSlop = ViewConfiguration.get(binding.root.context).scaledTouchSlop
        binding.imgAction.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen positions are used because moving imgAction shifts its own local
                    // coordinates.
                    lastX = event.rawX
                    lastY = event.rawY
                    downX = event.rawX
                    downY = event.rawY
                    moved = false
                }

                // A second finger makes the gesture a pinch, so lifting it is never taken as a
                // tap.
                MotionEvent.ACTION_POINTER_DOWN -> moved = true

                MotionEvent.ACTION_MOVE -> {
                    // Small jitter stays a tap. With a slop of 24 px, a 10 px wobble leaves moved
                    // false.
                    if (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop) {
                        moved = true
                    }
                    // Only a one-finger drag with no pinch in progress moves the template, and
                    // only while it is unlocked and the pinch is not set to the camera alone.
                    if (moved && event.pointerCount == 1 && !scaleDetector.isInProgress && templateMovable()) {
                        binding.imgAction.translationX += event.rawX - lastX
                        binding.imgAction.translationY += event.rawY - lastY
                    }
                    // Updated on every move, even when the template stays put, so a drag that
                    // starts later does not jump.
                    lastX = event.rawX
                    lastY = event.rawY
                }

                // A gesture that never passed the slop and never had a second finger counts as a
                // tap.
                MotionEvent.ACTION_UP -> if (!moved) {
                    // The view finder lies under the template with the same bounds, so the tap is
                    // handed on in its coordinates.
                    val tap = MotionEvent.obtain(event)
                    tap.transform(binding.imgAction.matrix)
                    binding.viewFinder.dispatchTouchEvent(tap)
                    // The copy came from obtain, so it is recycled after the view finder has used
                    // it.
                    tap.recycle()
                }
            }
            // Every touch on imgAction is consumed, so nothing under it sees the raw events. Taps
            // reach viewFinder only through the dispatch above.
            true
        }
    }

    private fun startCountDown() {
        // Called from observeData when the item is not free and the user is not VIP.
        binding.countDown.visible()
        binding.countDown.setInterFace(object : CountDownView.OnCountDownListener {
            override fun onCountDownFinish() {
                binding.countDown.invisible()
                // When the countdown ends, it hides and the buy/watch popup opens.
                PopupCountDownBuy.newInstance(activity, object : PopupCountDownBuy.OnWatchAds {
                    override fun onWatchFinish() {
                        // A watched ad makes this template free from now on.
                        (model?.urlOri ?: lesson?.folderName)?.let { viewModel.insertFree(it) }
                    }

                    override fun onBillingSuccess() {
                    }
                })
            }
        })
        binding.countDown.start(CountDownView.FREE_USE_MILLIS)
    }

    /**
     * Cancels and detaches the countdown, so it cannot fire behind a popup.
     */
    private fun stopCountDown() {
        binding.countDown.cancel()
        binding.countDown.invisible()
        binding.countDown.setInterFace(null)
    }

    override fun initClickListener() {
        // The template's touch handling is attached along with the click listeners.
        initTemplateGesture()
        binding.run {
            btnBack.setOnSingleClickListener {
                // The countdown and any recording stop before the exit popup opens. A recording
                // stopped here opens no result popup.
                stopCountDown()
                stopRecording()
                activity?.showPopUpExit({
                    activity?.let {
                        // finish runs from the callback, and activity is read again there because
                        // the fragment may have lost it by then.
                        cemAdManager.showInterstitialReloadCallback(it, "inter_back") {
                            activity?.finish()
                        }
                    }
                })
            }
            btnFinish.setOnSingleClickListener {
                stopCountDown()
                stopRecording()
                // The finish popup saves a photo through PhotoSaveCallback, not resultCallback, so
                // the camera result popup does not open from here.
                PopupFinishDrawing.newInstance(activity, object : onItemFinishClick {
                    override fun takePhoto() {
                        activity?.let { takePhoto(PhotoSaveCallback(it)) }
                    }

                    override fun gotoHome() {
                        activity?.let {
                            cemAdManager.showInterstitialReloadCallback(it, "inter_back") {
                                activity?.finish()
                            }
                        }
                    }
                })
            }
            btnFlip.setOnSingleClickListener {
                imgAction.flip()
            }
            // isLock is what templateMovable checks for drags and pinches. imgAction.disableScale
            // receives the same state.
            btnLock.setOnSingleClickListener {
                isLock = !isLock
                btnLock.isSelected = isLock
                imgAction.disableScale(isLock)
            }
            // Hiding removes every control. Un-hiding shows the frame again, and
            // selectFunction(typeFunction) brings back only the active tab's panel and, where
            // showRG allows, the switch.
            btnStateHideFunction.setOnSingleClickListener {
                btnStateHideFunction.isSelected = !btnStateHideFunction.isSelected
                if (btnStateHideFunction.isSelected) {
                    rG.gone()
                    ctlFunction.gone()
                    ctlOpacity.gone()
                    ctlScale.root.gone()
                    ctlVideo.root.gone()
                    ctlBottom.root.gone()
                    containerView.gone()
                } else {
                    ctlFunction.visible()
                    ctlBottom.root.visible()
                    containerView.visible()
                    selectFunction(typeFunction)
                }
            }
            btnMusic.setOnSingleClickListener {
                btnMusic.isSelected = !btnMusic.isSelected
                // Saved under PLAY_VOLUME, which initView reads to decide whether music starts.
                dataSave.setBoolean("PLAY_VOLUME", btnMusic.isSelected)
                if (btnMusic.isSelected) {
                    MyApplication.startVolume()
                } else {
                    MyApplication.pauseMusic()
                }
            }
            sbOpacity.setCallBackProgress(object : CustomSeekBar.ProgressCallback {
                override fun onProgress(value: Int) {
                    // The seek bar value is divided by 100 to give view alpha; 40 becomes 0.4.
                    imgAction.alpha = value.toFloat() / 100
                }
            })
            rG.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.rbOriginal -> {
                        rbOriginal.setBackgroundResource(R.drawable.bg_4983ff_corner_16)
                        rbOriginal.setTextColor(ContextCompat.getColor(root.context, R.color.color_FEFFFB))
                        rbLineArt.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_trans))
                        rbLineArt.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                        imgAction.showOriginal()
                    }

                    R.id.rbLineArt -> {
                        rbLineArt.setBackgroundResource(R.drawable.bg_4983ff_corner_16)
                        rbLineArt.setTextColor(ContextCompat.getColor(root.context, R.color.color_FEFFFB))
                        rbOriginal.setBackgroundColor(ContextCompat.getColor(root.context, R.color.color_trans))
                        rbOriginal.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                        // A line art already made is shown at once; otherwise it is made off the
                        // main thread behind the loader.
                        val lineArt = genBitmap
                        // A line art made earlier is reused. With no template in the view, nothing
                        // happens and no loader shows.
                        if (lineArt != null) {
                            imgAction.setImageBitmap(lineArt)
                        } else if (imgAction.drawable != null) {
                            ctlLoading.visible()
                            lifecycleScope.launch(Dispatchers.IO) {
                                applyLineArt(this@SketchFragment, binding)
                            }
                        }
                    }
                }
            }
            ctlScale.rGScale.setOnCheckedChangeListener { _, id ->
                scaleType = when (id) {
                    R.id.rbCamera -> TYPE_CAMERA
                    R.id.rbPicture -> TYPE_PICTURE
                    else -> TYPE_ALL
                }
            }
            ctlBottom.ctlCamera.setOnSingleClickListener { selectFunction(TYPE_VIDEO) }
            ctlBottom.ctlImage.setOnSingleClickListener { selectFunction(TYPE_OPACITY) }
            ctlBottom.ctlZoom.setOnSingleClickListener { selectFunction(TYPE_SCALE) }
            ctlBottom.ctlFlash.setOnSingleClickListener {
                // Taps are ignored until a camera is bound, and on devices with no flash unit. The
                // button then keeps its state.
                val cam = camera ?: return@setOnSingleClickListener
                if (!cam.cameraInfo.hasFlashUnit()) return@setOnSingleClickListener
                // The torch state lives in btnFlash's selection, which startCamera reads to turn
                // the torch on again after a rebind.
                ctlBottom.btnFlash.isSelected = !ctlBottom.btnFlash.isSelected
                ctlBottom.tvFlash.colorState(ctlBottom.btnFlash.isSelected)
                cam.cameraControl.enableTorch(ctlBottom.btnFlash.isSelected)
            }
            ctlVideo.btnTakePhoto.setOnSingleClickListener {
                // A photo taken here opens the camera result popup through resultCallback.
                takePhoto(resultCallback)
            }
            ctlVideo.btnTakeVideo.setOnSingleClickListener { toggleVideo() }
        }
    }

    /**
     * As on the canvas screen, the collapsible native is loaded on every resume; the second view
     * shows for 1.5 s. With no fill both hide.
     */
    override fun onResume() {
        super.onResume()
        // Shown on every resume and hidden 1.5 s later by the post below.
        binding.collapsibleBannerView2.visible()
        activity?.let {
            // The placement is destroyed before it loads again, so each resume starts a fresh
            // load.
            cemAdManager.destroyNative("native_detail_collap")
            cemAdManager.loadAndShowNativeManagerCollapsible(
                it, "native_detail_collap", binding.collapsibleBannerView, provideScreenName()
            )
        }
        // Posted on the view itself, 1500 ms after the resume.
        binding.collapsibleBannerView2.postDelayed({
            binding.collapsibleBannerView2.gone()
        }, 1500L)
    }

    override fun onStop() {
        super.onStop()
        // Going to the background ends a recording without the result popup, and the music pauses.
        stopRecording()
        MyApplication.pauseMusic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is cancelled, so it can't fire after the view is gone.
        binding.countDown.cancel()
        camera = null
        imageCapture = null
        videoCapture = null
        // shutdown accepts no new tasks but lets queued save callbacks finish. takePhoto returns
        // early once the executor is null.
        cameraExecutor?.shutdown()
        cameraExecutor = null
    }
}
