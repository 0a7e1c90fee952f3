/*
 * Holds the app's export cache folder for images and writes bitmaps to disk as PNG. init must run
 * first: it records the application, then sets the folder path and creates it, and the path is
 * only set there.
 */
package com.brarario.drawpal.draw.utils

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap

import com.blankj.utilcode.util.FileUtils

import java.io.File
import java.io.FileOutputStream

object CacheUtil {
    @SuppressLint("StaticFieldLeak")
    private lateinit var mContext: Application

    //导出图片缓存路径
    var TEMP_EXPORT_IMAGE_FOLDER = ""

    fun init(application: Application) {
        mContext = application
        TEMP_EXPORT_IMAGE_FOLDER = application.cacheDir.path + File.separator + "export" + File.separator
        FileUtils.createOrExistsDir(TEMP_EXPORT_IMAGE_FOLDER)
    }

    fun bitmapSaveToLocal(bitmap: Bitmap, path: String): Boolean {
        // Failures when opening the path, such as a missing parent folder, are caught and reported
        // as false.
        return try {
            val fileOutputStream = FileOutputStream(path)
            // use closes the stream on every path; a failed compress reports false.
            fileOutputStream.use {
                val saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                saved
            }
        } catch (e: Exception) {
            false
        }
    }

}
