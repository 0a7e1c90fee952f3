/*
 * Pairs an id with a banner resource id and lets the pair travel in a Parcel as two ints.
 */
package com.example.testapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class BannerModel(
    var id:Int,
    var bannerResId:Int
) : Parcelable {
    /**
     * Reads id then bannerResId, the order writeToParcel writes them; swapping either side swaps the
     * two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(bannerResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild a BannerModel from a Parcel, or to make a typed array of
     * nulls for one.
     */
    companion object CREATOR : Parcelable.Creator<BannerModel> {
        override fun createFromParcel(parcel: Parcel): BannerModel {
            return BannerModel(parcel)
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
