/*
 * Callback contract with the same two actions, go home and take photo.
 */
package com.example.testapp.ui.fragment

interface onItemResultCameraClick {
    fun gotoHome()
    fun takePhoto()
}
