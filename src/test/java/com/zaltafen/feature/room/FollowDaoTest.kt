package com.zaltafen.feature.room

import android.app.Application
import org.robolectric.annotation.Config
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zaltafen.feature.room.follow.FollowEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The company-follow cache: rows the cache holds are marked followed or not, read back and cleared. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class FollowDaoTest {

    /**
     * An in-memory database built per test instance, so no rows carry over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CacheDatabase::class.java).build()
    private val follows = db.followDao()

    @After
    fun close() = db.close()

    @Test
    fun `following is marked on the company's row only, read back, and everything is cleared`() = runBlocking {
        // Columns in the entity's order: both rows start held in the cache and not followed.
        db.openHelper.writableDatabase.execSQL("INSERT INTO follows VALUES ('sdrn:company:1', 1, 0), ('sdrn:company:2', 1, 0)")

        follows.markAsFollowing("sdrn:company:1")
        // Marking only updates an existing row; an unknown company gets none.
        follows.markAsFollowing("sdrn:company:unknown")
        assertEquals(FollowEntity("sdrn:company:1", true, true), follows.getFollow("sdrn:company:1"))
        assertEquals(FollowEntity("sdrn:company:2", true, false), follows.getFollow("sdrn:company:2"))
        assertNull("marking adds no row", follows.getFollow("sdrn:company:unknown"))

        // Unmarking clears only the following flag; the row stays.
        follows.markAsNotFollowing("sdrn:company:1")
        assertEquals(false, follows.getFollow("sdrn:company:1")!!.following)

        follows.clearAll()
        assertNull(follows.getFollow("sdrn:company:2"))
    }
}
