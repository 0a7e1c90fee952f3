/*
 * Drives a repeating main-thread tick with one self-rescheduling Runnable. start() and stop() post
 * and remove it, and the elapsed count lives in duration.
 */
package com.example.testapp.utils

import android.os.Handler
import android.os.Looper

/**
 * Calls the listener on the main thread every delay ms after start(), with the time counted since
 * start(), until stop().
 */
class Timer(private val listener: OnTimerTickListener, private val delay: Long) {

    interface OnTimerTickListener {
        fun onTimerTick(duration: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var duration = 0L

    private val tick = object : Runnable {
        override fun run() {
            // The count adds delay per tick rather than reading a clock, so delay 1000 reports
            // 1000, 2000, 3000 even if ticks run late.
            duration += delay
            listener.onTimerTick(duration)
            handler.postDelayed(this, delay)
        }
    }

    /**
     * Restarts the count from zero; a running timer is not doubled.
     */
    fun start() {
        handler.removeCallbacks(tick)
        duration = 0L
        handler.postDelayed(tick, delay)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
