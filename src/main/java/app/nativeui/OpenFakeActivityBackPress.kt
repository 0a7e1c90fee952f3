/*
 * After 250 ms, sends a back press through the open activity's dispatcher to its registered
 * handling.
 */
package app.nativeui

import com.norribex.admodule.view.NativeShowOpenFakeActivity
import kotlinx.coroutines.delay

suspend fun openFakeActivityBackPress(openFakeActivityNative: NativeShowOpenFakeActivity){
    delay(250L)
    openFakeActivityNative.onBackPressedDispatcher.onBackPressed()
}
