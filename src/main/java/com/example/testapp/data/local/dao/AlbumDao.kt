package com.example.testapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.testapp.data.model.Album
import kotlinx.coroutines.flow.Flow

@Dao
interface AlbumDao {
    /**
     * Plain insert aborts on an existing id, and id defaults to 0, so distinct ids must be set.
     */
    @Insert
    fun insertAr(item: Album)

    @Query("DELETE FROM album_table WHERE id = :id")
    fun deleteByID(id: Int)

    @Query("SELECT EXISTS(SELECT * FROM album_table WHERE url = :url)")
    fun isAlbumExist(url: String): Boolean

    /**
     * Re-emits whenever album_table changes, highest id first.
     */
    @Query("SELECT * FROM album_table ORDER BY id DESC")
    fun getAll(): Flow<List<Album>>

}
