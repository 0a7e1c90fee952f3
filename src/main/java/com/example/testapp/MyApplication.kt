/*
 * Sets up the application at startup and keeps one shared MediaPlayer for looping music in the
 * companion object. onCreate stores the application context in appContext before the two init
 * calls, so code that reads appContext after startup finds it set. Every music method works on the
 * single mediaMusic reference: setAndPlayMusic swaps in a new player, pauseMusic and startVolume
 * only change its volume, and stopMusic frees it and clears the reference. Each method catches and
 * prints any exception, so a failure leaves the player in whatever state the earlier steps
 * reached.
 */
package com.example.testapp

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CemAppOpenManager
import com.example.testapp.data.model.Sound
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        // Reading appContext before this assignment throws UninitializedPropertyAccessException,
        // because it is lateinit.
        appContext = applicationContext
        initAppOpen()
        initAdManager()
    }

    private fun initAppOpen() {
        CemAppOpenManager.initAppOpenManager(this)
    }

    private fun initAdManager() {
        CemAdManager.getInstance().initContextAdManager(applicationContext)
        CemAdManager.getInstance().initAppFlyerRevenue(this)
    }

    companion object {
        lateinit var appContext: Context
        /**
         * At most one player is referenced at a time, and both replacing it and stopping it
         * release the old one before the reference changes.
         */
        private var mediaMusic: MediaPlayer? = null

        fun getMediaMusic(): MediaPlayer? {
            return mediaMusic
        }

        fun setMediaMusic(mediaMusic: MediaPlayer?) {
            this.mediaMusic = mediaMusic
        }

        /**
         * Replaces the current player with a new looping one. With isSound false it still plays,
         * only muted, so startVolume can unmute it later.
         */
        fun setAndPlayMusic(context: Context, sound: Sound, isSound: Boolean = true) {
            try {
                if (mediaMusic?.isPlaying == true) {
                    mediaMusic?.stop()
                }
                mediaMusic?.release()
                // Clearing the reference before create means that if create throws, mediaMusic
                // stays null and later calls do nothing instead of touching a released player.
                setMediaMusic(null)
                // MediaPlayer.create returns null when it cannot prepare the source, and then
                // every safe call below is skipped.
                setMediaMusic(MediaPlayer.create(context, sound.source))
                mediaMusic?.isLooping = true

                if (isSound) mediaMusic?.setVolume(1f, 1f)
                else mediaMusic?.setVolume(0f, 0f)
                mediaMusic?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This only mutes. Playback keeps running, and startVolume restores it.
         */
        fun pauseMusic() {
            try {
                mediaMusic?.setVolume(0f, 0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun startVolume() {
            try {
                mediaMusic?.setVolume(1f, 1f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * After this runs, mediaMusic is null, so pauseMusic and startVolume do nothing until
         * setAndPlayMusic creates a new player.
         */
        fun stopMusic() {
            try {
                mediaMusic?.stop()
                mediaMusic?.setVolume(0f, 0f)
                mediaMusic?.release()
                setMediaMusic(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
