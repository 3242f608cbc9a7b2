package com.welvodor.calvovan.wxapi

import backend.BackendServer
import com.welvodor.calvovan.AppStart
import com.welvodor.calvovan.base.bridge.event.WXPaySuccessEvent
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The WeChat pay entry: the SDK hands WeChat's pay result to WXPayEntryActivity, its
 * event handler. A cancelled payment leaves the order unpaid: the user is told, the entry closes,
 * and no pay-success event goes out to the screens waiting for one. The SDK's package is
 * instrumented for every test (robolectric.properties).
 */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryTest {

    private lateinit var server: BackendServer
    private val successes = mutableListOf<WXPaySuccessEvent>()

    @Subscribe
    fun onPaid(event: WXPaySuccessEvent) {
        successes.add(event)
    }

    @Before
    fun setUp() {
        server = BackendServer.start()
        AppStart.start()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    @Test
    fun aCancelledPaymentClosesTheEntryUnpaid() {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        val resp = PayResp()
        resp.errCode = -2
        resp.prepayId = "wx-prepay-1"

        entry.onResp(resp)

        assertTrue(entry.isFinishing)
        assertEquals("用户取消-2", ShadowToast.getTextOfLatestToast())
        assertEquals(0, successes.size)
    }
}
