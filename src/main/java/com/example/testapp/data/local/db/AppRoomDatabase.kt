/*
 * Room database holding six entity tables at schema version 1, with Gson-based converters for list
 * columns. getDatabase lazily creates one instance named app_database and returns it on every
 * later call, and Room's generated subclass implements the abstract DAO getters.
 */
package com.example.testapp.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.testapp.data.local.converter.AddressTypeConverter
import com.example.testapp.data.local.converter.Converters
import com.example.testapp.data.local.dao.AlbumDao
import com.example.testapp.data.local.dao.AppDao
import com.example.testapp.data.local.dao.ArFavoriteDao
import com.example.testapp.data.local.dao.FreeDao
import com.example.testapp.data.local.dao.LessonFavoriteDao
import com.example.testapp.data.local.dao.UserDao
import com.example.testapp.data.model.Album
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.model.DataFree
import com.example.testapp.data.model.FolderItem
import com.example.testapp.data.model.ModelTest
import com.example.testapp.data.model.User

@Database(
    entities = [User::class, ModelTest::class, ChildArModel::class, FolderItem::class, Album::class, DataFree::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class, AddressTypeConverter::class)
abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
    abstract fun userDao(): UserDao
    abstract fun arDao(): ArFavoriteDao
    abstract fun albumDao(): AlbumDao
    abstract fun lessonDao(): LessonFavoriteDao
    abstract fun freeDao(): FreeDao

    companion object {
        @Volatile
        private var INSTANCE: AppRoomDatabase? = null

        fun getDatabase(context: Context): AppRoomDatabase {
            // The fast path returns the cached instance without locking. On first use, the builder
            // runs under the companion object's monitor.
            return INSTANCE ?: synchronized(this) {
                val newInstance = Room.databaseBuilder(
                    context.applicationContext,
                    AppRoomDatabase::class.java,
                    "app_database"
                ).build()
                INSTANCE = newInstance
                newInstance
            }
        }
    }
}
