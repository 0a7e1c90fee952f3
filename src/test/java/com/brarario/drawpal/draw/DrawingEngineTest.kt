/*
 * Drives the drawing engine through the draw-on-paper fragment with native graphics, so strokes
 * rasterize into the drawing layer's bitmap and can be read back as pixels. Brushes are compared
 * band by band. Shapes are followed in the edit view's timeline, where a new shape waits as the
 * pre-add layer in the drag box until it joins the layer list.
 */
package com.brarario.drawpal.draw

import android.graphics.Color
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarario.drawpal.draw.core.entity.PvsImageLayer
import com.example.testapp.R
import com.example.testapp.ui.fragment.CanvasScreen
import com.example.testapp.ui.fragment.CanvasScreen.canvasStroke
import com.example.testapp.ui.fragment.CanvasScreen.canvasTap
import com.example.testapp.ui.fragment.CanvasScreen.click
import com.example.testapp.ui.fragment.CanvasScreen.find
import com.example.testapp.ui.fragment.CanvasScreen.richLayer
import com.example.testapp.ui.fragment.DrawOnPaperFragment
import com.example.testapp.ui.fragment.SelectedBrushSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The engine as the draw-on-paper screen drives it: touches on its canvas, its menus and buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingEngineTest {
    private lateinit var f: DrawOnPaperFragment

    @Before
    fun open() {
        // Preferences are cleared before the fragment opens, so values an earlier test stored
        // aren't read at start.
        CanvasScreen.clearPreferences()
        f = CanvasScreen.fragment(CanvasScreen.open())
    }

    private fun pixel(x: Int, y: Int) = richLayer(f).bitmap.getPixel(x, y)

    @Test
    fun pencilStrokeIsErasedAndUndoRedoSwapsTheSteps() {
        canvasStroke(f, 40f, 100f, 280f, 100f)
        assertEquals(Color.BLACK, pixel(160, 100))

        click(f.binding.ctlBottom.ctlEraser)
        CanvasScreen.seek(CanvasScreen.popup(R.id.seekBarSize), 0.3f)
        canvasStroke(f, 160f, 40f, 160f, 160f)
        // the eraser is as wide as its own slider says (30), not the pencil's 8
        assertEquals(0, pixel(160, 100))
        // 172 is 12 px from the eraser's line: inside its half width of 15 but outside the
        // pencil's half width of 4.
        assertEquals(0, pixel(172, 100))
        assertEquals(Color.BLACK, pixel(100, 100))

        // The first undo restores the erased part and the second removes the pencil stroke. Redo
        // replays only the pencil stroke, so the erase stays undone.
        click(f.binding.imgUndo)
        assertEquals(Color.BLACK, pixel(160, 100))
        click(f.binding.imgUndo)
        assertEquals(0, pixel(100, 100))
        click(f.binding.imgRedo)
        assertEquals(Color.BLACK, pixel(100, 100))
        assertEquals(Color.BLACK, pixel(160, 100))
    }

    @Test
    fun eachBrushDrawsItsOwnStroke() {
        // Brush rows 0, 1 and 2 each draw one stroke, at y 50, 125 and 200. Each band keeps the 30
        // rows starting 15 above its stroke, so the bands (35 to 64, 110 to 139, 185 to 214) never
        // overlap.
        val bands = listOf(50, 125, 200).mapIndexed { position, y ->
            click(f.binding.ctlBottom.ctlBrush)
            click(CanvasScreen.popup(R.id.ctlChooseBrush))
            val sheet = f.requireActivity().supportFragmentManager.fragments.filterIsInstance<SelectedBrushSheetFragment>().last()
            click(sheet.find<RecyclerView>(R.id.rcvBrush).getChildAt(position))
            sheet.dismiss()
            canvasStroke(f, 40f, y.toFloat(), 280f, y.toFloat())
            IntArray(320 * 30).also { richLayer(f).bitmap.getPixels(it, 0, 320, 0, y - 15, 320, 30) }
        }
        // Each band needs over 500 painted pixels of its 9600, and each pair of bands must differ
        // at over 200 matching positions.
        bands.forEach { band -> assertTrue(band.count { Color.alpha(it) > 0 } > 500) }
        for (i in 0..2) for (j in i + 1..2) {
            assertTrue("brush $i and $j", bands[i].indices.count { bands[i][it] != bands[j][it] } > 200)
        }
    }

    private fun chooseShape(name: String) {
        click(f.binding.ctlBottom.ctlShape)
        CanvasScreen.clickRow(CanvasScreen.popup<RecyclerView>(R.id.rcvShape), name)
    }

    private fun timeLine() = f.binding.editViewMap.getPvsTimeLine()

    /**
     * Passes when actual covers expected with under 30 px spare on each axis; for a 100 by 80 box,
     * bounds under 130 by 110 pass.
     */
    private fun assertAround(expected: RectF, actual: RectF) {
        assertTrue("$actual holds $expected", actual.contains(expected))
        assertTrue("$actual near $expected", actual.width() < expected.width() + 30 && actual.height() < expected.height() + 30)
    }

    @Test
    fun starAndRectangleLandAsLayersWithTheirBounds() {
        chooseShape("Star")
        canvasStroke(f, 60f, 60f, 160f, 140f)
        // The new star is not yet in the layer list: it stays the pre-add layer inside the shown
        // drag box.
        val star = timeLine().getPreAddLayer() as PvsImageLayer
        assertAround(RectF(60f, 60f, 160f, 140f), star.pos)
        assertEquals(View.VISIBLE, f.binding.dragRectView.visibility)

        chooseShape("Rectangle")
        canvasTap(f, 300f, 240f) // outside the box: it closes and the star joins the layers
        canvasStroke(f, 180f, 150f, 260f, 220f)
        assertTrue(star in timeLine().getLayerList())
        assertAround(RectF(180f, 150f, 260f, 220f), timeLine().getPreAddLayer()!!.pos)
        // the shapes are layers of their own: the drawing layer stays blank
        assertEquals(0, pixel(110, 100))
    }

    @Test
    fun boxMovesCopiesAndDeletesTheLayer() {
        chooseShape("Rectangle")
        canvasStroke(f, 60f, 60f, 140f, 120f)
        val shape = timeLine().getPreAddLayer()!!
        val start = RectF(shape.pos)

        // Dragging from the box's centre moves the layer by the drag, 40 right and 30 down, within
        // 1 px.
        canvasStroke(f, start.centerX(), start.centerY(), start.centerX() + 40f, start.centerY() + 30f)
        assertEquals(start.left + 40f, shape.pos.left, 1f)
        assertEquals(start.top + 30f, shape.pos.top, 1f)

        canvasTap(f, shape.pos.right, shape.pos.top) // copy handle
        // The copy becomes the pre-add layer 20 px right of the original, and the original joins
        // the layer list.
        val copy = timeLine().getPreAddLayer()!!
        assertTrue(copy !== shape && shape in timeLine().getLayerList())
        assertEquals(shape.pos.left + 20f, copy.pos.left, 1f)

        canvasTap(f, copy.pos.left, copy.pos.top) // delete handle
        // After the delete handle nothing is pending, only the original stays listed, and the box
        // hides.
        assertNull(timeLine().getPreAddLayer())
        assertTrue(shape in timeLine().getLayerList() && copy !in timeLine().getLayerList())
        assertEquals(View.GONE, f.binding.dragRectView.visibility)
    }
}
