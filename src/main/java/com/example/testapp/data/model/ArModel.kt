/*
 * Describes one AR drawing set, with its child items, an index range, a folder, a name and flags,
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree on field order, and children go through ChildArModel's own parcel
 * methods. The two path helpers build image URLs under the folder from ContentServer.mediaUrl.
 */
package com.example.testapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.example.testapp.utils.ContentServer

data class ArModel(
    var isDefault : Boolean = false,
    var listModel : List<ChildArModel> = ArrayList(),
    val from : Int = 0,
    val to : Int = 0,
    val folder : String = "",
    val name : String = "",
    var isNative:Boolean = false,
    var premium: List<Int>? = ArrayList(),
):Parcelable{
    /**
     * Reads each field in the exact order writeToParcel writes it, so adding or reordering a field
     * on only one side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        ArrayList<ChildArModel>().apply {
            // The count written before the children says how many ChildArModel records to read
            // next.
            repeat(parcel.readInt()) {
                add(
                    ChildArModel.CREATOR.createFromParcel(parcel)
                )
            }

        }
            ,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(listModel.size)
        listModel.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(from)
        parcel.writeInt(to)
        parcel.writeString(folder)
        parcel.writeString(name)
        parcel.writeInt(if (isNative) 1 else 0)
        parcel.writeInt(if (premium == null) 0 else 1)
        if (premium != null) {
            parcel.writeInt(premium!!.size)
            premium!!.forEach {
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    // Positions below 10 are padded to two digits in the file name
    fun getPathThumbImage(position: Int): String{
        // For example, position 3 gives thumb/03.png and position 12 gives thumb/12.png.
        return "${ContentServer.mediaUrl}ARDraw/$folder/thumb/${if (position < 10) "0$position" else position}.png"
    }
    fun getPathOri(position: Int): String{
        return "${ContentServer.mediaUrl}ARDraw/$folder/ori/${if (position < 10) "0$position" else position}.png"
    }
    companion object CREATOR : Parcelable.Creator<ArModel> {
        override fun createFromParcel(parcel: Parcel): ArModel {
            return ArModel(parcel)
        }

        override fun newArray(size: Int): Array<ArModel?> {
            return arrayOfNulls(size)
        }
    }
}
