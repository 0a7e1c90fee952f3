/*
 * Describes a banner's position and collapsible flag, mapped from JSON keys by Moshi and sent
 * through a Parcel as position first, then collapsible as 1 or 0.
 */
package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BannerConfig(
    @Json(name = "position")
    val position: String? = null,
    @Json(name = "collapsible")
        val collapsible: Boolean = true,
) :Parcelable {
    companion object{
        @JvmField
        var DEFAULT = BannerConfig(collapsible = false,position = null)

        @JvmField
        val CREATOR: Parcelable.Creator<BannerConfig> = object : Parcelable.Creator<BannerConfig> {
            override fun createFromParcel(parcel: Parcel): BannerConfig {
                return BannerConfig(parcel.readString(),parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BannerConfig?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(position)
        dest.writeInt(if (collapsible) 1 else 0)
    }
}
