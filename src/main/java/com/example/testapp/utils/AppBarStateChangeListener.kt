/*
 * Maps each AppBarLayout offset to one of three states and reports it to a subclass. The only
 * shared state is the last reported state. It filters repeats, so onStateChanged fires only on a
 * transition, while onScrolling fires on every idle offset.
 */
package com.example.testapp.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns app bar offsets into states: EXPANDED at offset 0, COLLAPSED at the full scroll range,
 * IDLE in between. onStateChanged runs when the state changes; onScrolling runs for every offset
 * in between, with heightPercent from 100 (expanded) down to 0 (collapsed).
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means a first offset in the middle range reports no state change, only a
     * scroll.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
        if (state == State.IDLE) {
            // Idle means 0 < |offset| < range, so range is at least 2 here and never zero. The
            // math is integer: range 200 and offset -50 give 100 - 25 = 75.
            onScrolling(appBarLayout, verticalOffset, 100 - abs(verticalOffset) * 100 / range)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    open fun onScrolling(appBarLayout: AppBarLayout, verticalOffset: Int, heightPercent: Int) {}
}
