package com.welvodor.calvovan.base.bridge.data.remote.api.java

import backend.BackendServer
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.net.JaRetrofit
import com.welvodor.calvovan.base.net.RetrofitCreateHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's login API, built as its network modules build it, against the replacement backend that
 * the setting points it at.
 */
@RunWith(RobolectricTestRunner::class)
class JaLoginApiTest {

    private lateinit var server: BackendServer

    private lateinit var api: JaLoginApi.Proxy

    @Before
    fun setUp() {
        server = BackendServer.start()
        BaseConstant.init(RuntimeEnvironment.getApplication(), "pro", "2", "202509221545", false)
        // As JaNetWorkModule and JaApiModule build it for the app.
        val jaRetrofit = JaRetrofit(BaseConstant.Config.URL_JA_CALVOVAN, RetrofitCreateHelper.getInstance().initOkHttp())
        api = JaLoginApi.Proxy(jaRetrofit.retrofit.create(JaLoginApi::class.java))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theCodeTheServerSentLogsInOnceAndTheFirstLoginCreatesTheUser() = runBlocking {
        assertTrue(api.getSmsCode("13800138000", 1).isSuccess)
        // The SMS the server sent for the request above.
        val code = server.store().all("sms").last().get("code").asString

        val login = api.phoneLogin("13800138000", code)
        assertTrue(login.isSuccess)
        assertEquals("13800138000", login.data?.mobile)
        assertTrue(login.data?.new == true)
        assertFalse(login.data?.token.isNullOrEmpty())

        val again = api.phoneLogin("13800138000", code)
        assertFalse(again.isSuccess)
        assertEquals("验证码错误", again.errMsg)
    }
}
