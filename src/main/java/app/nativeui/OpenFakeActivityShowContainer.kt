/*
 * Waits for the placement's timeDelay, read as seconds, then makes the open activity's container
 * visible.
 */
package app.nativeui

import com.norribex.admodule.ext.visible
import com.norribex.admodule.view.NativeShowOpenFakeActivity
import kotlinx.coroutines.delay

suspend fun openFakeActivityShowContainer(openFakeActivityNative: NativeShowOpenFakeActivity){
    val timeDelay =
        openFakeActivityNative.placementItem?.nativeConfig?.timeDelay ?: 0L

    // For example, a timeDelay of 2 gives delay(2000), and zero or negative values return without
    // waiting.
    val delayNext = timeDelay * 1000
    delay(delayNext)
    openFakeActivityNative.binding.container.visible()
}
