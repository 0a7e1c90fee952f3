/*
 * Builds the permission names the app asks for and hands them to Activity Result launchers,
 * choosing the image-media or storage-write permission by SDK level. checkPermissionUtils instead
 * checks a permission the app already holds and runs one of two callbacks. The request functions
 * only launch, and the grant result arrives in whatever callback the launcher was registered with.
 */
package com.example.testapp.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

// Write access to external storage is only requested up to Android 9.
val CAMERA_PERMISSIONS: Array<String> = mutableListOf(
    Manifest.permission.CAMERA,
).apply {
    // On API 28 and lower the array holds two entries, camera and storage write, while on API 29
    // and up it holds camera alone.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}.toTypedArray()


private const val REQUIRED_PERMISSIONS_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
private const val REQUIRED_PERMISSION_IMAGE = Manifest.permission.READ_MEDIA_IMAGES
private const val REQUIRED_PERMISSION_CAMERA = Manifest.permission.CAMERA
private const val REQUIRED_PERMISSION_NOTIFICATION = Manifest.permission.CAMERA

/**
 * Uses the multiple-permission launcher, so its callback gets one result for each name in
 * CAMERA_PERMISSIONS.
 */
fun requireMultiCameraPermission(launcher: ActivityResultLauncher<Array<String>>) {
    launcher.launch(CAMERA_PERMISSIONS)
}


fun requireCameraPermission(launcher: ActivityResultLauncher<String>) {
    launcher.launch(REQUIRED_PERMISSION_CAMERA)
}

fun requirePermission(launcher: ActivityResultLauncher<String>, permission: String) {
    launcher.launch(permission)
}

fun requestStoragePermission(launcherRequireStorage: ActivityResultLauncher<String>) {
    // API 33 and up asks for READ_MEDIA_IMAGES, and older levels ask for WRITE_EXTERNAL_STORAGE
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launcherRequireStorage.launch(REQUIRED_PERMISSION_IMAGE)
    } else {
        launcherRequireStorage.launch(REQUIRED_PERMISSIONS_STORAGE)
    }
}


/**
 * Branches the same way as requestStoragePermission and launches a request rather than reading the
 * current grant state.
 */
fun checkStoragePermission(launcher: ActivityResultLauncher<String>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        launcher.launch(REQUIRED_PERMISSION_IMAGE)
    } else {
        launcher.launch(REQUIRED_PERMISSIONS_STORAGE)
    }
}


fun checkPermissionUtils(
    context: Context?,
    permission: String,
    onGranted: (() -> Unit)? = null,
    onDeny: (() -> Unit)? = null
) {
    // A null context makes the whole call do nothing, so neither callback runs.
    context?.let {
        // Both callbacks are optional, and when the matching one is null the outcome is dropped.
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted?.invoke()
        } else {
            onDeny?.invoke()
        }
    }
}
