/*
 * Runs a drawing screen where a reference image sits beside a layered canvas. getData reads the
 * fragment arguments and starts collectors on DrawingViewModel flows. observeBg sizes the canvas
 * from the template bitmap, and observeLayer, observePreLayer and observeBgLayer move layers into
 * editViewMap's timeline. Tool menus and sheets call back into the fragment, which updates
 * mCurrentPaint and pushes a pen to the edit view through onPaintChanged. TimeLineData,
 * OperationUtils, PenManager and PvsRichLayer's shape callback are process-wide and are set up
 * here, then cleared in onDestroy. The fragment also counts drawing seconds, runs a countdown on
 * non-free templates, saves the result to the album and rotates ads.
 */
package com.example.testapp.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.invisible
import com.norribex.admodule.ext.visible
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.inter.NativeAdShowCallback
import com.norribex.admodule.manager.NativeAdSize
import com.norribex.admodule.view.BannerAdView
import com.example.testapp.MyApplication
import com.example.testapp.R
import com.example.testapp.customview.CountDownView
import com.example.testapp.customview.CustomSeekBar
import com.example.testapp.customview.popupmenu.ContextMenuShapeView
import com.example.testapp.customview.popupmenu.MenuEraserView
import com.example.testapp.customview.popupmenu.MenuPencilView
import com.example.testapp.data.model.Album
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.FragmentDrawOnPaperBinding
import com.example.testapp.utils.getListBrush
import com.example.testapp.utils.getListSound
import com.example.testapp.utils.getPath
import com.example.testapp.utils.getScreenHeight
import com.example.testapp.utils.getScreenWidth
import com.example.testapp.utils.colorSelected
import com.example.testapp.utils.colorUnSelected
import com.example.testapp.utils.loadBitmap
import com.example.testapp.utils.dpToPx
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.TYPE_OPACITY
import com.example.testapp.utils.toastMessageShortTime
import com.example.testapp.utils.loadBitmapFromUrl
import com.example.testapp.utils.requestStoragePermission
import com.example.testapp.utils.saveBitmap
import com.example.testapp.utils.showPopUpExit
import com.example.testapp.utils.showPopupRate
import com.example.testapp.viewmodel.DrawingViewModel
import com.brarario.drawpal.draw.bean.CanvasBean
import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.core.entity.PvsPathLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.entity.PvsTextLayer
import com.brarario.drawpal.draw.core.utils.RectUtils
import com.brarario.drawpal.draw.core.widget.DragRectView
import com.brarario.drawpal.draw.core.widget.PvsEditView
import com.brarario.drawpal.draw.core.widget.ZoomView
import com.brarario.drawpal.draw.extension.getDp
import com.brarario.drawpal.draw.operation.OperationListener
import com.brarario.drawpal.draw.operation.OperationUtils
import com.brarario.drawpal.draw.operation.TimeLineData
import com.brarario.drawpal.draw.pen.PenManager
import com.brarario.drawpal.draw.pen.bean.PaintBean
import com.brarario.drawpal.draw.pen.bean.getPenPencil
import com.brarario.drawpal.draw.pen.core.BasePen
import com.brarario.drawpal.draw.utils.ScreenUtils
import com.brarario.drawpal.extensions.getLogInstance
import com.example.testapp.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates Hilt_DrawOnPaperFragment as a subclass of BaseFragment, and extending it is what
 * lets Hilt inject this fragment. The three menu interfaces are implemented here because each
 * menu's callback property is set to this fragment when the menu is shown.
 */
