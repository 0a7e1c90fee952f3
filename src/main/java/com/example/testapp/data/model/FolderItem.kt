package com.example.testapp.data.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A lesson folder kept in lesson_table; rows are found and removed by folder name.
 */
@Parcelize
@Entity(tableName = "lesson_table")
data class FolderItem(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "folder_name")
    var folderName: String = ""
) : Parcelable
