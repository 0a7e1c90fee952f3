/*
 * Parcelable CTR settings read from JSON keys CTR and ctr_ratio, with a shared default that can be
 * reassigned.
 */
package com.norribex.admodule.data

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CTRConfig constructor(
    @Json(name = "CTR")
    val ctrAdmob: Double = 30.0,
    @Json(name = "ctr_ratio")
    val ctrRatio: Int = 10
) : Parcelable {

    companion object {
        @JvmField
        var DEFAULT = CTRConfig(30.0, 10)
    }

    /**
     * The defaults give 30.0 * 10 / 100 = 3.0.
     */
    fun calculatePercentage(): Double {
        return ctrAdmob * ctrRatio / 100
    }

}
