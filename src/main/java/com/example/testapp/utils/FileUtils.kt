/*
 * Loads images with Glide, captures views, saves bitmaps, resolves file paths and shares files.
 * Each function stands alone and returns at once; failures are mostly printed and turned into null
 * or a skipped action.
 */
package com.example.testapp.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Context.loadAnyGlide(url: Any?, iv: ImageView) {
    // Glide.with(this) ties the request to this context's lifecycle; url may be anything Glide can
    // load, such as a String, Uri or File.
    Glide.with(this).load(url).into(iv)
}

/**
 * Plain-call form of Context.loadAnyGlide; both would be loadAnyGlide(Context, Object, ImageView)
 * on the JVM.
 */
@JvmName("loadAnyGlideWith")
fun loadAnyGlide(context: Context, url: Any?, iv: ImageView) {
    context.loadAnyGlide(url, iv)
}

/**
 * Decodes url with Glide and hands the bitmap to onReady on the main thread; nothing is called when
 * the load fails.
 */
fun loadBitmapFromUrl(context: Context, url: String?, onReady: (Bitmap) -> Unit) {
    // A CustomTarget built with no size asks Glide for the image at its original size.
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onReady(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

/**
 * What the view draws, at its laid-out size; null while it has no size.
 */
fun loadBitmap(view: View): Bitmap? {
    // Checked first so a view not yet laid out yields null instead of a zero-size capture.
    if (view.width <= 0 || view.height <= 0) return null
    return view.getBitmapFromViewUsingCanvas()
}

/**
 * Writes bitmap as folder/name.png under the app's files directory and returns its absolute path,
 * or null when writing fails.
 */
fun Context.saveBitmapToInternal(bitmap: Bitmap, folder: String, name: String): String? {
    return try {
        // mkdirs does nothing when the folder exists. If the folder cannot be made,
        // FileOutputStream throws FileNotFoundException, an IOException, and null is returned.
        val dir = File(filesDir, folder).apply { mkdirs() }
        val file = File(dir, "$name.png")
        // use closes the stream even when compress throws; PNG is lossless, so the quality 100 is
        // ignored.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * The file path behind uri: a file uri's own path, or the DATA column of a media content uri;
 * null when neither gives one.
 */
fun getPath(context: Context, uri: Uri): String? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    return try {
        // A null cursor makes ?.use yield null. getColumnIndexOrThrow throws when the provider has
        // no DATA column, and the catch turns that into null.
        context.contentResolver.query(
            uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            } else {
                null
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Receiver form of getPath(context, uri); both would be getPath(Context, Uri) on the JVM.
 */
@JvmName("getPathOf")
fun Context.getPath(uri: Uri): String? = getPath(this, uri)

/**
 * Shares file as an image through the app's FileProvider ("<package>.provider", xml/file_paths).
 */
fun shareFile(context: Context, file: File) {
    try {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths; the catch logs it and nothing is shared.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant the chosen app could not open the content uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, null))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The last path segment of url without its query, e.g. "https://a.b/c/d.gif?x=1" gives "d.gif".
 */
fun getFileNameFromUrl(url: String): String = url.substringBefore('?').substringAfterLast('/')
