/*
 * Room DAO that inserts users and exposes the users table as a Flow, sorted by name descending,
 * that emits again when the table changes.
 */
package com.example.testapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.testapp.data.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Insert
    suspend fun insertUser(user: User)

    @Query("SELECT*FROM users ORDER BY name DESC")
    fun getAll():Flow<List<User>>
}
