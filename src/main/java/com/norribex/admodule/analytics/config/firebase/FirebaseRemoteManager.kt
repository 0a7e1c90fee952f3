/*
 * A single entry point for Remote Config reads and fetches, both going through one
 * FirebaseRemoteImpl made on first use.
 */
package com.norribex.admodule.analytics.config.firebase

import app.remoteconfig.FalseOnErrorCollector
import app.remoteconfig.RemoteConfigFetchProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

object FirebaseRemoteManager {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * instance.
     */
    private val remoteImpl by lazy { FirebaseRemoteImpl() }

    /**
     * The activated value of key; a key that was never fetched reads as Remote Config's default.
     */
    fun getString(key: String): String? = remoteImpl.remoteConfig.getString(key)

    /**
     * One fetch-and-activate: emits whether new values were activated, and false when the fetch
     * fails, so the flow itself never fails.
     */
    fun fetchConfig(): Flow<Boolean> =
        callbackFlow { RemoteConfigFetchProducer(remoteImpl).produce(this) }
            .catch { FalseOnErrorCollector().onError(this, it) }
}
