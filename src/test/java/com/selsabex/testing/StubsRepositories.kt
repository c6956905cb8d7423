package com.selsabex.testing

import androidx.room.Room
import com.selsabex.data.model.persistance.AlamoDatabase
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * The view-model tests' set-up: the stubs server on a free port and an in-memory database, started
 * before each test and stopped and closed after it, and the app's repositories built on both.
 */
class StubsRepositories : ExternalResource() {
    var port = 0
        private set
    lateinit var database: AlamoDatabase
        private set

    /** The repositories as the app's modules join them ([AppRepository]), built on first use. */
    val app by lazy { AppRepository(port, database) }

    override fun before() {
        port = ApiServer.start(0)
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlamoDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    override fun after() {
        database.close()
        ApiServer.stop(port)
    }
}
