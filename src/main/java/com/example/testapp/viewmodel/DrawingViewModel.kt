/*
 * Holds the state of the drawing screens: the catalogue, favourites, albums, draw counters and the
 * layers of the canvas being edited. Catalogue, favourite and album lists are collected from
 * drawingImpl on the IO dispatcher and published through StateFlows. One-shot answers such as the
 * free check and the counters go out through LiveData with postValue. On the canvas side, new
 * image, text and path layers are published on preLayerFlow, the background on bgLayerFlow and the
 * rich drawing layer on layerFlow. The view must set viewWidth and viewHeight first: addEmptyLayer
 * does nothing while either is zero, and addBgImageLayer passes them to the decoder.
 */
package com.example.testapp.viewmodel

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.testapp.data.model.Album
import com.example.testapp.data.model.ArModel
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.ColorPicker
import com.example.testapp.data.remote.impl.DrawingImpl
import com.brarario.drawpal.draw.core.constants.Constants
import com.brarario.drawpal.draw.core.entity.PvsBackgroundLayer
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.brarario.drawpal.draw.core.entity.PvsLayer
import com.brarario.drawpal.draw.core.entity.PvsPathLayer
import com.brarario.drawpal.draw.core.entity.PvsRichLayer
import com.brarario.drawpal.draw.core.entity.PvsTextLayer
import com.brarario.drawpal.draw.core.utils.DecodeUtils
import com.brarario.drawpal.draw.core.utils.RectUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every load and store in this class goes through the injected drawingImpl; the class keeps no
 * persistence of its own.
 */
