/*
 * Presents a bottom sheet for picking a sound from listSound, playing each choice through
 * MyApplication's shared player and saving the chosen name under "MUSIC" in dataSave. initView
 * builds the adapter, restores the saved sound's position and starts playing it, and a tap on an
 * item plays that item. Save stores the name at the adapter's selected position before closing.
 * Back and onDestroy stop playback, so no sound outlives the sheet.
 */
package com.example.testapp.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.example.testapp.MyApplication
import com.example.testapp.adapter.SoundAdapter
import com.example.testapp.databinding.FragmentSoundBinding
import com.example.testapp.utils.dpToPx
import com.example.testapp.utils.listSound
import com.example.testapp.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFullRoundedBottomSheet::class)
class PopupSound : Hilt_PopupSound<FragmentSoundBinding>() {

    companion object {
        /**
         * A null activity does nothing, and the sheet is shown only while the fragment manager is
         * neither destroyed nor past saving its state, where a show commit would fail.
         */
        fun newInstance(act: FragmentActivity? = null) {
            if (act != null) {
                if (act.supportFragmentManager.isDestroyed.not() && act.supportFragmentManager.isStateSaved.not()) {
                    PopupSound().apply {
                        arguments = Bundle()
                    }.show(act.supportFragmentManager, null)
                }
            }
        }
    }

    override fun onNavigationBarHeightCalculated(height: Int) {

    }

    private var music: MediaPlayer? = null


    override fun onStatusBarHeightCalculated(height: Int) {
        // Fresh params replace the ones from the layout, so imgTop keeps only the constraint set
        // here and drops any others it had.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.apply {
            // imgTop is pinned to the parent's top edge.
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // The margin is the status bar height plus 12dp, so imgTop always clears the bar by
            // the same gap.
            topMargin = height + 12.dpToPx()
        }
        binding.imgTop.layoutParams = params
    }

    override fun provideScreenName(): String = "popup_sound"

    override fun binding(container: ViewGroup?, attachToRoot: Boolean): FragmentSoundBinding {
        return FragmentSoundBinding.inflate(layoutInflater)
    }

    private var soundAdapter: SoundAdapter? = null

    override fun initView() {
        soundAdapter = SoundAdapter {
            // With no context (sheet detached) the tap is ignored, otherwise the tapped sound
            // starts at once.
            MyApplication.setAndPlayMusic(context ?: return@SoundAdapter, it)
        }

        val rememberSound = dataSave.getString("MUSIC")

        // A null or unknown saved name matches nothing, leaving no restored selection and no
        // playback; with repeated names the last match wins.
        val sound = listSound.findLast { it.nameSound == rememberSound }

        if (sound != null) {
            val index = listSound.indexOf(sound)
            soundAdapter?.positionSelected = index
            context?.let { MyApplication.setAndPlayMusic(it, sound) }
        }

        binding.rcvSound.adapter = soundAdapter
        soundAdapter?.updateData(listSound)
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApplication.stopMusic()
        cemAdManager.removeNativeLoaded(provideScreenName())
    }

    override fun initOnClickListener() {
        binding.apply {
            btnBack.setOnSingleClickListener {
                dismiss()
                MyApplication.stopMusic()
            }
            btnSave.setOnSingleClickListener {
              // A missing adapter falls back to position 0, and a position outside listSound
              // yields null, so nothing is saved though the sheet still closes.
              val   item = listSound.getOrNull(soundAdapter?.positionSelected ?: 0)
                if (item != null) dataSave.setString("MUSIC", item.nameSound)
                dismiss()
            }
        }
    }

}
