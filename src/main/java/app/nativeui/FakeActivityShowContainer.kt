/*
 * Reveals the activity's container after the placement's configured delay, counted in seconds.
 */
package app.nativeui

import com.norribex.admodule.ext.visible
import com.norribex.admodule.view.NativeShowFakeActivity
import kotlinx.coroutines.delay

suspend fun fakeActivityShowContainer(fakeActivityNative: NativeShowFakeActivity){
    val timeDelay =
        fakeActivityNative.placementItem?.nativeConfig?.timeDelay ?: 0L

    // For example, 3 becomes 3000 ms, and a missing placement or config gives 0, so there is no
    // wait.
    val delayNext = timeDelay * 1000
    delay(delayNext)
    fakeActivityNative.binding.container.visible()
}
