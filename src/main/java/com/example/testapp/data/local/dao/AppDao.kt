/*
 * Room DAO whose only operation inserts one ModelTest row, suspending.
 */
package com.example.testapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import com.example.testapp.data.model.ModelTest

@Dao
interface AppDao {
    @Insert
    suspend fun insertDatabase(model: ModelTest)
}
