/*
 * Holds a brush type name, a preview value and a brush id, written to a Parcel as one string and
 * two ints.
 */
package com.example.testapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class BrushModel(
    var type: String,
    var preview: Int,
    var idBrush:Int,
): Parcelable {
    /**
     * The read order must match writeToParcel, and the !! on type holds because writeToParcel
     * always writes the non-null type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(preview)
        parcel.writeInt(idBrush)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrushModel> {
        override fun createFromParcel(parcel: Parcel): BrushModel {
            return BrushModel(parcel)
        }

        override fun newArray(size: Int): Array<BrushModel?> {
            return arrayOfNulls(size)
        }
    }
}
