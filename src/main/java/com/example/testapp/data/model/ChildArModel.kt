/*
 * Stores one AR drawing item as a Room row in ar_table and as a Parcelable whose write and read
 * follow the same field order.
 */
package com.example.testapp.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ar_table")
data class ChildArModel(
    var url: String,
    var urlOri: String? = null,
    var isLike: Boolean = false,
    var category: String = "",
    var item : Int = 0,
    var isPremium : Boolean? = false,
    var isNative:Boolean = false
) : Parcelable {
    /**
     * Because id is declared in the body, it is left out of the parcel and out of the data class's
     * equals, copy and toString, so a copy rebuilt from a parcel has id 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlOri)
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeString(category)
        parcel.writeInt(item)
        parcel.writeInt(if (isPremium == null) 0 else 1)
        if (isPremium != null) {
            parcel.writeInt(if (isPremium!!) 1 else 0)
        }
        parcel.writeInt(if (isNative) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildArModel> {
        override fun createFromParcel(parcel: Parcel): ChildArModel {
            return ChildArModel(parcel)
        }

        override fun newArray(size: Int): Array<ChildArModel?> {
            return arrayOfNulls(size)
        }
    }

}
