/*
 * Parcelable Room row in album_table. An id of 0 lets Room assign the key on insert.
 */
package com.example.testapp.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "album_table")
data class Album(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var url: String = "",
    var isLocal: Boolean = false,
    var isSelect: Boolean = false
) : Parcelable
