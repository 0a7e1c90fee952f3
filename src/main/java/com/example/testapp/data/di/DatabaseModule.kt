/*
 * Hilt module that exposes the single Room database and its DAOs. provideContext republishes the
 * application context as an unqualified Context, provideDatabase passes it to
 * AppRoomDatabase.getDatabase, and each DAO provider takes its DAO from that database.
 */
package com.example.testapp.data.di

import android.content.Context
import com.example.testapp.data.local.dao.AlbumDao
import com.example.testapp.data.local.dao.AppDao
import com.example.testapp.data.local.dao.ArFavoriteDao
import com.example.testapp.data.local.dao.FreeDao
import com.example.testapp.data.local.dao.LessonFavoriteDao
import com.example.testapp.data.local.dao.UserDao
import com.example.testapp.data.local.db.AppRoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Like provideUserDao below, this is unscoped, so it runs again for every injection instead of
     * being cached by the singleton component.
     */
    @Provides
    fun provideAppDao(database: AppRoomDatabase): AppDao {
        return database.appDao()
    }

    @Provides
    fun provideUserDao(database: AppRoomDatabase): UserDao {
        return database.userDao()
    }

    @Provides
    @Singleton
    fun provideArChildDao(database: AppRoomDatabase): ArFavoriteDao {
        return database.arDao()
    }
    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppRoomDatabase {
        return AppRoomDatabase.getDatabase(context)
    }
    @Provides
    @Singleton
    fun provideAlbumDao(database: AppRoomDatabase): AlbumDao {
        return database.albumDao()
    }
    @Provides
    @Singleton
    fun provideLessonDao(database: AppRoomDatabase): LessonFavoriteDao {
        return database.lessonDao()
    }
    @Provides
    @Singleton
    fun provideFreeDao(database: AppRoomDatabase): FreeDao {
        return database.freeDao()
    }

    /**
     * Lets provideDatabase take a plain Context. The application context lives as long as the
     * process, which matches the singleton database.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context {
        return context
    }
}
