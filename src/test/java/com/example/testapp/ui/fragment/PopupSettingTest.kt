/*
 * Opens the settings popup the way a user does, by starting MainActivity and tapping the profile
 * button and then the settings icon, and checks three paths from there: the sound picker, the
 * how-to-use video and the two asset web pages. Every tap is followed by idle() so that fragment
 * transactions and posted clicks have run before the next lookup. Each test must call
 * openSettings() first, because it assigns the lateinit main that shown() reads. Playback is
 * checked through Robolectric's media and video shadows.
 */
package com.example.testapp.ui.fragment

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.MyApplication
import com.example.testapp.R
import com.example.testapp.adapter.SoundAdapter
import com.example.testapp.ui.activity.MainActivity
import com.norribex.admodule.manager.DataSaveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PopupSettingTest {
    private lateinit var main: MainActivity

    /**
     * Ten steps of 100 ms advance the main looper's clock by one second in total, so delayed work
     * posted by the screens has run by the time the method returns.
     */
    private fun idle() {
        // past the single-click interval too
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Returns the first attached fragment of type F, or null when there is none; the tests use the
     * null result to show that a popup was dismissed.
     */
    private inline fun <reified F : Fragment> shown(): F? =
        main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /** Profile → settings, as the user opens it. */
    private fun openSettings(): PopupSetting {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.btnMyProfile)!!.performClick()
        idle()
        shown<MyProfileFragment>()!!.binding.imgSetting.performClick()
        idle()
        return shown<PopupSetting>()!!
    }

    /**
     * Throws if the row at that position has not been bound and laid out, so it only works for
     * rows already on screen.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aSoundIsPreviewedSavedAndRestored() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the shadow
        // players that the sound popup creates can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val settings = openSettings()
        settings.binding.btnMusic.performClick()
        idle()
        val sound = shown<PopupSound>()!!
        row(sound.binding.rcvSound, 1).performClick()
        idle()
        // The player for row 1 is kept so the test can show that switching to row 2 releases it.
        val previous = MyApplication.getMediaMusic()!!
        row(sound.binding.rcvSound, 2).performClick()
        // a changed track lets the old player go
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).state)
        assertTrue(MyApplication.getMediaMusic()!!.isPlaying)
        assertEquals(R.raw.classroom, shadowOf(MyApplication.getMediaMusic()).sourceResId)

        // Captured before saving because saving is expected to clear MyApplication's player; this
        // reference is then checked for release.
        val playing = MyApplication.getMediaMusic()!!
        sound.binding.btnSave.performClick()
        idle()
        // Saving stores the track's resource name under MUSIC, closes the picker and releases the
        // preview player.
        assertEquals("classroom", DataSaveManager.getSingleInstance().getString("MUSIC"))
        assertNull(shown<PopupSound>())
        assertNull(MyApplication.getMediaMusic())
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).state)

        // Reopening the picker must read MUSIC back: the adapter selects row 2, shows that row's
        // check mark and previews the same track, and Back then releases the player without
        // saving.
        settings.binding.btnMusic.performClick()
        idle()
        val again = shown<PopupSound>()!!
        assertEquals(2, (again.binding.rcvSound.adapter as SoundAdapter).positionSelected)
        assertEquals(View.VISIBLE, row(again.binding.rcvSound, 2).findViewById<View>(R.id.imgCheck)!!.visibility)
        assertEquals(R.raw.classroom, shadowOf(MyApplication.getMediaMusic()).sourceResId)
        again.binding.btnBack.performClick()
        idle()
        assertNull(MyApplication.getMediaMusic())
    }

    @Test
    fun howToUsePlaysTheTutorialMutedAndLooping() {
        openSettings().binding.btnHowToUse.performClick()
        idle()
        val video = shadowOf(shown<PopupHowtoUse>()!!.binding.vView)
        assertEquals("android.resource://${main.packageName}/${R.raw.tutorial}", video.videoURIString)
        // The test calls the popup's prepared listener itself with a player it owns, so it can
        // read back the looping flag and the zero left volume the listener set, and the video
        // state after the listener starts it.
        val player = MediaPlayer()
        video.onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
        assertEquals(0f, shadowOf(player).leftVolume)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun privacyAndTermsPagesLoadFromTheAssets() {
        val settings = openSettings()
        // Both pages open in CompanyInfoFragment; Back is pressed between them so that shown()
        // finds the terms page and not the privacy one.
        settings.binding.btnPrivacy.performClick()
        idle()
        val privacy = shown<CompanyInfoFragment>()!!
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(privacy.binding.wvPrivacyPolicy).lastLoadedUrl)
        assertEquals(main.getString(R.string.privacy_policy), privacy.binding.tvTitle.text.toString())
        privacy.binding.btnBack.performClick()
        idle()

        settings.binding.btnTerm.performClick()
        idle()
        val terms = shown<CompanyInfoFragment>()!!
        assertEquals("file:///android_asset/term_of_use.html", shadowOf(terms.binding.wvPrivacyPolicy).lastLoadedUrl)
        // The WebView shadow only records the URL, so the asset files are opened directly to prove
        // that both exist and contain HTML.
        val assets = ApplicationProvider.getApplicationContext<android.app.Application>().assets
        for (page in listOf("privacy_policy.html", "term_of_use.html")) {
            assertTrue(assets.open(page).bufferedReader().readText().contains("<html", ignoreCase = true))
        }
    }
}
