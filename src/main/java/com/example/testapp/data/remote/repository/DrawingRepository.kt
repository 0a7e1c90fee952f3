/*
 * Data contract for the drawing feature: insert, delete and existence checks for albums, favorite
 * items, lessons and string-keyed free entries. It also provides Flow streams of saved favorites,
 * albums, lessons filtered by type, and categories, plus two drawing counters. None of the methods
 * suspend.
 */
package com.example.testapp.data.remote.repository

import com.example.testapp.data.model.Album
import com.example.testapp.data.model.ArModel
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.FolderItem

import kotlinx.coroutines.flow.Flow

interface DrawingRepository {

    fun insertAlbum(data: Album)

    fun getDataFavorite(): Flow<List<ChildArModel>>

    fun insertData(data: ChildArModel)

    fun isAlbumExists(data: Album): Boolean

    fun deleteAlbum(data: Album)

    fun getDataAlbum(): Flow<List<Album>>

    fun isArExists(data: ChildArModel): Boolean

    fun getTimeDraw(): Long

    fun getCountDraw(): Int

    fun insertDataFree(data: String)

    fun checkExistFree(data: String): Boolean

    fun getListCategory(): Flow<List<ArModel>>

    fun insertLesson(data: FolderItem)

    fun isLessonExists(data: FolderItem): Boolean

    fun getDataLesson(type: String): Flow<List<FolderItem>>
}
