/*
 * Shows the dialog's container once the placement's timeDelay, in seconds, has passed.
 */
package app.nativeui

import com.norribex.admodule.ext.visible
import com.norribex.admodule.view.NativeFullScreenDialog
import kotlinx.coroutines.delay

suspend fun fullScreenDialogShowDelay(fullScreenDialogNative: NativeFullScreenDialog){
    val timeDelay =
        fullScreenDialogNative.placementItem?.nativeConfig?.timeDelay ?: 0L

    val delayNext = timeDelay * 1000
    delay(delayNext)
    // If binding or container is null, the wait still happens but nothing is shown.
    fullScreenDialogNative.binding?.container?.visible()
}
