/*
 * Downloads gifUrl with OkHttp in the background into folderPath and reports the outcome through
 * DownloadListener. Every outcome is a single onDownloadComplete call: false with null on network
 * failure, a non-2xx status or an IOException while writing, and true with the file path
 * otherwise. The listener runs on OkHttp's callback thread, not the Android main thread.
 */
package com.norribex.mybaseproject.utils

import com.example.testapp.utils.getFileNameFromUrl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader(
    private val gifUrl: String,
    private val listener: DownloadListener
) {

    fun downloadFile(folderPath: String) {
        // Each call builds its own OkHttpClient, so no client is shared between downloads.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(gifUrl)
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadComplete(false, null)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    response.close()
                    listener.onDownloadComplete(false, null)
                    return
                }

                // The name is appended directly, so folderPath needs a trailing separator. For
                // example, "/d/gifs/" + "a.gif" gives "/d/gifs/a.gif", but "/d/gifs" gives
                // "/d/gifsa.gif".
                val gifFilePath = folderPath + getFileNameFromUrl(gifUrl)

                try {
                    val gifFile = File(gifFilePath)
                    // Missing folders are created first. The result of mkdirs is ignored, and a
                    // failure shows up as an IOException when the stream opens.
                    gifFile.parentFile?.mkdirs()

                    val inputStream = response.body?.byteStream()
                    val outputStream = FileOutputStream(gifFile)
                    // use closes both streams after copyTo, whether the copy finishes or throws.
                    inputStream?.use { input ->
                        outputStream.use { output ->
                            input.copyTo(output)
                        }
                    }

                    listener.onDownloadComplete(true, gifFilePath)
                } catch (e: IOException) {
                    e.printStackTrace()
                    response.close()
                    listener.onDownloadComplete(false, null)
                }
            }
        })
    }

    interface DownloadListener {
        fun onDownloadComplete(success: Boolean, filePath: String?)
    }
}
