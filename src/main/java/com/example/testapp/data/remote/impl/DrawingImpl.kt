package com.example.testapp.data.remote.impl

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.norribex.admodule.manager.DataSaveManager
import com.example.testapp.data.local.dao.AlbumDao
import com.example.testapp.data.local.dao.ArFavoriteDao
import com.example.testapp.data.local.dao.FreeDao
import com.example.testapp.data.local.dao.LessonFavoriteDao
import com.example.testapp.data.model.Album
import com.example.testapp.data.model.ArModel
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.DataFree
import com.example.testapp.data.model.FolderItem
import com.example.testapp.data.remote.api.ApiService
import com.example.testapp.data.remote.repository.DrawingRepository
import com.example.testapp.utils.NetworkHelper
import com.example.testapp.utils.dataStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Implements DrawingRepository on top of the API, the Room-style DAOs, a shared DataSaveManager
 * and the app's preferences DataStore, and holds no state of its own beyond these.
 */
class DrawingImpl @Inject constructor(
    private val networkHelper: NetworkHelper,
    private val apiService: ApiService,
    private val arDao: ArFavoriteDao,
    private val albumDao: AlbumDao,
    private val lessonDao: LessonFavoriteDao,
    private val freeDao: FreeDao,
    private val context: Context,
) : DrawingRepository {

    companion object {
        val IS_INSTALL_FIRST = booleanPreferencesKey("IS_INSTALL_FIRST")
    }

    /**
     * Emits true until IS_INSTALL_FIRST has been stored, since an absent key falls back to true;
     * setInstallFirst is the only writer in this class.
     */
    val installFirst = context.dataStore.data
        .catch {
            // A read failure of type IOException becomes empty preferences, so collectors keep
            // going and see the default true.
            if (it is IOException) emit(emptyPreferences())
            else {
                // Any other error first yields one true value from the empty preferences and is
                // then rethrown, ending the flow.
                emit(emptyPreferences())
                throw it
            }
        }
        .map { preferences ->
            preferences[IS_INSTALL_FIRST] ?: true
        }

    override fun getListCategory(): Flow<List<ArModel>> {
        return flow {
            // With no connection the flow completes without emitting anything. A failed request
            // emits one empty list instead; the collector's own errors pass through uncaught.
            if (networkHelper.isNetworkConnected()) {
                emitAll(apiService.getDataDrawing().map { it.data }.catch { emit(emptyList()) })
            }
        }
    }

    override fun getDataFavorite(): Flow<List<ChildArModel>> {
        return flow {
            // The rows come from the DAO, so they are read with or without a connection.
            emitAll(arDao.getAll().catch { emit(emptyList()) })
        }
    }

    /**
     * Toggles the favorite by URL: a first call inserts the row and a second call with the same
     * URL removes it.
     */
    override fun insertData(data: ChildArModel) {
        if (arDao.isArExist(data.url)) {
            arDao.deleteByUrl(data.url)
        } else {
            arDao.insertAr(data)
        }
    }

    override fun isArExists(data: ChildArModel): Boolean {
        return arDao.isArExist(data.url)
    }

    override fun getDataAlbum(): Flow<List<Album>> {
        return albumDao.getAll()
    }

    /**
     * Toggles the album too, but presence is looked up by URL while removal goes by id.
     */
    override fun insertAlbum(data: Album) {
        if (albumDao.isAlbumExist(data.url)) {
            albumDao.deleteByID(data.id)
        } else {
            albumDao.insertAlbum(data)
        }
    }

    override fun isAlbumExists(data: Album): Boolean {
        return albumDao.isAlbumExist(data.url)
    }

    override fun deleteAlbum(data: Album) {
        return albumDao.deleteByID(data.id)
    }

    /**
     * A missing count reads as 0 and a negative stored value is clamped, so -3 is returned as 0.
     */
    override fun getCountDraw(): Int {
        return (DataSaveManager.singleInstance.getInt("COUNT_DRAWN")?:0).coerceAtLeast(
            0
        )
    }

    /**
     * Same rule as getCountDraw: a missing or negative stored time is returned as 0L.
     */
    override fun getTimeDraw(): Long {
        return (DataSaveManager.singleInstance.getLong("TIME_DRAW")?:0L).coerceAtLeast(
            0
        )
    }

    /**
     * The type argument is not read here.
     */
    override fun getDataLesson(type : String): Flow<List<FolderItem>> {
        return flow {
            if (networkHelper.isNetworkConnected()) {
                try {
                    // When connected, this emits a single empty list; offline, the flow completes
                    // with no emission.
                    emit(emptyList())
                } catch (e: Exception) {
                    emit(emptyList())
                }
            }
        }
    }

    override fun isLessonExists(data: FolderItem): Boolean {
        return lessonDao.isLessonExist(data.folderName)
    }

    /**
     * Toggles by folder name, so two items with the same folderName share one saved row.
     */
    override fun insertLesson(data: FolderItem) {
        if (lessonDao.isLessonExist(data.folderName)) {
            lessonDao.deleteByFolderName(data.folderName)
        } else {
            lessonDao.insertLesson(data)
        }
    }

    /**
     * The string is wrapped in a DataFree row, and checkExistFree later looks it up by the same
     * string.
     */
    override fun insertDataFree(data: String) {
        return freeDao.insertDataFree(DataFree(data))
    }

    override fun checkExistFree(data: String): Boolean {
        return freeDao.isFree(data)
    }

    /**
     * Suspends until the DataStore edit is done; installFirst collectors then receive the new
     * value.
     */
    suspend fun setInstallFirst(isInstallFirst: Boolean) {
        context.dataStore.edit {
            it[IS_INSTALL_FIRST] = isInstallFirst
        }
    }
}
