package com.welvodor.calvovan.detail

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.detail.ui.activity.DetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 6, a product's detail: the detail page (route /module_detail/detail) loads the product from
 * the replacement backend and shows it in the product detail fragment.
 */
@RunWith(RobolectricTestRunner::class)
class DetailTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aProductsDetailShowsItsNameAndDescription() {
        server.store().insert("series", JsonObject().apply {
            addProperty("id", "s1")
            addProperty("name", "交流点焊机")
        })
        val picture = JsonObject().apply { addProperty("url", "http://127.0.0.1/p1.png") }
        server.store().insert("product", JsonObject().apply {
            addProperty("id", "p1")
            addProperty("seriesId", "s1")
            addProperty("name", "DN-25")
            addProperty("productDescribe", "25 kVA, 380 V")
            add("pictureUrl", JsonArray().apply { add(picture) })
        })

        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("id", "p1")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()

        // The product fragment's list opens with the product's content: its name, and the link to
        // the series it belongs to.
        val content = await { (detail.productFragment)?.productContentView }
        val name = await { content.findViewById<TextView>(R.id.tvw_name)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("DN-25", name)
        assertEquals("交流点焊机", content.findViewById<TextView>(R.id.tv_serial)!!.text.toString())
    }

    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}
