/*
 * Waits the placement's timeDelay in seconds, then makes the base dialog's container visible.
 */
package app.nativeui

import com.norribex.admodule.ext.visible
import com.norribex.admodule.view.BaseDialogNative
import kotlinx.coroutines.delay

suspend fun nativeDialogShowDelay(dialogNative: BaseDialogNative){
    // A missing placement or config falls back to 0, so the delay returns at once.
    val timeDelay =
        dialogNative.placementItem?.nativeConfig?.timeDelay ?: 0L

    val delayNext = timeDelay * 1000
    delay(delayNext)
    dialogNative.binding?.container?.visible()
}
