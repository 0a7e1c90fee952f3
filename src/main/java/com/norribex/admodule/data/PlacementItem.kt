package com.norribex.admodule.data

import com.squareup.moshi.Json

/**
 * A placement is shown only while enable is true and its key has an enabled ad unit.
 */
data class PlacementItem(
    @Json(name = "enable")
    val enable: Boolean = false,
    @Json(name = "native_config")
    val nativeConfig: NativeConfig? = null
)
