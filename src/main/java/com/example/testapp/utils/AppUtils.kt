/*
 * Gathers app-wide helpers: the preferences store, store and share intents for this package, time
 * formatting, and accessors for the brush and sound lists. The store-link functions chain down to
 * shareLinkApp, which tries the store app first and a web url second.
 */
package com.example.testapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.example.testapp.data.model.BrushModel
import com.example.testapp.data.model.Sound
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's preferences file, read and written by DrawingImpl.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Opens the store page of packageName, or url in a browser when no store app is installed.
 */
fun Context.shareLinkApp(packageName: String, url: String) {
    try {
        // A missing handler for the market scheme throws ActivityNotFoundException, which switches
        // to the web url.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

fun rateMyApp(context: Context, packageName: String) {
    context.shareLinkApp(packageName, "https://play.google.com/store/apps/details?id=$packageName")
}

fun Activity.rateApp() {
    rateMyApp(this, packageName)
}

fun Activity.shareMyApp() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    // A chooser with a null title lets the user pick any app that takes plain text.
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Seconds as hours:minutes:seconds, e.g. 3725 gives "01:02:05".
 */
fun convertTimeHms(seconds: Long): String {
    // Hours are not wrapped at 24: 90000 seconds gives "25:00:00".
    return String.format(
        Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
    )
}

/**
 * The day of millis as day-month-year, e.g. "05-03-2025"; it holds no character a database key
 * forbids.
 */
fun convertTime(millis: Long): String {
    // A fresh formatter per call shares no state between threads; the date follows the device's
    // default time zone.
    return SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(millis))
}

fun getListBrush(): List<BrushModel> = listBrush

fun getListSound(): List<Sound> = listSound
