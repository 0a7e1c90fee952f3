package com.example.testapp.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A template url unlocked for free use.
 */
@Entity(tableName = "data_free")
data class DataFree(
    var url: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
