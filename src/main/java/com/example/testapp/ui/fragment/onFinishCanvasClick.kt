/*
 * Declares two argument-free callbacks a canvas host must implement.
 */
package com.example.testapp.ui.fragment

/**
 * Host callbacks for the two save actions triggered from the canvas.
 */
interface onFinishCanvasClick {
    fun savePhoto()
    fun savePhotoWithTemp()
}
