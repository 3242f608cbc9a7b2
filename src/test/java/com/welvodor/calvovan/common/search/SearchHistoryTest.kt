/*
 * Checks the stored search history directly through SearchHistoryHelper, and the sections the
 * history view model builds from it and the backend's hot words. A local backend server runs for
 * each test. The history is emptied before each test so earlier words do not leak in. The view
 * model test logs a user in by saving a session token from the server, seeds one hot word, and
 * reads the sections by polling LiveData on the main looper.
 */
package com.welvodor.calvovan.common.search

import android.os.Looper
import app.search.SearchHistoryHelper
import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.utils.KeyValueStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.viewmodel.SearchHistoryViewModel

/**
 * Searching: the words searched are kept (newest first, once each, the twelve newest) and
 * cleared; the search start page lists them before the hot words of the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        // The store outlives a test in this JVM.
        SearchHistoryHelper.saveSearchHistory(ArrayList())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aWordSearchedAgainMovesToTheFrontAndOnlyTheTwelveNewestAreKept() {
        // Trace: lathe, pump, valve gives [valve, pump, lathe]. Saving lathe again moves it to the
        // front, giving [lathe, valve, pump]. The empty word is not stored.
        listOf("lathe", "pump", "valve", "lathe", "").forEach(SearchHistoryHelper::saveSearchKeyword)
        assertEquals(listOf("lathe", "valve", "pump"), SearchHistoryHelper.getSearchHistory())

        (1..15).forEach { SearchHistoryHelper.saveSearchKeyword("w$it") }
        // After 15 more words only the twelve newest remain, w15 down to w4. w1 to w3 and the
        // three earlier words are dropped.
        assertEquals((15 downTo 4).map { "w$it" }, SearchHistoryHelper.getSearchHistory())
    }

    @Test
    fun theStartPageListsTheUsersHistoryBeforeTheHotWordsUntilTheHistoryIsCleared() {
        login("u1")
        server.store().insert("hotSearch", JsonObject().apply {
            addProperty("id", "h1")
            addProperty("name", "pump")
        })
        SearchHistoryHelper.saveSearchKeyword("lathe")

        val viewModel = SearchHistoryViewModel()
        viewModel.loadHotTags()
        // Type 0 is the user's history and type 1 the backend's hot words, in that order.
        assertEquals(listOf(0 to listOf("lathe"), 1 to listOf("pump")), sections(viewModel))

        // The clear button of the history section saves an empty history.
        SearchHistoryHelper.saveSearchHistory(ArrayList())
        viewModel.loadSearchHistory()
        // With the history empty, reloading yields no sections at all, not even the hot words.
        assertEquals(emptyList<Pair<Int, List<String>>>(), sections(viewModel))
    }

    /**
     * The LiveData is cleared first, so a value set before this call is not taken for the new
     * load. It then polls for up to 20 seconds and maps each section to its type and tag titles.
     */
    private fun sections(viewModel: SearchHistoryViewModel): List<Pair<Int, List<String?>>> {
        val data = viewModel.getSearchHistory()
        data.value = null
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { list -> return list.map { it.type to it.tags.map { tag -> tag.title } } }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    /**
     * Puts a user row in the server's store, then saves that user's id and a server session token
     * as JSON under user_info in the file_user store.
     */
    private fun login(userId: String) {
        val user = JsonObject()
        user.addProperty("userId", userId)
        server.store().insert("user", user)
        val info = JsonObject()
        info.addProperty("userId", userId)
        info.addProperty("jaToken", server.newSession(user))
        KeyValueStore.getInstance("file_user").put("user_info", info.toString())
    }
}
