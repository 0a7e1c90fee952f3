/*
 * Waits a quarter second, then runs the activity's back handling through its dispatcher.
 */
package app.nativeui

import com.norribex.admodule.view.NativeShowFakeActivity
import kotlinx.coroutines.delay

suspend fun fakeActivityBackPress(fakeActivityNative: NativeShowFakeActivity){
    delay(250L)
    fakeActivityNative.onBackPressedDispatcher.onBackPressed()
}
