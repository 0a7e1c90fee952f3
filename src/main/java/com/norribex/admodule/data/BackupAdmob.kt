/*
 * Holds backup ad settings that Moshi maps from JSON keys, and passes them between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order:
 * inter placement, native placement, enable flag as an int, then reload time.
 */
package com.norribex.admodule.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BackupAdmob(
    @Json(name = "backup_inter_placement")
    var backInterPlacement: String = "inter_backup",
    @Json(name = "backup_native_placement")
    var backNativePlacement: String? = null,
    @Json(name = "backup_enable")
    var backupEnable: Boolean = false,
    @Json(name = "time_reload")
    var timeReload: Long = 3L

) : Parcelable {
    companion object {
        /**
         * Uses every constructor default: placement "inter_backup", no native placement, disabled,
         * reload time 3.
         */
        val DEFAULT = BackupAdmob()

        @JvmField
        val CREATOR: Parcelable.Creator<BackupAdmob> = object : Parcelable.Creator<BackupAdmob> {
            override fun createFromParcel(source: Parcel): BackupAdmob {
                // Reads fields in the order writeToParcel wrote them, and any nonzero int becomes
                // true.
                return BackupAdmob(source.readString()!!, source.readString(),source.readInt() != 0,source.readLong())
            }

            override fun newArray(size: Int): Array<BackupAdmob?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backInterPlacement)
        dest.writeString(backNativePlacement)
        dest.writeInt(if (backupEnable) 1 else 0)
        dest.writeLong(timeReload)
    }
}