@HiltViewModel
class DrawingViewModel @Inject constructor(private val drawingImpl: DrawingImpl) :
    ViewModel() {


    /**
     * Starts empty until the first emission reaches getDataDrawing; each category here already has
     * its listModel built.
     */
    private val _drawingData = MutableStateFlow(listOf<ArModel>())
    val drawingData: StateFlow<List<ArModel>> = _drawingData

    /**
     * Replaced as a whole by getDataFavorite on every emission from drawingImpl.
     */
    private val _favoriteData = MutableStateFlow(ArrayList<ChildArModel>())
    val favoriteData: StateFlow<ArrayList<ChildArModel>> = _favoriteData

    /**
     * Always has the placeholder album from getDataAlbum at index 0 once loaded.
     */
    private val _albumData = MutableStateFlow(ArrayList<Album>())
    val albumData: StateFlow<ArrayList<Album>> = _albumData

    /**
     * These LiveData values are written with postValue from IO coroutines, so observers receive
     * them on the main thread.
     */
    val itemFavorite: MutableLiveData<ChildArModel> = MutableLiveData()
    val stateFree: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var countDraw: MutableLiveData<Int> = MutableLiveData()
    var timeDraw: MutableLiveData<Long> = MutableLiveData()
    /**
     * Collects categories for as long as the flow emits, which can be until the ViewModel scope
     * ends. Every emission rebuilds every category's listModel and then replaces drawingData with
     * the new list.
     */
    fun getDataDrawing() {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.getListCategory().collect {
                val listDataArModel = ArrayList<ArModel>()
                listDataArModel.clear()
                listDataArModel.addAll(it)
                listDataArModel.forEach { ar ->
                    val tempList = ArrayList<ChildArModel>()
                    // The range is inclusive at both ends, so from = 1 and to = 5 yields five
                    // items numbered 1 to 5. The premium argument is false when ar.premium is
                    // null.
                    for (i in ar.from..ar.to) {
                        val childArModel = ChildArModel(
                            ar.getPathThumbImage(i),
                            ar.getPathOri(i),
                            false,
                            ar.folder,
                            i,
                            ar.premium?.contains(i) ?: false,
                            false
                        )
                        // The like flag comes from drawingImpl.isArExists for each item, so one
                        // category makes one lookup per number in from..to.
                        tempList.add(childArModel.copy(isLike = drawingImpl.isArExists(childArModel)))
                    }
                    // With more than two items, a placeholder with blank paths and its last flag
                    // true goes in at index 2. For example, five items become six, and the former
                    // third item moves to index 3. Lists of two or fewer get no placeholder.
                    if (tempList.size > 2) {
                        tempList.add(2, ChildArModel("", null, false, "", 0, null, true))
                    }
                    // This replaces listModel on the ArModel objects that drawingImpl emitted, so
                    // those objects are changed in place.
                    ar.listModel = tempList
                }
                _drawingData.value = listDataArModel
            }
        }
    }

    /** Clears the like flag of [item] in every loaded category. */
    fun changeDataFavourite(item: ChildArModel) {
        // indexOf relies on ChildArModel equality, so only the first equal item in each category
        // is changed. The item is changed in place, and drawingData emits no new list.
        for (i in 0 until drawingData.value.size) {
            val arModel = drawingData.value.getOrNull(i)
            if (arModel != null) {
                val index = arModel.listModel.indexOf(item)
                if (index >= 0) {
                    Log.d("TAG888", "find data $index ")
                    arModel.listModel[index].isLike = false
                }
            }
        }

    }

    /**
     * Each emission is copied into a new ArrayList that replaces favoriteData.
     */
    fun getDataFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.getDataFavorite().collect {
                val tempList = ArrayList<ChildArModel>().apply {
                    clear()
                    addAll(it)
                }
                _favoriteData.value = tempList
            }
        }
    }

    fun insertData(data: ChildArModel) {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.insertData(data)
        }
    }

    /**
     * postValue is required here because this coroutine runs on the IO dispatcher; setValue may
     * only be called on the main thread.
     */
    fun itemFavorite(item: ChildArModel) {
        viewModelScope.launch(Dispatchers.IO) {
            itemFavorite.postValue(item)
        }
    }

    /**
     * Album(0, "", true, false) is put first on every emission, so real albums start at index 1.
     * Three stored albums give four entries.
     */
    fun getDataAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.getDataAlbum().collect {
                val tempList = ArrayList<Album>().apply {
                    clear()
                    add(Album(0, "", true, false))
                    addAll(it)
                }


                _albumData.value = tempList
            }
        }
    }

    fun insertAlbum(data: Album) {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.insertAlbum(data)
        }
    }

    /**
     * Albums are deleted one after another in list order within a single coroutine.
     */
    fun deleteListData(list: ArrayList<Album>) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("TAG222", "deleteListData: $list")
            list.forEach {
                drawingImpl.deleteAlbum(it)
            }
        }
    }

    /**
     * Both values are posted from one coroutine, count first, so observers may receive them in
     * separate updates.
     */
    fun getCountTimeDraw() {
        viewModelScope.launch(Dispatchers.IO) {
            countDraw.postValue(drawingImpl.getCountDraw())
            timeDraw.postValue(drawingImpl.getTimeDraw())
        }
    }

    // đay là flow
    private val _bgLayerFlow = MutableStateFlow<PvsBackgroundLayer?>(null)
    val bgLayerFlow: StateFlow<PvsBackgroundLayer?> = _bgLayerFlow

    private val _layerFlow = MutableStateFlow<PvsLayer?>(null)
    val layerFlow: StateFlow<PvsLayer?> = _layerFlow

    private val _preLayerFlow = MutableStateFlow<PvsLayer?>(null)
    val preLayerFlow: StateFlow<PvsLayer?> = _preLayerFlow

    private val _bitmapBgFlow = MutableStateFlow<Bitmap?>(null)
    val bitmapBgFlow: StateFlow<Bitmap?> = _bitmapBgFlow

    /**
     * View size in pixels, set from outside. Zero means not yet known.
     */
    var viewWidth = 0
    var viewHeight = 0
    /**
     * When DecodeUtils returns null, nothing is published. On success, the background layer is
     * published and then addEmptyLayer(null) adds a default drawing layer sized to the view. Each
     * new background therefore comes with a fresh empty layer.
     */
    fun addBgImageLayer(bitmap: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            var bgLayer = PvsBackgroundLayer()
            Log.d("RectUtils", "addBgImageLayer: viewWidth = $viewWidth, viewHeight = $viewHeight")
            val decodeInfo = DecodeUtils.decodeBitmap(bitmap, viewWidth, viewHeight)
            if (decodeInfo != null) {
                Log.d("RectUtils", "addBgImageLayer: ${decodeInfo.scaleWidth} ${decodeInfo.scaleHeight}")
                bgLayer.bgType = PvsBackgroundLayer.BG_TYPE_IMAGE
                bgLayer.bgLayerWidth = decodeInfo.scaleWidth
                bgLayer.bgLayerHeight = decodeInfo.scaleHeight
                bgLayer.decodeInfo = decodeInfo
                bgLayer.name = "lý lịch"
                bgLayer.show = true
                _bgLayerFlow.value = bgLayer
                addEmptyLayer(null)
            }
        }

    }

    /**
     * preLayerFlow holds the single newest layer being placed; each add method overwrites it.
     */
    fun addPreLayer(preLayer: PvsLayer) {
        viewModelScope.launch(Dispatchers.IO) {
            _preLayerFlow.value = preLayer
        }
    }

    fun setBackgroundBitmap(bitmap: Bitmap?) {
        viewModelScope.launch(Dispatchers.IO) {
            _bitmapBgFlow.value = bitmap
        }
    }

    /**
     * The origin size is the rect size rounded, and the matrix is moved to the rect's top-left. A
     * 100.4 × 50.6 rect at (20, 30) gives 100 × 51, translated by (20, 30).
     */
    fun addBitmapLayer(bitmap: Bitmap?, rectF: RectF) {
        viewModelScope.launch(Dispatchers.IO) {
            val layer = PvsImageLayer()
            layer.bitmap = bitmap
            layer.originWidth = rectF.width().roundToInt()
            layer.originHeight = rectF.height().roundToInt()
            layer.pos = rectF
            layer.matrix.postTranslate(rectF.left, rectF.top)
            _preLayerFlow.value = layer
        }
    }

    /**
     * Runs on the caller's thread. When name is null, a fixed default name is used.
     */
    fun addEmptyLayer(name: String?) {
        if (viewWidth == 0 || viewHeight == 0) {
            return
        }
        val layer = PvsRichLayer(viewWidth, viewHeight)
        layer.name = name ?: "Lớp 1"
        _layerFlow.value = layer
    }

    /**
     * These viewWidth and viewHeight parameters shadow the fields, so the text is centred in the
     * sizes passed in, not in the stored view size.
     */
    fun addTextLayer(content: String, color: Int, viewWidth: Int, viewHeight: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val layer = PvsTextLayer()
            layer.color = color
            layer.text = content
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            textPaint.color = layer.color
            textPaint.textSize = layer.textSize
            textPaint.textAlign = layer.align
            textPaint.letterSpacing = 0f
            // The wrap width leaves TEXT_DEFAULT_BORDER_MARGIN on each side of the view.
            val maxWidth = viewWidth - Constants.TEXT_DEFAULT_BORDER_MARGIN * 2
            val textFrame = Rect()
            textPaint.getTextBounds("you", 0, 1, textFrame)
            // Text wraps at maxWidth with a line spacing multiplier of 1.2 and no extra font
            // padding.
            val layoutBuilder = StaticLayout.Builder.obtain(
                layer.text,
                0,
                layer.text.length,
                textPaint,
                maxWidth.toInt()
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(1.2f, 0f)
                .setIncludePad(false)

            val staticLayout = layoutBuilder.build()
            var localMaxWidth = 0
            // The box width is the widest laid-out line, not maxWidth. Lines of 120 and 180 px
            // give 180.
            for (i in 0 until staticLayout.lineCount) {
                localMaxWidth = max(localMaxWidth, staticLayout.getLineWidth(i).toInt())
            }
            val localMaxHeight = staticLayout.height
            val rectLocal = RectF()
            // This centres the box in the view. With viewWidth 1080 and a widest line of 180, left
            // is (1080 - 180) / 2 = 450. Integer division drops any odd half pixel.
            rectLocal.left = ((viewWidth - localMaxWidth) / 2).toFloat()
            rectLocal.right = rectLocal.left + localMaxWidth
            rectLocal.top = ((viewHeight - localMaxHeight) / 2).toFloat()
            rectLocal.bottom = rectLocal.top + localMaxHeight
            layer.originWidth = localMaxWidth
            layer.originHeight = localMaxHeight
            layer.lineMaxWidth = localMaxWidth
            layer.maxHeight = localMaxHeight
            layer.pos = rectLocal
            // Translating the matrix to the box's top-left lets the layout draw from its own
            // origin.
            layer.matrix.postTranslate(rectLocal.left, rectLocal.top)
            layer.staticLayout = staticLayout
            _preLayerFlow.value = layer
        }
    }

    /**
     * The path layer keeps the given path and takes its size and position from rectF, the same way
     * addBitmapLayer does.
     */
    fun addPaintLayer(path: Path, color: Int, rectF: RectF) {
        viewModelScope.launch(Dispatchers.IO) {
            val layer = PvsPathLayer()
            layer.path = path
            layer.originWidth = rectF.width().roundToInt()
            layer.originHeight = rectF.height().roundToInt()
            layer.pos = rectF
            layer.color = color
            layer.matrix.postTranslate(rectF.left, rectF.top)
            _preLayerFlow.value = layer
        }

    }

    /**
     * Runs synchronously and changes pvsTextLayer in place without publishing anything. The layout
     * is rebuilt from the layer's current colour, size, alignment, typeface, letter spacing and
     * line spacing multiplier, wrapped at canvasWidth minus both margins.
     */
    fun updateTextLayer(pvsTextLayer: PvsTextLayer, canvasWidth: Int) {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = pvsTextLayer.color
        textPaint.textSize = pvsTextLayer.textSize
        textPaint.textAlign = pvsTextLayer.align
        textPaint.typeface = pvsTextLayer.typeFace
        textPaint.letterSpacing = pvsTextLayer.horizontalExtra
        val maxWidth = (canvasWidth - Constants.TEXT_DEFAULT_BORDER_MARGIN * 2).toInt()
        val staticLayout: StaticLayout = StaticLayout.Builder.obtain(
            pvsTextLayer.text,
            0,
            pvsTextLayer.text.length,
            textPaint,
            maxWidth
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(pvsTextLayer.verticalExtra, 0f)
            .setIncludePad(false)
            .build()
        var localMaxWidth = 0
        for (i in 0 until staticLayout.lineCount) {
            // getLineMax leaves out trailing whitespace, whereas addTextLayer uses getLineWidth,
            // which includes it. The same text can therefore measure slightly narrower here.
            localMaxWidth = max(localMaxWidth, staticLayout.getLineMax(i).toInt())
        }
        // The new box is centred on the old pos centre. A centre of (300, 200) with width 180 and
        // height 60 gives left 300 - 90 = 210 and top 200 - 30 = 170.
        val centerPosX = pvsTextLayer.pos.centerX()
        val centerPosY = pvsTextLayer.pos.centerY()
        val oriLeft = pvsTextLayer.pos.left
        val oriTop = pvsTextLayer.pos.top
        val localMaxHeight = staticLayout.height
        val newLocalX = centerPosX - localMaxWidth / 2
        val newLocalY = centerPosY - localMaxHeight / 2
        val localRect = RectF()
        localRect.left = newLocalX
        localRect.right = localRect.left + localMaxWidth
        localRect.top = newLocalY
        localRect.bottom = localRect.top + localMaxHeight

        // Without rotation, the box keeps the old top-left corner, so edited text grows right and
        // down. A rotated layer keeps its centre, so the rotation pivot stays put.
        if (pvsTextLayer.rotation == 0f) {
            localRect.offsetTo(oriLeft, oriTop)
        }
        // The matrix is rebuilt from scratch: rotation and then scale about the new box centre.
        // preTranslate makes the move to the box's top-left apply first to layer-local points.
        pvsTextLayer.matrix.reset()
        pvsTextLayer.matrix
            .postRotate(pvsTextLayer.rotation, localRect.centerX(), localRect.centerY())
        pvsTextLayer.matrix.postScale(
            pvsTextLayer.scaleX, pvsTextLayer.scaleY,
            localRect.centerX(), localRect.centerY()
        )
        pvsTextLayer.matrix.preTranslate(localRect.left, localRect.top)
        // update cropRect
        val cropRect = RectF(localRect)
        // Only scaleX is passed to RectUtils.scaleRect; scaleY plays no part in the new pos.
        RectUtils.scaleRect(cropRect, pvsTextLayer.scaleX)

        // update data
        pvsTextLayer.pos = cropRect
        pvsTextLayer.lineMaxWidth = localMaxWidth
        pvsTextLayer.maxHeight = staticLayout.height
        pvsTextLayer.staticLayout = staticLayout

    }

    fun insertColor(colorPicker: ColorPicker) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * The answer from drawingImpl.checkExistFree arrives through stateFree, not as a return value.
     */
    fun isFreeData(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            stateFree.postValue(drawingImpl.checkExistFree(data))
        }
    }

    /**
     * Stores data through drawingImpl.insertDataFree on the IO dispatcher. isFreeData reports the
     * result only when it is called again.
     */
    fun insertFree(data: String) {
        viewModelScope.launch(Dispatchers.IO) {
            drawingImpl.insertDataFree(data)
        }
    }
}
