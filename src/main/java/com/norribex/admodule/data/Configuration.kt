package com.norribex.admodule.data

import com.squareup.moshi.Json

/**
 * SDK set-up read by AdsInitializer: test devices for Google ads, Mintegral credentials and the
 * AppLovin SDK key. A null or empty AppLovin key leaves AppLovin uninitialized.
 */
data class Configuration(
    @Json(name = "test_device_ids")
    val testDeviceIds: List<String> = emptyList(),
    @Json(name = "mintegral")
    val mintegralConfig: MintegralData? = null,
    @Json(name = "sdk_key_applovin")
    val sdkKeyAppLovin: String? = null
)