@AndroidEntryPoint(BaseFragment::class)
class DrawOnPaperFragment : Hilt_DrawOnPaperFragment<FragmentDrawOnPaperBinding>(),
    MenuPencilView.OnTouchMenuListener,
    MenuEraserView.OnEraserMenuListener,
    ContextMenuShapeView.OnClickMenuListener {

    companion object {
        /**
         * Camera is always required, and write access to external storage is added only on API 28
         * or lower. On an API 28 device the array holds two permissions, and on API 29 it holds
         * one.
         */
        private val REQUIRED_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()
        private const val DATA = "DATA"
        private const val LESSON = "LESSON"
        private const val FROM_TEXT = "FROM_TEXT"
        /**
         * SAVE_NOT_TEMP and SAVE_WITH_TEMP are only compared against typeSave with ==, so their
         * text matters only in that both differ.
         */
        private const val SAVE_NOT_TEMP = "SAVE NOT TEMP"
        private const val SAVE_WITH_TEMP = "SAVE WITH TEMP"

        /**
         * Both parcelables are put even when they are null. getData reads each one back with
         * getParcelable and skips whatever comes back null, so all three arguments are optional.
         */
        @JvmStatic
        fun newInstance(
            model: ChildArModel? = null,
            fromText: Boolean = false,
            lesson: FolderItem? = null
        ) =
            DrawOnPaperFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, model)
                    putParcelable(LESSON, lesson)
                    putBoolean(FROM_TEXT, fromText)
                }
            }
    }

    /**
     * Holds the template after observeBg has scaled it to the canvas size; mCanvasWidth and
     * mCanvasHeight are taken from this bitmap.
     */
    private var scaledBackground: Bitmap? = null
    private var brushSelected = 0
    private var canvasData: CanvasBean? = null
    private var countDownTime: CountDownTimer? = null
    /**
     * Counts finished edits. The edit view raises it through setDrawTimesChanged, and
     * onClickCloseEditStatus raises it too.
     */
    private var drawTimes = 0
    private var eraserMenu: MenuEraserView? = null
    private var frameBackground: Bitmap? = null
    /**
     * Nothing in this class assigns frameIndex after its declaration, so every undo, redo and
     * layer update that passes it targets frame 0.
     */
    private var frameIndex = 0
    private var fromText = false
    internal var genBitmap: Bitmap? = null
    private var indexStep = 0
    private var isPencilSelected = false
    private var lesson: FolderItem? = null
    private var mCanvasHeight = 0
    private var mCanvasWidth = 0
    private var mPen: BasePen? = null
    private var model: ChildArModel? = null
    private var pencilMenu: MenuPencilView? = null
    private var shapeMenu: ContextMenuShapeView? = null
    private var shouldEnsure = false
    /**
     * Seconds counted by timeDrawRunnable since the fragment was created. onStop stores it added
     * to totalTimeDraw, the value loaded once in getData.
     */
    private var timeDraw = 0
    private var timeDrawTimer: Handler? = null
    private var totalTimeDraw = 0L
    private var willFinish = false
    private val viewModel: DrawingViewModel by viewModels()
    /**
     * The paint that every tool edits in place. onSelectShape is the one place that swaps in a
     * different PaintBean object.
     */
    private var mCurrentPaint = getPenPencil()
    /**
     * Sets how far a copied layer moves: copyTimes × copyDeviationDistance along both axes. No
     * path here raises copyTimes above 1, so each copy moves one step right and down from its
     * source.
     */
    private var copyTimes: Int = 1
    private val copyDeviationDistance = getDp(20)
    private var bannerReloadJob: Job? = null

    override fun provideScreenName(): String = "DRAW_ON_PAPER"

    override fun getViewBinding(): FragmentDrawOnPaperBinding =
        FragmentDrawOnPaperBinding.inflate(layoutInflater)

    /**
     * Free status is checked under a string key, using the model's urlOri ("No" when it is
     * missing) or the lesson's folderName. If both arguments are present, both keys are checked.
     */
    override fun getData() {
        super.getData()
        totalTimeDraw = dataSave.getLong("TIME_DRAW") ?: 0L
        arguments?.let { data ->
            data.getParcelable<ChildArModel>(DATA)?.let {
                model = it
                // The result is not returned here; it reaches observeData through
                // viewModel.stateFree.
                viewModel.isFreeData(it.urlOri ?: "No")
            }
        }
        arguments?.let {
            fromText = it.getBoolean(FROM_TEXT)
        }
        arguments?.let { data ->
            data.getParcelable<FolderItem>(LESSON)?.let {
                lesson = it
                viewModel.isFreeData(it.folderName)
            }
        }
        lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors below CREATED and restarts them when the
            // fragment is created again. The fourth collect runs in the block itself and keeps
            // that block suspended while the other three run in child launches.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The template bitmap sizes the canvas (observeBg), the layers reach it, and the
                // edit box takes the pending layer; each flow has its own collector.
                launch { viewModel.bitmapBgFlow.collect { observeBg(it) } }
                launch { viewModel.layerFlow.collect { observeLayer(it) } }
                launch { viewModel.preLayerFlow.collect { observePreLayer(it) } }
                viewModel.bgLayerFlow.collect { observeBgLayer(it) }
            }
        }
        // This is a static hook on the layer class, so it captures this fragment's viewModel until
        // onDestroy sets it back to null.
        PvsRichLayer.setOnShapeGenerated { bitmap, bounds ->
            viewModel.addBitmapLayer(bitmap, bounds)
        }
    }

    /**
     * PenManager.init must run before initPaint or onPaintChanged ask it for a pen. The frame
     * drawable is scaled to the full screen with filtering off, and observeBg and initView add it
     * as a background image layer.
     */
    override fun fetchData() {
        super.fetchData()
        activity?.let { act ->
            PenManager.init(act)
            // colorPicker is still "#000000" at this point, so the first pen colour is opaque
            // black.
            mCurrentPaint.color = Color.parseColor(colorPicker)
            //load frame
            val bg = ContextCompat.getDrawable(
                act,
                R.drawable.bg_default_trans_template
            )?.toBitmap()
            bg?.let {
                frameBackground = Bitmap.createScaledBitmap(
                    it,
                    act.getScreenWidth(),
                    act.getScreenHeight(),
                    false
                )
            }
        }
    }

    /**
     * The countdown starts only when stateFree is exactly false; a null value does not start it.
     * VIP users never see the countdown.
     */
    override fun observeData() {
        super.observeData()
        viewModel.stateFree.observe(viewLifecycleOwner) {
            if (it == false && !cemAdManager.isVip) {
                startCountDown()
            }
        }
    }

    /**
     * A null bitmap is not drawn. The default background is sent back into the view model, and the
     * flow's next emission runs this method again with a real bitmap.
     */
    internal fun observeBg(bitmap: Bitmap?) {
        binding.run {
            if (bitmap == null) {
                activity?.let { act ->
                    viewModel.setBackgroundBitmap(
                        ContextCompat.getDrawable(
                            act,
                            R.drawable.bg_default
                        )?.toBitmap()
                    )
                }
                return
            }

            activity?.let {
                // The canvas is as wide as the screen and 218 dp shorter than it. On a 1080×2400
                // screen where dpToPx(218) is 654, the template becomes 1080×1746. Filtering is
                // off, so scaling picks the nearest pixels.
                val bitmapScale = Bitmap.createScaledBitmap(
                    bitmap,
                    it.getScreenWidth(),
                    it.getScreenHeight() - dpToPx(218),
                    false
                )
                scaledBackground = bitmapScale
                mCanvasWidth = bitmapScale.width
                mCanvasHeight = bitmapScale.height
                // This is the same edit-view wiring as in initView, but this setOnLayerUpdate calls
                // updateRichLayer without frameIndex.
                binding.fmCanvas.background = BitmapDrawable(binding.fmCanvas.resources, bitmapScale)
                TimeLineData.setPvsTimeLine(editViewMap.getPvsTimeLine())
                editViewMap.setOnCutBmpGenerated { bmp, bounds ->
                    viewModel.addBitmapLayer(bmp, bounds)
                }
                editViewMap.setOnLayerUpdate { old, current ->
                    shouldEnsure = true
                    OperationUtils.updateRichLayer(old as PvsRichLayer, current as PvsRichLayer)
                }
                editViewMap.setDrawTimesChanged(::addDrawTimes)
                editViewMap.addCanvasSizeChangeListener(dragRectView)
                dragRectView.visibility = View.GONE
                dragRectView.setPvsEditView(editViewMap)
                dragRectView.setMode(7)
                dragRectView.setBorderColor(Color.parseColor("#C2C2C2"))
                dragRectView.setOnDragGestureListener(dragGestureListener)
                // initLayerSize must come after mCanvasWidth and mCanvasHeight are set, because it
                // copies them to the view model, the timeline and fmCanvas.
                initLayerSize()
                initPaint()
                frameBackground?.let { viewModel.addBgImageLayer(bitmap = it) }
                // Passing false selects the pencil without opening its menu, so a fresh canvas
                // starts with a drawing pen.
                onSelectedPencilListener(false)
            }
        }
    }

    // region Layer

    private fun addDrawTimes() {
        drawTimes++
    }

    /**
     * Commits the pending layer (the one DragRectView is editing) into the edit view as a sub
     * layer, then clears the pending slot so it is not added twice. The redraw at the end runs
     * even when nothing was pending.
     */
    private fun addPreEditToLayer() {
        binding.run {
            if (editViewMap.getPvsTimeLine().getPreAddLayer() != null) {
                val addLayer: PvsLayer? = editViewMap.getPvsTimeLine().getPreAddLayer()
                if (addLayer != null) editViewMap.addSubLayer(addLayer)
                editViewMap.getPvsTimeLine().setPreAddLayer(null)
            }
            editViewMap.onUpdate()
        }
    }

    /**
     * The pen object is reused while its id matches mCurrentPaint.id and fetched again from
     * PenManager when the tool changes. Colour, size and alpha are then reapplied to it.
     */
    private fun onPaintChanged() {
        if (mPen == null || mPen!!.id != mCurrentPaint.id) {
            mPen = PenManager.getPen(mCurrentPaint)
        }
        mPen?.color = mCurrentPaint.color
        // Size is the rounded value of the active tool's slider (the eraser has its own), so 8.6
        // becomes 9.
        mPen?.size = (if (mCurrentPaint.id == PenManager.PEN_ERASER) progressEraser else progressSize).roundToInt()
        mPen?.setAlpha(progressOpacity)
        // Ends any cut in progress, so a tool change always leaves the edit view in plain EDITOR
        // mode.
        binding.cutView.finish()
        binding.editViewMap.setEditMode(PvsEditView.EditMode.EDITOR)

        binding.editViewMap.onUpdate()
        binding.editViewMap.apply {
            setCurrentPen(mPen)
            setEditMode(PvsEditView.EditMode.EDITOR)
        }
    }

    /**
     * The view model, the timeline and fmCanvas all get the same width and height, so layers the
     * view model creates match the drawn canvas pixel for pixel.
     */
    private fun initLayerSize() {
        maxLayerCount = ScreenUtils.getMaxLayerCount(mCanvasWidth, mCanvasHeight)
        viewModel.viewWidth = mCanvasWidth
        viewModel.viewHeight = mCanvasHeight
        binding.editViewMap.getPvsTimeLine().apply {
            this.viewWidth = mCanvasWidth
            this.viewHeight = mCanvasHeight
        }
        binding.fmCanvas.layoutParams = binding.fmCanvas.layoutParams.apply {
            binding.fmCanvas.layoutParams?.height = mCanvasHeight
            binding.fmCanvas.layoutParams?.width = mCanvasWidth
        }

        // tính scale biến mCanvasWidth và mCanvasHeight thành vừa màn hình phone
        binding.fmZoomView.post {
            val maxWidth = binding.fmZoomView.width
            val maxHeight = binding.fmZoomView.height
            min(
                maxWidth / mCanvasWidth.toFloat(),
                maxHeight / mCanvasHeight.toFloat()
            )
        }
    }

    // endregion

    // region Drawer

    private fun initPaint() {
        // The drag listener is attached only to the pen created here.
        mPen = PenManager.getPen(mCurrentPaint)
        mPen?.setOnDragPenListener(onDragPenListener)
        onPaintChanged()
    }

    /**
     * Copies the tool identity field by field into the shared mCurrentPaint. An incoming colour of
     * exactly black counts as "no colour", so a red current paint stays red when the new paint is
     * black.
     */
    private fun updatePaint(paint: PaintBean) {
        mCurrentPaint.id = paint.id
        mCurrentPaint.path = paint.path
        mCurrentPaint.penType = paint.penType
        mCurrentPaint.setName(paint.name)

        if (paint.color != Color.BLACK) {
            mCurrentPaint.color = paint.color
        }
        onPaintChanged()
    }

    /**
     * Reposts itself every 1000 ms on the main looper, so timeDraw counts whole seconds for as
     * long as a post is pending.
     */
    private val timeDrawRunnable = object : Runnable {
        override fun run() {
            timeDraw++
            timeDrawTimer?.postDelayed(this, 1000)
        }
    }

    private var colorPicker: String = "#000000"
    /**
     * These are the slider values the menus start from. onPaintChanged uses progressSize for every
     * pen except the eraser, which uses progressEraser.
     */
    private var progressSize: Float = 8f
    private var progressEraser: Float = 25f
    private var progressOpacity: Int = 255
    private var maxLayerCount: Int = 100


    /**
     * The zoom view reports scale as a percentage, and 100 means unzoomed. btnZoom is tinted
     * orange at any other scale and cleared back at 100.
     */
    private fun onZoomGestureListener() {
        binding.run {
            fmZoomView.apply {
                setZoomLayoutGestureListener(object : ZoomView.ZoomLayoutGestureListener {
                    override fun onZoomChanged(scale: Int, rotation: Int) {
                        if (scale != 100) {
                            btnZoom.setColorFilter(
                                ContextCompat.getColor(
                                    btnZoom.context,
                                    R.color.color_FF9900
                                )
                            )
                        } else {
                            btnZoom.clearColorFilter()
                        }
                    }

                    // Zooming turns off the simulation preview and ends any distort in progress
                    // before the view moves.
                    override fun onZooming() {
                        if (editViewMap.isSimulation) {
                            editViewMap.isSimulation = false
                            editViewMap.onUpdate()
                        }
                        if (binding.editViewMap.getEditMode() == PvsEditView.EditMode.DISTORT) {
                            binding.editViewMap.stopDistort()
                        }
                    }
                })
            }
        }
    }

    private fun onSelectedPencilListener(isShow: Boolean = true) {
        isPencilSelected = true
        if (isShow) {
            activity?.let {
                pencilMenu =
                    MenuPencilView(
                        it,
                        progressSize,
                        progressOpacity,
                        brushSelected
                    ).apply {
                        showToolTip(binding.ctlBottom.ctlBrush)
                        callbackTouchListener = this@DrawOnPaperFragment
                    }
            }
        }
        // brushSelected indexes getListBrush(), so it has to stay within that list's range.
        mCurrentPaint.setId(getListBrush()[brushSelected].idBrush)
        onPaintChanged()
    }

    private var isShapeShowGuide: Boolean = false
    private var selectedColor = Color.parseColor("#000000")

    private fun onSelectedShapeListener() {
        activity?.let {
            shapeMenu = ContextMenuShapeView(it, mCurrentPaint, selectedColor).apply {
                showToolTip(binding.ctlBottom.ctlShape)
                callbackClickListener = this@DrawOnPaperFragment
            }
        }
    }

    /**
     * Undo runs only when OperationUtils has an operation for frameIndex. onPaintChanged runs
     * either way to reapply the pen and redraw.
     */
    private fun onUndoListener(view: View) {
        if (OperationUtils.hasUndoOperation(frameIndex)) {
            OperationUtils.undo(frameIndex)
        }
        onPaintChanged()

    }


    /**
     * The background layer's own bitmap is swapped for the no_background image. The canvas is
     * resized to showRect, the fitted rectangle of the layer's width and height inside
     * editViewMap, before init receives the layer.
     */
    internal fun observeBgLayer(pvsBackgroundLayer: PvsBackgroundLayer?) {
        binding.run {
            pvsBackgroundLayer ?: return
            Log.d(
                "RectUtils",
                "observeBgLayer: ${pvsBackgroundLayer.bgLayerWidth} ${pvsBackgroundLayer.bgLayerHeight}"
            )
            val showRect = RectUtils.getShowRect(
                editViewMap.width,
                editViewMap.height,
                pvsBackgroundLayer.bgLayerWidth,
                pvsBackgroundLayer.bgLayerHeight
            )
            pvsBackgroundLayer.setBitmap(getNoneBitmap())
            editViewMap.changeCanvasSize(
                showRect.width(),
                showRect.height()
            )
            editViewMap.init(pvsBackgroundLayer)
            onLayerListUpdate()
        }
    }

    private fun getNoneBitmap(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.mipmap.no_background)
    }

    /**
     * Every existing layer and the background are deselected, so the new layer ends up as the only
     * selected one.
     */
    internal fun observeLayer(pvsLayer: PvsLayer?) {
        binding.run {
            if (pvsLayer == null) return
            val size = editViewMap.getPvsTimeLine().getLayerList().size
            for (layer in editViewMap.getPvsTimeLine().getLayerList()) {
                layer.isSelected = false
            }
            val bgLayer = editViewMap.getPvsTimeLine().getBgLayer()
            bgLayer?.isSelected = false
            pvsLayer.isSelected = true
            // The first layer goes straight into the list. Later layers go through
            // OperationUtils.addRichLayer at index size, the top of the stack; with three layers,
            // the new one lands at index 3. A later layer that is not a PvsRichLayer makes the
            // cast throw.
            if (size == 0) {
                editViewMap.getPvsTimeLine().getLayerList().add(pvsLayer)
            } else {
                OperationUtils.addRichLayer(size, pvsLayer as PvsRichLayer)
            }
            onLayerListUpdate()
            editViewMap.onUpdate()
        }
    }

    /**
     * Gathers the layers in display order: the background layer first when there is one, then the
     * timeline layers from bottom to top.
     */
    private fun onLayerListUpdate() {
        binding.run {
            val data: MutableList<Any?> = ArrayList()
            val bgLayer = editViewMap.getPvsTimeLine().getBgLayer()
            if (bgLayer != null) {
                data.add(bgLayer)
            }
            data.addAll(
                editViewMap.getPvsTimeLine().getLayerList()
            )
        }
    }

    /**
     * Any earlier pending layer is committed first, so the timeline holds at most one pending
     * layer at a time.
     */
    internal fun observePreLayer(pvsLayer: PvsLayer?) {
        binding.run {
            pvsLayer ?: return
            addPreEditToLayer()
            editViewMap.let { edit ->
                edit.getPvsTimeLine().setPreAddLayer(pvsLayer)
                // The timeline paint is set to an anti-aliased 10-px stroke with round joins and
                // caps before the redraw.
                val paint = edit.getPvsTimeLine().getPaint()
                paint.isAntiAlias = true
                paint.isDither = true
                paint.style = Paint.Style.STROKE
                paint.strokeJoin = Paint.Join.ROUND
                paint.strokeCap = Paint.Cap.ROUND
                paint.strokeWidth = 10f
                edit.onUpdate()
                dragRectView.let { dragRect ->
                    dragRect.setPvsLayer(pvsLayer)
                    // The edit handles depend on the layer's class: text, path, or any other
                    // layer. Only text sets isEditTextLayer, which onClickCloseEditStatus clears
                    // again.
                    val editType = when (pvsLayer) {
                        is PvsTextLayer -> {
                            isEditTextLayer = true
                            DragRectView.EDIT_TYPE_TEXT
                        }

                        is PvsPathLayer -> {
                            DragRectView.EDIT_TYPE_PATH
                        }

                        else -> {
                            DragRectView.EDIT_TYPE_LAYER
                        }
                    }
                    dragRect.setEditTypeAndShow(editType, pvsLayer)
                }
            }
        }
    }

    private fun onResetZoomListener() {
        binding.run {
            fmZoomView.run {
                resetRotation()
                resetScale()
            }
        }
    }
    //endregion

    override fun initView() {
        super.initView()
        activity?.let { activity ->
            activity.topMarginStatusBar()
        }
        // Template text and lessons never show the original/line-art switch.
        if (fromText || lesson != null) {
            binding.rG.gone()
        }
        eventTracking.logEvent("Draw_on_paper_shown")
        // load image ở đây
        model?.let {
            // override(800, 800) caps the decoded size of the reference image. Inside the
            // listener, it is the ChildArModel; the model parameters of the callbacks are Glide's
            // request models.
            Glide.with(binding.imgAction.context)
                .load(it.urlOri)
                .override(800, 800)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the image is fetched again from it.url rather than it.urlOri
                        // through loadBitmapFromUrl. Returning false lets Glide go on with its
                        // normal failure handling.
                        activity?.let { act ->
                            loadBitmapFromUrl(act, it.url) { bitmap ->
                                binding.imgAction.setImageBitmap(bitmap)
                                // rbLineArt is enabled only after applyLineArt has returned on the
                                // IO dispatcher. The UI change is switched back to Main.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // load image bitmap trắng đen
                                    applyLineArt()
                                    withContext(Dispatchers.Main) { binding.rbLineArt.isEnabled = true }
                                }
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The listener runs before Glide sets the image, and the line art reads it.
                        binding.imgAction.setImageDrawable(resource)
                        lifecycleScope.launch(Dispatchers.IO) {
                            // load image bitmap trắng đen
                            applyLineArt()
                            withContext(Dispatchers.Main) { binding.rbLineArt.isEnabled = true }
                        }
                        // Returning false lets Glide also deliver the resource to imgAction as it
                        // normally would.
                        return false
                    }
                }).into(binding.imgAction)
        }

        // start counting drawing time
        timeDrawTimer = Handler(Looper.getMainLooper())
        // Starts the seconds counter. onStart removes this post and posts again, so only one tick
        // is pending.
        timeDrawTimer?.postDelayed(timeDrawRunnable, 1000)

        binding.run {
            // The switch is hidden here, and showRG then decides whether it comes back. The
            // opacity tab starts selected.
            rG.gone()
            ctlBottom.run {
                btnOpacity.isSelected = true
                tvOpacity.colorSelected()
                btnBrush.isSelected = false
                tvBrush.colorUnSelected()
                tvColor.colorUnSelected()
                btnEraser.isSelected = false
                tvErase.colorUnSelected()
                btnShape.isSelected = false
                tvShape.colorUnSelected()
            }
            ctlOpacity.visible()
            showRG()

            fmCanvas.apply {
                //add frame background
                TimeLineData.setPvsTimeLine(editViewMap.getPvsTimeLine())
                editViewMap.setOnCutBmpGenerated { bmp, bounds ->
                    viewModel.addBitmapLayer(bmp, bounds)
                }
                editViewMap.setOnLayerUpdate { old, current ->
                    shouldEnsure = true
                    // Unlike the wiring in observeBg, updates made here are recorded against
                    // frameIndex.
                    OperationUtils.updateRichLayer(old as PvsRichLayer, current as PvsRichLayer, frameIndex)
                }
                editViewMap.setDrawTimesChanged(::addDrawTimes)
                editViewMap.addCanvasSizeChangeListener(dragRectView)
                dragRectView.visibility = View.GONE
                dragRectView.setPvsEditView(editViewMap)
                dragRectView.setMode(7)
                dragRectView.setBorderColor(Color.parseColor("#C2C2C2"))
                dragRectView.setOnDragGestureListener(dragGestureListener)
                initLayerSize()
                initPaint()
                frameBackground?.let { viewModel.addBgImageLayer(bitmap = it) }
                onSelectedPencilListener(false)
            }


            // The sound defaults to "birds_singing" when none is stored. findLast takes the last
            // matching entry, and no match means nothing plays. Playback follows PLAY_VOLUME,
            // which defaults to on.
            val soundName = dataSave.getString("MUSIC") ?: "birds_singing"
            val listSound = getListSound()
            val sound = listSound.findLast {
                it.nameSound == soundName
            }

            sound?.let {
                fmCanvas.context?.let { context ->
                    val statusSound = dataSave.getBoolean("PLAY_VOLUME", true)
                    btnMusic.isSelected = statusSound
                    MyApplication.setAndPlayMusic(context, it, statusSound)
                }

            }
        }
    }

    /**
     * fromText hides the switch. With a lesson the switch is left as it is, and only a plain
     * template shows it.
     */
    private fun showRG() {
        if (fromText) {
            binding.rG.gone()
        } else {
            if (lesson == null) {
                binding.rG.visible()
            }
        }
    }

    private var isEditTextLayer = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initClickListener() {
        binding.run {
            // Undo, redo and layer changes report back through operationListener. onDestroy
            // removes it.
            OperationUtils.setOperationListener(operationListener)
            btnBack.setOnSingleClickListener {
                // The countdown is cancelled and its listener detached before any popup opens, so
                // a countdown ending during the back flow cannot open the purchase popup.
                countDownTime?.cancel()
                countDownTime = null
                countDown.invisible()
                countDown.setInterFace(null)
                // Users with either review flag skip the rating popup and go straight to the exit
                // confirmation.
                if (dataSave.getBoolean("IS_REVIEW") || dataSave.getBoolean("IS_REVIEW_SHOW")) {
                    showPopUpBack()
                } else {
                    activity?.let { act ->
                        act.showPopupRate {
                            showPopUpBack()
                        }
                    }
                }
            }
            btnFinish
                .setOnSingleClickListener {
                    countDownTime?.cancel()
                    countDownTime = null
                    countDown.invisible()
                    countDown.setInterFace(null)
                    if (dataSave.getBoolean("IS_REVIEW") || dataSave.getBoolean("IS_REVIEW_SHOW")) {
                        showPopupFinish()
                    } else {
                        activity?.let { act ->
                            act.showPopupRate {
                                showPopupFinish()
                            }
                        }
                    }
                }
            btnFlip.setOnSingleClickListener {
                imgAction.flip()
            }

            // btnZoom toggles drag mode on the zoom view; its selected state and the drag mode
            // stay in sync.
            btnZoom.setOnSingleClickListener {
                btnZoom.isSelected = !btnZoom.isSelected
                fmZoomView.setDrag(btnZoom.isSelected)
            }

            // One button hides or restores all the chrome. On restore, the line-art switch comes
            // back only through showRG, and only when typeFunction is TYPE_OPACITY.
            btnStateHideFunction.setOnSingleClickListener {
                btnStateHideFunction.isSelected = !btnStateHideFunction.isSelected
                if (btnStateHideFunction.isSelected) {
                    rG.gone()
                    ctlFunction.gone()
                    ctlBottom.root.gone()
                    layoutMenuEnd.gone()
                    containerView.gone()
                } else {
                    if (typeFunction != TYPE_OPACITY) {
                        rG.gone()
                    } else {
                        showRG()
                    }
                    ctlFunction.visible()
                    ctlBottom.root.visible()
                    layoutMenuEnd.visible()
                    containerView.visible()
                    showCollapsibleAd()
                }
            }
            sbOpacity.setCallBackProgress(object : CustomSeekBar.ProgressCallback {
                override fun onProgress(value: Int) {
                    // The slider value becomes a 0 to 1 alpha on the reference image, so 40 gives
                    // 0.4.
                    binding.imgAction.alpha = value.toFloat() / 100
                }
            })
            rG.setOnCheckedChangeListener { _, id ->
                when (id) {
                    R.id.rbOriginal -> {
                        binding.rbOriginal.setBackgroundResource(R.drawable.bg_4983ff_corner_16)
                        binding.rbOriginal.setTextColor(resources.getColor(R.color.color_FEFFFB))
                        binding.rbLineArt.setBackgroundColor(resources.getColor(R.color.color_trans))
                        binding.rbLineArt.setTextColor(resources.getColor(R.color.white))
                        binding.imgAction.showOriginal()
                    }

                    R.id.rbLineArt -> {
                        binding.rbLineArt.setBackgroundResource(R.drawable.bg_4983ff_corner_16)
                        binding.rbLineArt.setTextColor(resources.getColor(R.color.color_FEFFFB))
                        binding.rbOriginal.setBackgroundColor(resources.getColor(R.color.color_trans))
                        binding.rbOriginal.setTextColor(resources.getColor(R.color.white))
                        // A cached line-art bitmap is shown at once. Otherwise a loading overlay
                        // covers the IO work, and genBitmap is shown afterwards if it was
                        // produced.
                        if (genBitmap != null) {
                            binding.imgAction.setImageBitmap(genBitmap)
                        } else {
                            binding.ctlLoading.visible()
                            lifecycleScope.launch(Dispatchers.IO) {
                                applyLineArt()
                                withContext(Dispatchers.Main) {
                                    binding.ctlLoading.gone()
                                    genBitmap?.let { binding.imgAction.setImageBitmap(it) }
                                }
                            }
                        }
                        showCollapsibleAd()
                    }
                }
            }

            imgUndo
                .setOnSingleClickListener {
                    onUndoListener(it)
                }

            imgRedo
                .setOnSingleClickListener {
                    onRedoListener(it)
                }

            ctlBottom.ctlColor
                .setOnSingleClickListener {
                    ctlBottom.tvColor.colorSelected()
                    ctlBottom.btnOpacity.isSelected = false
                    ctlBottom.tvOpacity.colorUnSelected()
                    ctlBottom.btnBrush.isSelected = false
                    ctlBottom.tvBrush.colorUnSelected()
                    ctlBottom.btnEraser.isSelected = false
                    ctlBottom.tvErase.colorUnSelected()
                    ctlBottom.btnShape.isSelected = false
                    ctlBottom.tvShape.colorUnSelected()
                    // The colour tab also leaves typeFunction at TYPE_OPACITY while it hides the
                    // opacity controls.
                    typeFunction = TYPE_OPACITY
                    ctlOpacity.gone()
                    showRG()
                    activity?.let { act ->
                        SelectedColorSheetFragment.show(
                            act,
                            selectedColor
                        ) {
                            selectedColor = it
                            ctlBottom.btnColor.setColorFilter(it)
                            mCurrentPaint.color = selectedColor
                            onPaintChanged()
                            hideRG()
                            ctlOpacity.gone()
                        }
                    }

                }
            ctlBottom.ctlOpacity
                .setOnSingleClickListener {
                    ctlBottom.btnOpacity.isSelected = true
                    ctlBottom.tvOpacity.colorSelected()
                    ctlBottom.btnBrush.isSelected = false
                    ctlBottom.tvBrush.colorUnSelected()
                    ctlBottom.btnEraser.isSelected = false
                    ctlBottom.tvErase.colorUnSelected()
                    ctlBottom.btnShape.isSelected = false
                    ctlBottom.tvShape.colorUnSelected()
                    ctlBottom.tvColor.colorUnSelected()
                    typeFunction = TYPE_OPACITY
                    ctlOpacity.visible()
                    showRG()
                }
            ctlBottom
                .ctlEraser
                .setOnSingleClickListener {
                    ctlBottom.btnOpacity.isSelected = false
                    ctlBottom.tvOpacity.colorUnSelected()
                    ctlBottom.btnBrush.isSelected = false
                    ctlBottom.tvBrush.colorUnSelected()
                    ctlBottom.btnEraser.isSelected = true
                    ctlBottom.tvErase.colorSelected()
                    ctlBottom.btnShape.isSelected = false
                    ctlBottom.tvShape.colorUnSelected()
                    ctlBottom.tvColor.colorUnSelected()
                    ctlOpacity.gone()
                    hideRG()
                    // Switching tools goes through the menu handlers, which change mCurrentPaint's
                    // id and call onPaintChanged.
                    onSelectedEraserListener()
                }
            ctlBottom.ctlBrush.setOnSingleClickListener {

                ctlBottom.btnOpacity.isSelected = false
                ctlBottom.tvOpacity.colorUnSelected()
                ctlBottom.btnBrush.isSelected = true
                ctlBottom.tvBrush.colorSelected()
                ctlBottom.btnEraser.isSelected = false
                ctlBottom.tvErase.colorUnSelected()
                ctlBottom.btnShape.isSelected = false
                ctlBottom.tvShape.colorUnSelected()
                ctlBottom.tvColor.colorUnSelected()
                ctlOpacity.gone()
                hideRG()
                onSelectedPencilListener()
            }
            ctlBottom
                .ctlShape
                .setOnSingleClickListener {
                    ctlBottom.btnOpacity.isSelected = false
                    ctlBottom.tvOpacity.colorUnSelected()
                    ctlBottom.btnBrush.isSelected = false
                    ctlBottom.tvBrush.colorUnSelected()
                    ctlBottom.btnEraser.isSelected = false
                    ctlBottom.tvErase.colorUnSelected()
                    ctlBottom.btnShape.isSelected = true
                    ctlBottom.tvShape.colorSelected()
                    ctlBottom.tvColor.colorUnSelected()
                    ctlOpacity.gone()
                    hideRG()
                    onSelectedShapeListener()
                }
            btnMusic
                .setOnSingleClickListener {
                    // The new state is stored under PLAY_VOLUME, which initView reads when it
                    // starts the music on the next open.
                    binding.btnMusic.isSelected = !binding.btnMusic.isSelected
                    if (btnMusic.isSelected) {
                        dataSave.setBoolean("PLAY_VOLUME", true)
                        MyApplication.startVolume()
                    } else {
                        dataSave.setBoolean("PLAY_VOLUME", false)
                        MyApplication.pauseMusic()
                    }
                }
        }
        onZoomGestureListener()
    }

    private fun hideRG() {
        binding.rG.gone()
    }

    private fun loadStepWithIndex(index: Int) {
    }

    /**
     * The countdown view gets its listener before start, so the finish callback is in place for
     * the whole FREE_USE_MILLIS.
     */
    private fun startCountDown() {
        binding.countDown.visible()
        binding.countDown.setInterFace(object : CountDownView.OnCountDownListener {
            override fun onCountDownFinish() {
                binding.countDown.invisible()
                PopupCountDownBuy.newInstance(activity, object : PopupCountDownBuy.OnWatchAds {
                    // A watched ad frees this template for good.
                    override fun onWatchFinish() {
                        model?.let { viewModel.insertFree(it.urlOri ?: "No") }
                        lesson?.let { viewModel.insertFree(it.folderName) }
                    }

                    // The popup reports this only once the purchase has made the user VIP: the
                    // drawing goes on, and no later template starts a countdown (observeData).
                    override fun onBillingSuccess() {
                        binding.countDown.setInterFace(null)
                    }
                })
            }
        })
        binding.countDown.start(CountDownView.FREE_USE_MILLIS)
    }

    /**
     * The activity finishes only from the callback of the "inter_back" interstitial, after the
     * user confirms the exit.
     */
    private fun showPopUpBack() {
        eventTracking.logEvent("Draw_on_paper_click_back")
        activity?.let { act ->
            act.showPopUpExit({
                activity?.let {
                    cemAdManager.showInterstitialReloadCallback(
                        it,
                        "inter_back"
                    ) {
                        activity?.finish()
                    }
                }
            }, getString(R.string.leave_canvas_drawing),
                getString(R.string.are_you_sure_you_want_to_exit_all_your_progress_will_be_lost)
            )
        }
    }


    /**
     * Each option records which capture to use in typeSave, then asks for storage permission. The
     * answer arrives in getStatusRequire.
     */
    private fun showPopupFinish() {
        eventTracking.logEvent("Draw_on_paper_click_finish")
        PopupFinishDrawCanvas.newInstance(activity, object : onFinishCanvasClick {
            override fun savePhoto() {
                typeSave = SAVE_NOT_TEMP
                requestStoragePermission(launcherRequireStorage)
            }

            override fun savePhotoWithTemp() {
                typeSave = SAVE_WITH_TEMP
                requestStoragePermission(launcherRequireStorage)
            }
        })
    }

    private var typeSave: String = SAVE_NOT_TEMP

    /**
     * The saved file's path is added to the album before the confirmation popup opens. Closing the
     * popup finishes the activity.
     */
    override fun getStatusRequire(isGranted: Boolean) {
        super.getStatusRequire(isGranted)
        try {
            // SAVE_NOT_TEMP captures only the drawing view, while the other mode captures the
            // whole ctlAll container. Any null step silently stops the save, and a failed write
            // tells the user.
            if (typeSave == SAVE_NOT_TEMP) {
                loadBitmap(binding.editViewMap)?.let {
                    saveBitmap(activity, it)?.let { uri ->
                        activity?.getPath(uri)?.let { path ->
                            viewModel.insertAlbum(Album(url = path))
                            activity?.let { act ->
                                PopupTakePhoto.newInstance(
                                    act,
                                    getString(R.string.your_picture_has_been_saved),
                                    object :
                                        PopupTakePhoto.onBackListener {
                                        override fun onBack() {
                                            activity?.finish()
                                        }
                                    })
                            }
                        }
                    }
                }
            } else {
                loadBitmap(binding.ctlAll)?.let {
                    saveBitmap(activity, it)?.let { uri ->
                        activity?.getPath(uri)?.let { path ->
                            viewModel.insertAlbum(Album(url = path))
                            activity?.let { act ->
                                PopupTakePhoto.newInstance(
                                    act,
                                    getString(R.string.your_picture_has_been_saved),
                                    object :
                                        PopupTakePhoto.onBackListener {
                                        override fun onBack() {
                                            activity?.finish()
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { toastMessageShortTime(it, getString(R.string.an_error_occurred_please_try_again)) }
        }
    }

    override fun onStart() {
        super.onStart()
        // The tick that onStop stopped runs again when the screen comes back; removing it first
        // keeps a single tick pending.
        timeDrawTimer?.removeCallbacks(timeDrawRunnable)
        timeDrawTimer?.postDelayed(timeDrawRunnable, 1000)
    }

    override fun onResume() {
        super.onResume()
        Log.d("DrawOnPaperFragment", "onResume")
        // The second banner view shows for 1.5 s on every resume and is then hidden.
        binding.collapsibleBannerView2.visible()
        if(!willFinish) {
            showCollapsibleAd()
        }
        binding.collapsibleBannerView2.postDelayed({
            binding.collapsibleBannerView2.gone()
        }, 1500L)
    }


    override fun onStop() {
        super.onStop()
        // Stores the cumulative total: 120 s saved earlier plus 30 s drawn gives 150. A later stop
        // after 20 more seconds stores 170, because totalTimeDraw stays as loaded while timeDraw
        // keeps counting.
        dataSave.setLong("TIME_DRAW", totalTimeDraw + timeDraw)
        // removeCallbacksAndMessages takes a token, which postDelayed does not set, so only
        // removeCallbacks stops the tick.
        timeDrawTimer?.removeCallbacks(timeDrawRunnable)
        MyApplication.pauseMusic()
    }

    /**
     * The shared singletons are reset so they no longer hold this fragment's timeline, listener,
     * undo history, pens or shape callback. Each later screen starts with empty state.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyNative(provideScreenName(), "native_detail_collap")
        TimeLineData.setPvsTimeLine(null)
        OperationUtils.setOperationListener(null)
        OperationUtils.clear()
        PenManager.getPenCache().clear()
        PvsRichLayer.setOnShapeGenerated(null)
        countDownTime?.cancel()
        countDownTime = null
    }

    /**
     * While cutting, the slider sizes the cut pen and the drawing pen is left alone. Otherwise the
     * value is rounded as in onPaintChanged, so 8.4 gives 8.
     */
    override fun onChangeSizeListener(value: Float) {
        try {
            progressSize = value
            if (binding.cutView.isCutting) {
                binding.cutView.penSize = value
            } else {
                mPen?.size = value.roundToInt()
                mPen?.setAlpha(progressOpacity)

                onPaintChanged()
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

    }

    override fun onChangeOpacityListener(value: Int) {
        progressOpacity = value
        mPen?.setAlpha(value)
        onPaintChanged()
    }

    /**
     * The chosen position becomes brushSelected and the paint id. The pencil menu's preview
     * follows it, and onPaintChanged fetches the matching pen.
     */
    override fun onChangeBrushListener() {
        SelectedBrushSheetFragment.newInstance(
            activity, brushSelected, object : SelectedBrushSheetFragment.BrushClick {
                override fun onClick(position: Int) {
                    Log.d("TAG123", "onClick: $position")
                    brushSelected = position
                    mCurrentPaint.setId(getListBrush()[position].idBrush)
                    pencilMenu?.changePreviewBrush(position)
                    mPen?.size = progressSize.roundToInt()
                    onPaintChanged()
                }
            }
        )
    }

    /**
     * Same flow as the brush size, but the value is stored in progressEraser, which onPaintChanged
     * uses only while the eraser pen is active.
     */
    override fun onChangeSizeEraserListener(value: Float) {
        try {
            progressEraser = value
            if (binding.cutView.isCutting) {
                binding.cutView.penSize = value
            } else {
                mPen?.size = value.roundToInt()
                onPaintChanged()
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Setting the id to PEN_ERASER makes onPaintChanged fetch the eraser pen and size it with
     * progressEraser.
     */
    private fun onSelectedEraserListener() {
        activity?.let {
            eraserMenu =
                MenuEraserView(it, progressEraser).apply {
                    showToolTip(binding.ctlBottom.ctlEraser)
                    callbackTouchListener = this@DrawOnPaperFragment
                }
        }
        mCurrentPaint.setId(PenManager.PEN_ERASER)
        onPaintChanged()
    }

    private fun onRedoListener(view: View) {
        if (OperationUtils.hasRedoOperation(frameIndex)) {
            OperationUtils.redo(frameIndex)
        }
        onPaintChanged()
    }

    private var typeFunction = TYPE_OPACITY

    override fun onSelectShape(shape: PaintBean) {
        Log.d("TAG777", "onSelectShape: $shape")
        // The shape paint becomes mCurrentPaint itself, so updatePaint then copies its fields onto
        // the same object.
        mCurrentPaint = shape
        updatePaint(shape)
    }

    private val operationListener = object : OperationListener {
        override fun onUpdateBackground(pvsBackgroundLayer: PvsBackgroundLayer) {
            getLogInstance().d("onUpdateBackground: $pvsBackgroundLayer")
        }

        // If no layer is selected and the background is not selected either, the topmost visible
        // layer becomes selected. With three layers and the top one hidden, index 1 is chosen.
        override fun onDataChange() {
            TimeLineData.getPvsTimeLine()?.getLayerList()
                ?.filter { it.isSelected }
                .also {
                    if (it.isNullOrEmpty()) {
                        if (TimeLineData.getPvsTimeLine()?.getBgLayer() != null && TimeLineData.getPvsTimeLine()!!.getBgLayer()!!.isSelected.not()) {
                            for (index in TimeLineData.getPvsTimeLine()!!.getLayerList().size downTo 1) {
                                if (TimeLineData.getPvsTimeLine()?.getLayerList()?.getOrNull(index - 1)?.isShow == true) {
                                    TimeLineData.getPvsTimeLine()?.getLayerList()?.getOrNull(index - 1)?.isSelected =
                                        true
                                    break
                                }
                            }
                        }
                    }
                }

            // An empty layer list gets a fresh empty layer, so the canvas always has a layer to
            // draw on.
            if (TimeLineData.getPvsTimeLine()?.getLayerList()?.size == 0) {
                viewModel.addEmptyLayer(null)
            }
            binding.editViewMap.onUpdate()
            onLayerListUpdate()
            shouldEnsure = true
        }
    }

    /**
     * The previous native ad is destroyed before a new one loads under the same key. If the native
     * ad fails or is closed, a banner takes its place.
     */
    private fun showCollapsibleAd() {
        Log.d("DrawOnPaperFragment", "showCollapsibleAd")
        if(activity == null) return
        cemAdManager.destroyNative("native_detail_collap")
        cemAdManager.loadAndShowNativeManagerCollapsible(
            requireActivity(),
            "native_detail_collap",
            binding.collapsibleBannerView,
            provideScreenName(),
            object : NativeAdShowCallback {
                override fun onNativeClick() {
                    Log.d("DrawOnPaperFragment", "onNativeClick: Native ad clicked")
                }

                override fun onNativeFailed(message: String?) {
                    Log.d("DrawOnPaperFragment", "onNativeFailed: $message")
                    showBannerAd()
                }

                override fun onNativeClose() {
                    Log.d("DrawOnPaperFragment", "onNativeClose")
                    showBannerAd()
                }

                override fun onNativeOpen() {
                    Log.d("DrawOnPaperFragment", "onNativeOpen")
                }

            },
            false,
            NativeAdSize.COMPACT
        )
    }

    /**
     * Any reload loop is stopped and the old banner destroyed before loading. A successful load
     * shows the banner and starts a new reload loop.
     */
    private fun showBannerAd() {
        Log.d("DrawOnPaperFragment", "showBannerAd")
        if(activity == null) return
        stopBannerReload()
        cemAdManager.destroyNative("banner_draw")
        cemAdManager.loadBannerAndShowByActivity(
            requireActivity(),
            binding.bannerView,
            "banner_draw",
            object : BannerAdListener {
                override fun onBannerLoaded(banner: BannerAdView, view: View) {
                    Log.d("DrawOnPaperFragment", "Banner loaded successfully")
                    binding.bannerView.visible()
                    startBannerReload()
                }

                override fun onBannerFailed(error: String?) {
                    Log.e("DrawOnPaperFragment", "Banner failed to load: $error")
                }

                override fun onBannerClicked() {
                    Log.d("DrawOnPaperFragment", "Banner clicked")
                }

                override fun onBannerClose() {
                    Log.d("DrawOnPaperFragment", "Banner closed")
                }

                override fun onBannerOpen() {
                    Log.d("DrawOnPaperFragment", "Banner opened")
                }
            },
            provideScreenName()
        )
    }

    /**
     * The config value is truncated to milliseconds, with 15000 used when none is set; 15000.9
     * becomes 15000. The loop ends when the banner is hidden or the view lifecycle ends, and
     * showBannerAd cancels the current job before it starts another.
     */
    private fun startBannerReload() {
        stopBannerReload()
        bannerReloadJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive && binding.bannerView.visibility == View.VISIBLE) {
                val intervalMs = cemAdManager.getDoubleConfig("banner_time_interval")?.toLong() ?: 15000L
                delay(intervalMs)
                if (binding.bannerView.visibility == View.VISIBLE) showBannerAd()
            }
        }
    }

    private fun stopBannerReload() {
        bannerReloadJob?.cancel()
        bannerReloadJob = null
    }

    private val onDragPenListener = DragPenListener()

    /**
     * Live drags move, scale and rotate the layer, with the same scale on both axes, and redraw on
     * every event. The end callbacks only log.
     */
    private val dragGestureListener = object : DragRectView.OnDragGestureListener {
        override fun onScaleAndRotate(
            pvsLayer: PvsLayer?,
            realRect: RectF,
            scale: Float,
            rotateAngle: Float
        ) {
            copyTimes = 1

            pvsLayer?.setPos(realRect)
            pvsLayer?.scaleX = scale
            pvsLayer?.scaleY = scale
            pvsLayer?.rotation = rotateAngle
            println()
            binding.editViewMap.onUpdate()
        }

        override fun onTranslation(pvsLayer: PvsLayer?, realRect: RectF) {
            pvsLayer?.setPos(realRect)
            copyTimes = 1
            binding.editViewMap.onUpdate()
        }

        override fun onScaleAndRotateEnd(
            pvsOldLayer: PvsLayer?,
            pvsLayer: PvsLayer?,
            realRect: RectF,
            scale: Float,
            rotateAngle: Float
        ) {
            getLogInstance().d("onScaleAndRotateEnd: kết thúc vòng quay thu phóng")
        }

        override fun onTranslationEnd(pvsOldLayer: PvsLayer?, pvsLayer: PvsLayer?, realRect: RectF) {
            getLogInstance().d("onTranslationEnd: Kết thúc dịch")
        }

        override fun onClickDelete(pvsLayer: PvsLayer?) {
            copyTimes = 1
            // Delete drops the pending layer without committing it, so it never joins the
            // timeline.
            binding.editViewMap.getPvsTimeLine().setPreAddLayer(null)
        }

        override fun onClickCopy(pvsLayer: PvsLayer?) {
            // The copy gets a new objectId from the current time. Its bounds and matrix move by
            // the same distance, so the drawn image and the hit box stay aligned; if getDp(20) is
            // 60 px, both shift 60 px right and 60 px down.
            val copyPvsLayer = pvsLayer?.copy()
            val copyDistance: Float = copyTimes * copyDeviationDistance
            if (copyPvsLayer != null) {
                copyPvsLayer.apply {
                    objectId = System.currentTimeMillis()
                    pos?.offset(copyDistance, copyDistance)
                    matrix.postTranslate(copyDistance, copyDistance)
                }
                // The copy travels through preLayerFlow to observePreLayer, which commits the
                // source layer before making the copy pending.
                viewModel.addPreLayer(copyPvsLayer)
                getLogInstance().d("onClickCopy: $copyPvsLayer")
            }
        }

        override fun onClickEdit(pvsLayer: PvsLayer?) {
        }

        // Closing the edit box commits the pending layer, restores the pen and counts one more
        // draw.
        override fun onClickCloseEditStatus() {
            copyTimes = 1
            addPreEditToLayer()
            isEditTextLayer = false
            onPaintChanged()
            addDrawTimes()
        }

        override fun onSwitchLayer(pvsLayer: PvsLayer?) {
            copyTimes = 1
        }
    }
}
