/*
 * Each test runs against a fresh BackendServer, started before and stopped after. The test stores
 * two app versions in the server's store and runs the app's start-up through AppStart. It then
 * takes the user repository from the generated singleton component and reads only the first
 * emission of getAppUpdateInfo. It checks which version comes back, that an update is flagged, and
 * that the provider hands out one shared instance.
 */
package app.injection

import backend.BackendServer
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.CalvoVanApp
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bridge's bindings: a repository handed out by the app's singleton component reaches the
 * replacement backend through the component's Retrofit, API proxy and mapper.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeRepositoryTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theComponentsUserRepositoryFetchesTheNewestAppVersionFromTheServer() = runBlocking {
        // The lower version is inserted first, so the expected 99.2.0 result cannot come just from
        // taking the first stored record.
        version("1.0.1", "https://example.test/a.apk")
        version("99.2.0", "https://example.test/b.apk")
        // The cast to BridgeComponentImpl exposes jaUserRepositoryProvider, which is read directly
        // below.
        val component = (AppStart.start() as CalvoVanApp).generatedComponent()
            as JaBridgeComponent.BridgeComponentImpl

        val repository = component.jaUserRepositoryProvider.get()
        // A result other than ApiResult.Success fails here with a ClassCastException, and null
        // data fails with a NullPointerException.
        val info = (repository.getAppUpdateInfo().first() as ApiResult.Success).data!!

        assertEquals("99.2.0" to "https://example.test/b.apk", info.versionNo to info.downloadUrl)
        assertTrue(info.needUpdate)
        // A second get() returning the same object shows the repository binding is scoped to the
        // component.
        assertSame(repository, component.jaUserRepositoryProvider.get())
    }

    /**
     * Both records share fileSize 1024 and updateType 0, so they differ only in version number and
     * URL.
     */
    private fun version(versionNo: String, url: String) {
        server.store().insert("appVersion", JsonObject().apply {
            addProperty("versionNo", versionNo)
            addProperty("url", url)
            addProperty("fileSize", 1024)
            addProperty("updateType", 0)
        })
    }
}
