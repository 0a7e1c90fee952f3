/*
 * Handles post-capture choices: retake reopens the camera, while finishing bumps the saved count,
 * stores the photo path as an album and closes the activity from the ad callback.
 */
package com.example.testapp.ui.fragment

import com.example.testapp.data.model.Album

class CameraResultListener(private val fragment: SketchFragment, private val realPath:String) : onItemResultCameraClick {
    override fun takePhoto() {
        fragment.showCamera()
    }

    override fun gotoHome() {
        // A missing count reads as 0, so the first finish stores 1.
        val count = (fragment.dataSave.getInt("COUNT_DRAWN") ?: 0) + 1

        fragment.dataSave.setInt(
            "COUNT_DRAWN", count
        )
        fragment.viewModel.insertAlbum(Album(url = realPath))

        fragment.activity?.let {
            fragment.cemAdManager.showInterstitialReloadCallback(
                it, "inter_back"
            ) {
                fragment.activity?.finish()
            }
        }
    }
}
