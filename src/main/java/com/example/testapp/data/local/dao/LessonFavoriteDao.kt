/*
 * Room DAO for lesson favourites in lesson_table, matched by folder_name rather than id. It can
 * insert a row, delete all matching rows, check existence, and observe every row with the newest
 * id first. Its calls are blocking.
 */
package com.example.testapp.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.testapp.data.model.FolderItem
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonFavoriteDao {
    @Insert
    fun insertLesson(item: FolderItem)

    @Query("DELETE FROM lesson_table WHERE folder_name = :folderName")
    fun deleteByFolderName(folderName: String)

    @Query("SELECT EXISTS(SELECT * FROM lesson_table WHERE folder_name = :folderName)")
    fun isLessonExist(folderName: String): Boolean

    @Query("SELECT * FROM lesson_table ORDER BY id DESC")
    fun getAll(): Flow<List<FolderItem>>

}
