/*
 * Shows a bottom sheet for picking a drawing color: a grid filled from listColorDraw, a gradient
 * slider that sets the color's transparency, and a preview swatch. show records the callbacks,
 * starting color and opacity in the companion fields. initView then marks the starting color in
 * the adapter and primes the slider and preview from it. Tapping a swatch resets the slider to
 * full strength, and moving the slider rewrites chosenColor. Accept hands chosenColor to both
 * callbacks and closes, while Cancel closes without calling either.
 */
package com.example.testapp.ui.fragment

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.example.testapp.R
import com.example.testapp.adapter.ColorPickerAdapter
import com.example.testapp.customview.GradientColorPickerBar
import com.example.testapp.databinding.FragmentSheetSelectedColorBinding
import com.example.testapp.utils.listColorDraw
import com.example.testapp.base.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class SelectedColorSheetFragment : Hilt_SelectedColorSheetFragment<FragmentSheetSelectedColorBinding>() {
    companion object {
        /**
         * These live in the companion object, so every instance shares them. Showing another sheet
         * replaces the callbacks and the initial color. Only newInstance assigns them, and the
         * sheet's destroy lets the callbacks go.
         */
        private var itemColorSelected: ((color: Int) -> Unit)? = null
        private var itemPencilSelected: ((color: Int) -> Unit)? = null
        /**
         * Every show overwrites these two, with black and 100 when the caller omits them;
         * initialOpacity is a percentage from 0 to 100.
         */
        var initialColor: Int? = Color.parseColor("#000000")
        var initialOpacity: Int? = 100

        @JvmStatic
        private fun newInstance(
            colorSelected: ((color: Int) -> Unit)? = null,
            colorPencilSelected: ((color: Int) -> Unit)? = null,
            colorSelect: Int? = Color.parseColor("#000000"),
            opacity: Int? = 100,
        ): SelectedColorSheetFragment {
            itemColorSelected = colorSelected
            itemPencilSelected = colorPencilSelected
            initialColor = colorSelect
            initialOpacity = opacity

            return SelectedColorSheetFragment()
        }

        @JvmStatic
        fun show(
            activity: FragmentActivity?,
            colorSelect: Int? = Color.parseColor("#000000"),
            opacity: Int? = 100,
            colorSelected: ((color: Int) -> Unit)? = null,
            colorPenSelected: ((color: Int) -> Unit)? = null,
        ) {
            // A null activity shows nothing and leaves the shared fields as they were.
            if (activity == null) return
            newInstance(
                colorSelected,
                colorPenSelected,
                colorSelect,
                opacity,
            ).show(activity.supportFragmentManager, null)
        }
    }

    /**
     * The adapter is built as a field, before any view exists; its listener touches binding only
     * on item clicks, which can come only once the list is bound.
     */
    private val colorPickerAdapter = ColorPickerAdapter(canChooseCustom = false, object : ColorPickerAdapter.Listener {
        override fun onItemClicked(color: Int) {
            // The slider's gradient runs from the tapped color fully transparent to the same color
            // fully opaque.
            binding.alphaSeekbar.setColors(
                intArrayOf(ColorUtils.setAlphaComponent(color, 0), ColorUtils.setAlphaComponent(color, 255))
            )
            // Progress 1f is the opaque end, so a newly tapped color starts without transparency.
            binding.alphaSeekbar.setProgress(1f)
            binding.imgPreview.setBackgroundColor(color)
            chosenColor = color
        }
    }).apply {
        // The palette is loaded once, when the sheet instance is created.
        updateAll(listColorDraw)
    }

    override fun getTheme(): Int {
        return R.style.styleSelectColor
    }

    override fun binding(parent: ViewGroup?, attachToParent: Boolean): FragmentSheetSelectedColorBinding {
        return FragmentSheetSelectedColorBinding.inflate(layoutInflater)
    }

    var chosenColor: Int? = null
    override fun initView() {
        binding.apply {
            colorPickerAdapter.apply {
                // When the adapter reports a selection, the bar, preview and chosenColor start
                // from it. Otherwise chosenColor stays null until a color is tapped.
                setItemSelected(initialColor)
                rcvColorPick.adapter = colorPickerAdapter

                colorPickerAdapter.colorSelected?.apply {
                    alphaSeekbar.setColors(
                        intArrayOf(ColorUtils.setAlphaComponent(this, 0), ColorUtils.setAlphaComponent(this, 255))
                    )
                    // The slider starts at the caller's opacity, in percent (100 when none).
                    alphaSeekbar.setProgress((initialOpacity ?: 100) / 100f)
                    // Multiplying before dividing keeps integer math from truncating to 0: opacity
                    // 50 gives 50 * 255 / 100 = 127 as the alpha, and 100 gives 255.
                    val start = ColorUtils.setAlphaComponent(this, (initialOpacity ?: 100) * 255 / 100)
                    imgPreview.setBackgroundColor(start)
                    chosenColor = start
                }
                // This listener is attached after the slider is primed above, so those priming
                // calls reach no listener of this sheet.
                alphaSeekbar.setOnChangeListener(object : GradientColorPickerBar.OnChangeListener {
                    override fun onProgressChanged(bar: GradientColorPickerBar, progress: Float, color: Int, fromUser: Boolean) {
                        // chosenColor takes the slider's color, including its alpha. Accept
                        // delivers this value.
                        chosenColor = color
                        imgPreview.setBackgroundColor(color)
                    }
                })
            }

        }
    }

    override fun initOnClickListener() {
        binding.apply {
            imgCancel.setOnClickListener {
                dismiss()
            }
            imgAccept.setOnClickListener {
                // If no color was ever set, because the adapter reported no selection and nothing
                // was tapped, Accept does nothing and the sheet stays open.
                val color = chosenColor ?: return@setOnClickListener
                // Both callbacks get the same color, alpha included; a null one is skipped.
                itemColorSelected?.invoke(color)
                itemPencilSelected?.invoke(color)
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callbacks hold the caller's screen, which a dismissed or recreated sheet must not keep.
        itemColorSelected = null
        itemPencilSelected = null
    }
}
