/*
 * Wraps a remote-config fetch-and-activate task as a channel producer. On success it sends the
 * task's boolean and closes; on failure it sends false, then closes with the exception. produce
 * suspends in awaitClose until the channel closes.
 */
package app.remoteconfig

import com.norribex.admodule.analytics.config.firebase.FirebaseRemoteImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RemoteConfigFetchProducer(
    private val remoteImpl: FirebaseRemoteImpl
) {

    suspend fun produce(scope: ProducerScope<Boolean>) {
        remoteImpl.remoteConfig.fetchAndActivate()
            .addOnSuccessListener { result -> scope.sendResultAndClose(result) }
            .addOnFailureListener { exception -> scope.sendErrorAndClose(exception) }

        scope.awaitClose { scope.closeChannel() }
    }

    private fun ProducerScope<Boolean>.sendResultAndClose(result: Boolean) {
        trySend(result)
        close()
    }

    private fun ProducerScope<Boolean>.sendErrorAndClose(exception: Exception) {
        // trySend is used because task listener lambdas cannot suspend.
        trySend(false)
        close(exception)
    }

    private fun ProducerScope<Boolean>.closeChannel() {
        close()
    }
}
