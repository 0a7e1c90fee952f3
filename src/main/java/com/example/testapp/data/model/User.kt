/*
 * Room entity stored in the users table; an id of 0 makes Room generate the key on insert.
 */
package com.example.testapp.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class User(
    val name: String,
    val addresses: List<Address>
){
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0 // ID của user
}
