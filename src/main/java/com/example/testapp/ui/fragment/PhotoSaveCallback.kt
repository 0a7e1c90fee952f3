package com.example.testapp.ui.fragment

import android.util.Log

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.FragmentActivity

class PhotoSaveCallback(private val act: FragmentActivity) : ImageCapture.OnImageSavedCallback {
    /**
     * A failed capture is only logged; no popup follows.
     */
    override fun onError(exc: ImageCaptureException) {
        Log.e("TAG888", "Photo capture failed: ${exc.message}", exc)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        val savedUri = output.savedUri
        Log.d("TAG888", "onImageSaved: ${savedUri?.path}")
        // PopupTakePhoto.newInstance runs only when a saved Uri is present, on the main thread,
        // since this callback runs on the capture executor.
        output.savedUri?.let {
            act.runOnUiThread {
                PopupTakePhoto.newInstance(act)
            }
        }
    }
}
