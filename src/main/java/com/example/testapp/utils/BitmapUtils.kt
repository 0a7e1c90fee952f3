/*
 * Turns bitmaps into line drawings, captures views and saves images. createSketch draws a
 * grayscale copy and passes it to detectEdges. detectEdges blurs it with RenderScript, marks Sobel
 * gradients above 120 grey and everything else green, and hands the result to thinEdges, which
 * redraws the grey pixels onto a transparent bitmap. convertToLineArtWithWhiteBackground takes a
 * separate route: after a supportsOpenGLES2 check it runs GPUImage filters, clears light pixels
 * and trims the border. saveBitmap writes a PNG into MediaStore and deletes the new record if
 * writing fails.
 */
package com.example.testapp.utils

import android.app.ActivityManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import kotlin.math.sqrt

/**
 * Returns a bitmap the size of src, built in three passes: grayscale copy, edge marking, then
 * thinning. Each pass allocates a new full-size ARGB_8888 bitmap, so several copies exist at once.
 */
fun Context.createSketch(src: Bitmap, widthC: Int, heightC: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()

    val colorMatrix = ColorMatrix()
    // Saturation 0 makes the filter map every pixel to a gray level, keeping alpha and size.
    colorMatrix.setSaturation(0f)

    var filter = ColorMatrixColorFilter(colorMatrix)
    paint.setColorFilter(filter)
    canvas.drawBitmap(src, 0f, 0f, paint)

    val edgeBitmap = detectEdges(bitmap)
    return thinEdges(edgeBitmap)
}

/**
 * Works on a blurred copy, so the input is left unchanged. All RenderScript objects are destroyed
 * before the pixel loop, which reads only the copied array.
 */
private fun Context.detectEdges(bitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height

    val blurredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val rs = RenderScript.create(this)
    val input = Allocation.createFromBitmap(rs, blurredBitmap)
    val output = Allocation.createTyped(rs, input.type)
    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    scriptIntrinsicBlur.setRadius(3f)
    scriptIntrinsicBlur.setInput(input)
    scriptIntrinsicBlur.forEach(output)
    // Writes the blur back into the copy; without this, getPixels below would read unblurred
    // pixels.
    output.copyTo(blurredBitmap)
    input.destroy()
    output.destroy()
    scriptIntrinsicBlur.destroy()
    rs.destroy()

    val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    // Sobel kernels: kernelX responds to left-right change and kernelY to top-bottom change.
    val kernelX = arrayOf(
        floatArrayOf(-1f, 0f, 1f),
        floatArrayOf(-2f, 0f, 2f),
        floatArrayOf(-1f, 0f, 1f)
    )

    val kernelY = arrayOf(
        floatArrayOf(-1f, -2f, -1f),
        floatArrayOf(0f, 0f, 0f),
        floatArrayOf(1f, 2f, 1f)
    )

    val pixels = IntArray(width * height)
    blurredBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val edgePixels = IntArray(width * height)

    // Skipping the outer ring keeps the 3x3 window inside the array. Border entries of edgePixels
    // are never written and stay 0, which is fully transparent.
    for (y in 1 until height - 1) {
        for (x in 1 until width - 1) {
            var gradientX = 0f
            var gradientY = 0f

            for (ky in 0..2) {
                for (kx in 0..2) {
                    val pixel = pixels[(y + ky - 1) * width + (x + kx - 1)]
                    // Luma with 0.299/0.587/0.114 weights, ignoring alpha; a pixel (128,128,128)
                    // gives 128.
                    val value = (pixel shr 16 and 0xFF) * 0.299 +
                            (pixel shr 8 and 0xFF) * 0.587 +
                            (pixel and 0xFF) * 0.114

                    gradientX += (kernelX[ky][kx] * value).toFloat()
                    gradientY += (value * kernelY[ky][kx]).toFloat()
                }
            }

            // Example: a black-to-white step from left to right gives gradientX = (1+2+1)*255 =
            // 1020 and gradientY = 0, so 1020 > 120 and the pixel turns grey. A flat area gives 0
            // and turns green.
            val gradient = sqrt((gradientX * gradientX + gradientY * gradientY).toDouble()).toInt()
            val thresholdValue = 120

            if (gradient > thresholdValue) {
                edgePixels[y * width + x] = Color.parseColor("#5A5656")
            } else {
                edgePixels[y * width + x] = Color.GREEN
            }
        }
    }

    resultBitmap.setPixels(edgePixels, 0, width, 0, 0, width, height)
    return resultBitmap
}

/**
 * Draws only grey pixels onto a bitmap that starts transparent, so green and border pixels end up
 * transparent.
 */
