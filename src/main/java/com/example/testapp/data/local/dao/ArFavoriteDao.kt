/*
 * Room DAO for AR favourites in ar_table, matched by url rather than id.
 */
package com.example.testapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.testapp.data.model.ChildArModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ArFavoriteDao {
    @Insert
    fun insertAr(item: ChildArModel)

    /**
     * Removes every row with this url, so duplicates inserted by insertAr are deleted together.
     * These calls are not suspend, so run them off the main thread.
     */
    @Query("DELETE FROM ar_table WHERE url = :url")
    fun deleteByUrl(url: String)

    @Query("SELECT EXISTS(SELECT * FROM ar_table WHERE url = :url)")
    fun isArExist(url: String): Boolean

    @Query("SELECT * FROM ar_table ORDER BY id DESC")
    fun getAll(): Flow<List<ChildArModel>>
}
