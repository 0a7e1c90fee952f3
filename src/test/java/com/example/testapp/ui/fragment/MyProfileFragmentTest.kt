/*
 * Tests the Profile tab of MainActivity: counters read from preferences, the favourites list held
 * in Room, and the album tab that adds a photo picked from storage. openProfile() clicks the tab
 * button and polls until the fragment has a view. Each test then waits for the list or text it
 * needs before asserting. The favourites test adds a liked template offline through the activity's
 * DrawingViewModel, follows it to the preview and unfavourites it. The album test answers the pick
 * intent with a file URI and opens the new row.
 */
package com.example.testapp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.R
import com.example.testapp.adapter.SeeAllAlbumAdapter
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.ui.activity.MainActivity
import com.example.testapp.ui.activity.PreviewAlbumActivity
import com.example.testapp.viewmodel.DrawingViewModel
import com.norribex.admodule.manager.DataSaveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyProfileFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun idleUntil(done: () -> Boolean) {
        // 200 rounds of 50 ms looper time give 10 s of virtual time, with 10 ms of real sleep per
        // round. When done() never holds the method returns without failing, leaving the assertion
        // after it to report.
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Main screen with the Profile tab chosen. */
    private fun openProfile(): Pair<MainActivity, MyProfileFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.btnMyProfile)!!.performClick()
        var profile: MyProfileFragment? = null
        idleUntil {
            // The fragment is added after the click, so it is looked up afresh on each round and
            // kept once its view exists.
            profile = main.supportFragmentManager.fragments.filterIsInstance<MyProfileFragment>().firstOrNull()
            profile?.view != null
        }
        // The !! fails here if the tab never appeared.
        return main to profile!!
    }

    @Test
    fun countsAreShownFromStoredValues() {
        // Both values are stored before the screen opens.
        DataSaveManager.getSingleInstance().setInt("COUNT_DRAWN", 3)
        DataSaveManager.getSingleInstance().setLong("TIME_DRAW", 3725)
        val (_, profile) = openProfile()
        idleUntil { profile.binding.tvCountDrawn.text == "3" }
        assertEquals("3", profile.binding.tvCountDrawn.text.toString())
        // 3725 s is 1 h + 2 min + 5 s, shown as 01:02:05.
        assertEquals("01:02:05", profile.binding.tvCountSpent.text.toString())
    }

    /** Offline too: a stored favourite shows and opens the preview; its heart removes it and tells Home. */
    @Test
    fun favouritesShowOfflineOpenThePreviewAndUnfavourite() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With no active network, favourites must still come from the local table.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val (main, profile) = openProfile()
        val list = profile.binding.rcvFavourite
        idleUntil { profile.binding.ctlEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, profile.binding.ctlEmpty.visibility)

        val liked = ChildArModel("/thumb/01.png", "/ori/01.png", isLike = true, category = "anime", item = 1)
        // Inserting through this activity-scoped view model puts the liked model into storage.
        val viewModel = ViewModelProvider(main)[DrawingViewModel::class.java]
        viewModel.insertData(liked)
        // Waits for both the item count and a bound holder, since the row is clicked next.
        idleUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, profile.binding.ctlEmpty.visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val preview = shadowOf(main).nextStartedActivity
        assertEquals(ArDrawActivity::class.java.name, preview.component!!.className)
        assertEquals(liked, preview.getParcelableExtra<ChildArModel>(ArDrawActivity.MODEL))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgStateFavorite)!!.performClick()
        // Waits until the row is gone and the view model has published the removed favourite in
        // itemFavorite.
        idleUntil { list.adapter!!.itemCount == 0 && viewModel.itemFavorite.value != null }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, profile.binding.ctlEmpty.visibility)
        assertEquals(liked, viewModel.itemFavorite.value)
    }

    /** The album tab: the upload tile alone, a picked photo added as a row, a tap on it opening its preview. */
    @Test
    fun albumUploadsAPickedPhotoAndOpensIt() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
        // Written under the external storage directory so the picked URI points at an existing
        // file.
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/photo.png")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(1))
        val (main, profile) = openProfile()
        profile.binding.llAlbum.performClick()
        val album = profile.binding.rcvAlbum
        idleUntil { album.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, album.visibility)
        assertEquals(View.GONE, profile.binding.ctlEmpty.visibility)
        // Before any pick, the list holds only the upload tile.
        assertEquals(1, album.adapter!!.itemCount)

        album.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Answers the pick request the way the gallery would, with the file's URI as the data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil { album.adapter!!.itemCount == 2 && album.findViewHolderForAdapterPosition(1) != null }
        // The new row at position 1 stores the file path, not the URI.
        assertEquals(photo.path, (album.adapter as SeeAllAlbumAdapter).differ.currentList[1].url)

        album.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PreviewAlbumActivity::class.java.name, opened.component!!.className)
        assertEquals(photo.path, opened.getStringExtra(PreviewAlbumActivity.MODEL))
        // The path in the extra must point at the file written above.
        assertTrue(File(opened.getStringExtra(PreviewAlbumActivity.MODEL)!!).exists())
    }
}
