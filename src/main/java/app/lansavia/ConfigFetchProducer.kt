/*
 * Feeds the remote config fetch flow into a producer body taking a ProducerScope of Boolean?, so
 * instances fit channel-based flow builders; one ConfigFetchCollector, holding that scope,
 * receives every value.
 */
package app.lansavia

import android.content.Context
import com.norribex.admodule.analytics.config.firebase.FirebaseRemoteManager
import com.norribex.admodule.manager.ConfigManager
import com.norribex.admodule.manager.ConfigFetchCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

// Collects the remote config flow and hands each value, together with the producer scope, to the collector.
class ConfigFetchProducer(
    private val key: String,
    private val manager: ConfigManager,
    private val context: Context,
    private val defaultFileName: String
): suspend (ProducerScope<Boolean?>) -> Unit {
    /**
     * Suspends until the fetch flow ends; collectLatest cancels unfinished work on a value once a
     * newer one arrives.
     */
    override suspend fun invoke(scope: ProducerScope<Boolean?>) =
        FirebaseRemoteManager.fetchConfig().collectLatest(
            ConfigFetchCollector(
                key = key,
                manager = manager,
                context = context,
                defaultFileName = defaultFileName,
                scope = scope
            )
        )
}
