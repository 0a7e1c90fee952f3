/*
 * Turns any upstream error into a single false emission.
 */
package app.remoteconfig

import kotlinx.coroutines.flow.FlowCollector

class FalseOnErrorCollector {

    suspend fun onError(collector: FlowCollector<Boolean>, error: Throwable) {
        collector.emit(false)
    }
}
