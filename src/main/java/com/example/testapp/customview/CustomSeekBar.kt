/*
 * A seek bar with a fixed range, a starting value from layout attributes and one callback for
 * value changes.
 */
package com.example.testapp.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.example.testapp.R

/**
 * A 0..100 slider. app:startProgress (an integer, 100 when absent) is the first value; every change,
 * from the user or from code, goes to the ProgressCallback.
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    interface ProgressCallback {
        fun onProgress(value: Int)
    }

    private var callBackProgress: ProgressCallback? = null

    init {
        // The range is set before the start value so that value is clamped against 100.
        max = 100
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBarCus)
        // Set before the listener exists, so the start value is not reported.
        progress = typedArray.getInt(R.styleable.SeekBarCus_startProgress, 100)
        typedArray.recycle()
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so setting progress in code also reaches the callback.
                callBackProgress?.onProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun setCallBackProgress(callBackProgress: ProgressCallback?) {
        this.callBackProgress = callBackProgress
    }
}
