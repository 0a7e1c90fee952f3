package com.example.testapp.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawOnPaperFragmentTest {
    @Before
    fun fresh() = CanvasScreen.clearPreferences()

    @Test
    fun probe() {
        val screen = CanvasScreen.open()
        val f = CanvasScreen.fragment(screen)
        val b = f.binding
        val tl = b.editViewMap.getPvsTimeLine()
        println("PROBE tl=${tl.viewWidth}x${tl.viewHeight} layers=${tl.getLayerList()} bg=${tl.getBgLayer()} edit=${b.editViewMap.width}x${b.editViewMap.height} zoom=${b.fmZoomView.width}x${b.fmZoomView.height} canvas=${b.fmCanvas.width}x${b.fmCanvas.height}")
        CanvasScreen.stroke(b.fmZoomView, 40f, 60f, 200f, 60f)
        println("PROBE layers=${tl.getLayerList()} undo=${com.brarario.drawpal.draw.operation.OperationUtils.hasUndoOperation(0)}")
        val decor = screen.get().window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        File("/tmp/canvas-probe.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
