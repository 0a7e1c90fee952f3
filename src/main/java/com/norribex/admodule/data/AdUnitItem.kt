package com.norribex.admodule.data

import com.norribex.admodule.enums.AdNetwork
import com.squareup.moshi.Json

/**
 * One ad unit of a placement; the first enabled unit of the list is the one loaded.
 */
data class AdUnitItem(
    @Json(name = "ad_unit")
    val adUnit: String = "",
    @Json(name = "network")
    val network: AdNetwork = AdNetwork.ADMOB,
    @Json(name = "enable")
    val enableUnit: Boolean = false
)
