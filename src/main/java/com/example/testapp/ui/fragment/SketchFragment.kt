package com.example.testapp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import androidx.camera.core.Camera
import androidx.fragment.app.activityViewModels
import com.example.testapp.base.BaseFragment
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem
import com.example.testapp.databinding.FragmentSketchBinding
import com.example.testapp.utils.SKETCH
import com.example.testapp.viewmodel.DrawingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The camera tracing screen: the template (imgAction) over the camera preview (viewFinder).
 */
@AndroidEntryPoint(BaseFragment::class)
class SketchFragment : Hilt_SketchFragment<FragmentSketchBinding>() {

    companion object {
        private const val DATA = "DATA"
        private const val LESSON = "LESSON"
        private const val FROM_TEXT = "FROM_TEXT"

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

    override fun provideScreenName(): String = SKETCH

    override fun getViewBinding(): FragmentSketchBinding =
        FragmentSketchBinding.inflate(layoutInflater)

    override fun getData() {
        super.getData()
        arguments?.let { data ->
            model = data.getParcelable<ChildArModel>(DATA)
            fromText = data.getBoolean(FROM_TEXT)
            lesson = data.getParcelable<FolderItem>(LESSON)
        }
    }

    override fun initView() {
        TODO("Sketch: tracing the template over the camera")
    }

    /**
     * Takes the next photo: called from the result popup's "take another".
     */
    fun showCamera() {
        TODO("Sketch: tracing the template over the camera")
    }
}
