/*
 * Works out which ad configuration JSON to use and stores it in a ConfigManager. It reads a remote
 * string from FirebaseRemoteManager and caches it when it is non-empty. It then picks a source:
 * the debug test file when the debug flag is set, otherwise the remote value, then the cached
 * copy, then the bundled default file. The chosen JSON is parsed into configManager.adManagement,
 * and true is sent on the producer channel to signal that fetching is done.
 */
package com.norribex.admodule.manager

import android.content.Context
import android.util.Log
import com.norribex.admodule.analytics.config.firebase.FirebaseRemoteManager
import com.norribex.admodule.data.AdManager
import kotlinx.coroutines.channels.ProducerScope

class ConfigFetcher(
    private val configKey: String?,
    private val configManager: ConfigManager,
    private val context: Context,
    private val defaultFileName: String,
    private val producer: ProducerScope<Boolean?>
) {

    suspend fun fetch() {
        // A null configKey is queried as an empty key.
        val remoteConfigValue = FirebaseRemoteManager.getString(configKey ?: "")
        if (remoteConfigValue?.isNotEmpty() == true) {
            // Save Firebase config to cache
            configManager.dataSave.cacheConfig = remoteConfigValue
        }

        val configResult = when {
            // Dùng file local cho debug
            DataSaveManager.singleInstance.getConfigDebug() -> {
                configManager.loadData(context.applicationContext, "and_config_test.json")
            }

            // Ưu tiên Firebase config > Cache > File local
            !remoteConfigValue.isNullOrEmpty() -> remoteConfigValue
            // The cache is overwritten just above whenever the remote value is non-empty, so this
            // branch only uses a cache left from an earlier fetch.
            !configManager.dataSave.cacheConfig.isNullOrEmpty() -> {
                configManager.dataSave.cacheConfig.takeIf { it?.isNotEmpty() == true }
            }

            else -> configManager.loadData(context.applicationContext, defaultFileName)
        }

        // Update ad management data
        configManager.adManagement = AdManager.fromJson(configResult)
        Log.d(ConfigManager.TAG, "fetchConfig: ${configManager.adManagement}")
        // Notify that config fetching has been completed
        producer.send(true)
    }
}
