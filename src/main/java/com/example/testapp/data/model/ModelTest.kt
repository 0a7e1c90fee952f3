/*
 * Room entity holding a title and a nullable HomeData list; Room generates id when a row is
 * inserted with 0.
 */
package com.example.testapp.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ModelTest(
    var title: String = "",
    var list: List<HomeData>? = null
){
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
