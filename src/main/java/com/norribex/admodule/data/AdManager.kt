/*
 * Holds the ad config and parses it from JSON with Moshi; a failed parse gives null, leaving the
 * choice of fallback to the caller.
 */
package com.norribex.admodule.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The ad config, read from the remote value, the cache or the bundled asset. Both maps are keyed
 * by placement key, for example "inter_home" or "native_list".
 */
data class AdManager(
    @Json(name = "enable")
    val enable: Boolean = false,
    // Milliseconds between two app-open ads.
    @Json(name = "open_interval")
    val openInterval: Long? = null,
    @Json(name = "configuration")
    val configuration: Configuration? = null,
    @Json(name = "ad_units")
    val adUnitList: Map<String, List<AdUnitItem>>? = null,
    @Json(name = "placements")
    val placementList: Map<String, PlacementItem>? = null,
    @Json(name = "double_config")
    val doubleConfig: Map<String, Double>? = null
) {

    fun isEnable(): Boolean = enable

    companion object {
        /**
         * Built once on first use. The reflective Kotlin factory honours constructor defaults, so
         * "{}" parses to enable false and every other field null.
         */
        private val adapter: JsonAdapter<AdManager> by lazy {
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(AdManager::class.java)
        }

        /**
         * Null or empty text gives null, and so does text that is not an ad config.
         */
        fun fromJson(json: String?): AdManager? {
            if (json.isNullOrEmpty()) return null
            return try {
                // Malformed or mismatched JSON throws, which the catch turns into null; the JSON
                // literal null also gives null.
                adapter.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
