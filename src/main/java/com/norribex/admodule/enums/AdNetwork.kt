/*
 * Chooses the loader CemNativeManager builds; each value needs a branch there.
 */
package com.norribex.admodule.enums

import com.squareup.moshi.Json

/**
 * The network an ad unit is loaded from; the config names it in lower case.
 */
enum class AdNetwork {
    @Json(name = "admob")
    ADMOB,

    @Json(name = "adx")
    ADX,

    @Json(name = "applovin")
    APPLOVIN
}
