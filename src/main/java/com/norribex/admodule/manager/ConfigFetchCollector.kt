/*
 * Adapts ConfigFetcher to a suspend (Boolean) -> Unit collector: every emitted value, true or
 * false, starts a new ConfigFetcher with the same key, manager, context, default file name and
 * producer scope.
 */
package com.norribex.admodule.manager

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope

/**
 * Runs ConfigFetcher for each answer of the remote fetch, whether it activated new values or
 * failed: ConfigFetcher then picks the debug file, the remote value, the cache or the asset.
 */
class ConfigFetchCollector(
    private val key: String,
    private val manager: ConfigManager,
    private val context: Context,
    private val defaultFileName: String,
    private val scope: ProducerScope<Boolean?>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(activated: Boolean) {
        ConfigFetcher(key, manager, context, defaultFileName, scope).fetch()
    }
}