private fun thinEdges(bitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height

    val thinnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(thinnedBitmap)
    val paint = Paint()
    paint.color = Color.parseColor("#5A5656")
    paint.isAntiAlias = true // Anti-aliasing to make edges smoother

    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

    for (y in 1 until height - 1) {
        for (x in 1 until width - 1) {
            if (pixels[y * width + x] == Color.parseColor("#5A5656")) {
                // Keep the edge pixel only if none of its neighbours is black
                val surroundingPixels = listOf(
                    pixels[(y - 1) * width + (x - 1)], pixels[(y - 1) * width + x],
                    pixels[(y - 1) * width + (x + 1)],
                    pixels[y * width + (x - 1)], pixels[y * width + (x + 1)],
                    pixels[(y + 1) * width + (x - 1)], pixels[(y + 1) * width + x],
                    pixels[(y + 1) * width + (x + 1)]
                )

                // A grey pixel is drawn only when none of its eight neighbours equals Color.BLACK
                // exactly. Grey or green neighbours do not stop it.
                val isThinEdge =
                    surroundingPixels.none { it == Color.BLACK }
                if (isThinEdge) {
                    canvas.drawPoint(x.toFloat(), y.toFloat(), paint)
                }
            }
        }
    }

    for (y in 0 until height) {
        for (x in 0 until width) {
            val pixelColor = thinnedBitmap.getPixel(x, y)
            if (pixelColor == Color.TRANSPARENT) {
                thinnedBitmap.setPixel(x, y, Color.TRANSPARENT)
            }
        }
    }

    return thinnedBitmap
}

/**
 * Returns null for a null image or for OpenGL ES below 2.0. Otherwise returns a new bitmap with
 * light pixels cleared and 5 pixels cut from each edge.
 */
fun Context.convertToLineArtWithWhiteBackground(image: Bitmap?): Bitmap? {
    if (image == null) return null

    if (!supportsOpenGLES2()) return null

    val gpuImage = GPUImage(this)

    gpuImage.setImage(image)
    // Apply a grayscale color matrix
    val colorMatrixFilter = GPUImageColorMatrixFilter().apply {
        val colorMatrix = floatArrayOf(
            0.33f, 0.33f, 0.33f, 0f, 0f,  // Red weight
            0.33f, 0.33f, 0.33f, 0f, 0f,  // Green weight
            0.33f, 0.33f, 0.33f, 0f, 0f,  // Blue weight
            0f, 0f, 0f, 1f, 0f      // Alpha
        )

        setColorMatrix(colorMatrix)
    }

    gpuImage.setFilter(colorMatrixFilter)
    gpuImage.bitmapWithFilterApplied
    // Convert the image to a sketch using GPUImage
    val sketchFilter = GPUImageSketchFilter()
    gpuImage.setFilter(sketchFilter)
    // bitmapWithFilterApplied renders the image given to setImage through the filter currently
    // set.
    val lineArt = gpuImage.bitmapWithFilterApplied


    // Retrieve the line art, apply a white-to-transparency conversion

    val result = Bitmap.createBitmap(lineArt.width, lineArt.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)

    val paint = Paint().apply {
        isFilterBitmap = true
    }
    canvas.drawBitmap(lineArt, 0f, 0f, paint)

    // Clears pixels whose integer RGB average exceeds 185: (200,190,180) averages 190 and becomes
    // transparent, while (150,150,150) stays.
    for (x in 0 until result.width) {
        for (y in 0 until result.height) {
            val pixelColor = result.getPixel(x, y)
            val average = (Color.red(pixelColor) + Color.green(pixelColor) + Color.blue(pixelColor)) / 3
            if (average > 185) {
                result.setPixel(x, y, Color.TRANSPARENT)
            }
        }
    }

    // Crops 5 pixels per side, so 100x80 becomes 90x70 from (5,5). The image must exceed 10 pixels
    // in each dimension, or createBitmap throws IllegalArgumentException.
    return Bitmap.createBitmap(result, 5, 5, result.width - 10, result.height - 10)
}

fun Context.supportsOpenGLES2(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val configurationInfo = activityManager.deviceConfigurationInfo
    // reqGlEsVersion holds the major version in the upper 16 bits, so 0x20000 is 2.0, and 3.0
    // (0x30000) also passes.
    return configurationInfo.reqGlEsVersion >= 0x20000
}

/**
 * Uses the current size; an unlaid-out view with zero width or height makes createBitmap throw
 * IllegalArgumentException.
 */
fun View.getBitmapFromViewUsingCanvas(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}

/**
 * Millisecond precision separates names from calls in different milliseconds; Locale.US keeps the
 * digits ASCII.
 */
private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
@Throws(IOException::class)
fun saveBitmap(applicationContext: Context?,bitmap: Bitmap?) : Uri?{
    if(bitmap != null && applicationContext != null){
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH is set only on API 29 and later, where MediaStore has that column.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }
        val resolver = applicationContext.contentResolver
        var uri: Uri? = null

        try{
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?:
            throw IOException("Failed to create new MediaStore record.")

            resolver.openOutputStream(uri)?.use {
                // PNG is lossless, so 95 is ignored. A false result becomes IOException, so the
                // catch removes the record; use closes the stream even then.
                if(!bitmap.compress(Bitmap.CompressFormat.PNG, 95, it)){
                    throw IOException("Failed to save bitmap.")
                }
            }?: throw IOException("Failed to open output stream.")


            return uri
        }catch(e: IOException) {

            // uri is still null when insert failed, leaving nothing to delete. Only IOException
            // reaches this cleanup.
            if(uri != null) {

                resolver.delete(uri, null, null)
            }
            throw e
        }
    }else return null

}
