/*
 * Checks the favourites and album DAOs against an in-memory Room database. JUnit builds a new test
 * instance per method, so each test starts from an empty database, which is closed after it.
 * Main-thread queries are allowed because the DAO calls run directly on the test thread.
 */
package com.example.testapp.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.testapp.data.local.db.AppRoomDatabase
import com.example.testapp.data.model.Album
import com.example.testapp.data.model.ChildArModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomLayerTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppRoomDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun favouriteIsStoredFoundAndRemovedByUrl() {
        val dao = db.arDao()
        // Lookup and deletion both go by the first URL passed to ChildArModel.
        dao.insertAr(ChildArModel("https://host/thumb/01.png", "https://host/ori/01.png", isLike = true, category = "anime"))
        assertTrue(dao.isArExist("https://host/thumb/01.png"))
        assertFalse(dao.isArExist("https://host/thumb/02.png"))
        dao.deleteByUrl("https://host/thumb/01.png")
        assertFalse(dao.isArExist("https://host/thumb/01.png"))
        assertEquals(0, runBlocking { dao.getAll().first() }.size)
    }

    @Test
    fun albumRowsEachGetTheirOwnId() {
        val dao = db.albumDao()
        // Both rows pass id 0, yet the stored ids differ, and getAll lists the later insert first.
        dao.insertAlbum(Album(0, "/files/a.png", true, false))
        dao.insertAlbum(Album(0, "/files/b.png", true, false))
        val rows = runBlocking { dao.getAll().first() }
        assertEquals(listOf("/files/b.png", "/files/a.png"), rows.map { it.url })
        assertTrue(rows[0].id != rows[1].id)
    }
}
