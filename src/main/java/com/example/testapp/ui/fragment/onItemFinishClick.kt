/*
 * Two-action callback contract: take a photo, or go home.
 */
package com.example.testapp.ui.fragment

interface onItemFinishClick {
    fun takePhoto()
    fun gotoHome()
}
