/*
 * Native ad display settings read from snake_case JSON keys and passed as a Parcelable; colors are
 * six-digit hex strings with no leading '#', and button sizes default to 15, 25 and 40.
 */
package com.norribex.admodule.data

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeConfig constructor(
    @Json(name = "time_delay")
    val timeDelay: Long = 0,
    @Json(name = "count_time")
    val countTime: Long = 0,
    @Json(name = "native_type")
    val nativeType: String = NativeType.NORMAL.nativeType,
    @Json(name = "native_full_placement")
    val nativeKeyPlacement: String? = null,
    @Json(name = "native_full_enable")
    val isNativeFullEnable: Boolean = false,
    @Json(name = "size_button")
    val sizeButtons: List<Int> = listOf(15, 25, 40),
    @Json(name = "color_bg_button")
    val colorBgButton: String = "177D1B",
    @Json(name = "color_text_button")
    val colorTextButton: String = "FFFFFF"
) : Parcelable {

    /**
     * Built from every constructor default; as a val, unlike CTRConfig.DEFAULT, it cannot be
     * reassigned.
     */
    companion object {
        @JvmField
        val DEFAULT = NativeConfig()
    }

}
