/*
 * Wraps a CountDownTimer that ticks every second and writes the time left as text. start replaces
 * any running timer, cancel stops it, and leaving the window cancels it too. Only a countdown that
 * runs to the end calls the listener.
 */
package com.example.testapp.customview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left of a countdown as mm:ss and tells its listener when it reaches zero.
 */
class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    companion object {
        /** How long a template that is not free may be used before the premium popup. */
        const val FREE_USE_MILLIS = 60_000L
    }

    interface OnCountDownListener {
        fun onCountDownFinish()
    }

    private var listener: OnCountDownListener? = null
    private var timer: CountDownTimer? = null

    fun setInterFace(listener: OnCountDownListener?) {
        this.listener = listener
    }

    /**
     * Starts counting down millis, replacing any countdown already running.
     */
    fun start(millis: Long) {
        timer?.cancel()
        // Shows the full time at once rather than after the first tick.
        showTime(millis)
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished)
            }

            override fun onFinish() {
                showTime(0L)
                timer = null
                listener?.onCountDownFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    private fun showTime(millis: Long) {
        // Rounds up, so 59,001 ms shows 01:00 and 1 ms shows 00:01; only zero shows 00:00.
        val seconds = (millis + 999) / 1000
        text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        // Stops the timer so the listener is not called after the view leaves the window.
        cancel()
        super.onDetachedFromWindow()
    }
}
