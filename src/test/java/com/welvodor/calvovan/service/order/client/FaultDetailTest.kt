/*
 * Builds FaultDetailActivity from an intent whose orderProduct extra is one ServerOrderGoods, then
 * checks what it binds. No server is started, so everything shown comes from that extra.
 */
package com.welvodor.calvovan.service.order.client

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.R
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.order.client.ui.activity.FaultDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * My service orders: the fault detail page that an order's detail opens for one of its
 * goods shows what the customer reported, "暂无数据" where nothing was given, and no remark for a
 * supplemented item.
 */
@RunWith(RobolectricTestRunner::class)
class FaultDetailTest {

    @Test
    fun theFaultDetailShowsTheReportedFaultOfTheItem() {
        AppStart.start()
        // snCode is empty, so tv_sn must show 暂无数据. isSupplement is true, and remark_container
        // must be gone. The list of images is empty, and imageRecyclerView must be gone.
        val goods = ServerOrderGoods(
            id = "G1", iconUrl = "", name = "数控车床", model = "", unitPrice = "", discussPrice = null,
            snCode = "", failureCode = "E-21", failureDesc = "主轴异响",
            videos = mutableListOf(), images = mutableListOf(), isSupplement = true
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), FaultDetailActivity::class.java)
            .putExtra("orderProduct", goods)
        // setup runs the activity through resume, so its views are filled before findViewById
        // reads them.
        val activity = Robolectric.buildActivity(FaultDetailActivity::class.java, intent).setup().get()

        assertEquals("主轴异响", activity.findViewById<TextView>(R.id.tv_des).text.toString())
        assertEquals("数控车床", activity.findViewById<TextView>(R.id.tv_device).text.toString())
        assertEquals("E-21", activity.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("暂无数据", activity.findViewById<TextView>(R.id.tv_sn).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.remark_container).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imageRecyclerView).visibility)
    }
}
