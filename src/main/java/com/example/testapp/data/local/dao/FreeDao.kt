/*
 * Room DAO that records free items in data_free and checks whether any row holds a given url.
 */
package com.example.testapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.testapp.data.model.DataFree

@Dao
interface FreeDao {
    @Insert
    fun insertDataFree(item: DataFree)

    @Query("SELECT EXISTS(SELECT * FROM data_free WHERE url = :url)")
    fun isFree(url: String): Boolean

}
